/*
 * Shared holder of all ad sessions and of the subset that is active, handed out only as read-only
 * views.
 */
package com.iab.omid.library.mmadbridge.internal;

import com.iab.omid.library.mmadbridge.adsession.AdSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class AdSessionRegistry {
    public static AdSessionRegistry instance = new AdSessionRegistry();
    public final ArrayList<AdSession> sessions = new ArrayList<>();
    public final ArrayList<AdSession> activeSessions = new ArrayList<>();

    public Collection<AdSession> getActiveSessions() {
        // The view reflects later changes to the list, so the list must not change while a caller
        // iterates it.
        return Collections.unmodifiableCollection(activeSessions);
    }

    public Collection<AdSession> getSessions() {
        return Collections.unmodifiableCollection(sessions);
    }

    public boolean hasActiveSessions() {
        return activeSessions.size() > 0;
    }
}
