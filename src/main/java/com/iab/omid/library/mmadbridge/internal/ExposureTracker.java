/*
 * Records when the app last came to the foreground and, if notifySessions is set, sends that time
 * to the publisher of each active ad session. It acts only on a transition from background to
 * foreground, though every call updates the stored state.
 */
package com.iab.omid.library.mmadbridge.internal;

import common.CapacityBuffer;

import com.iab.omid.library.mmadbridge.adsession.AdSession;

import java.util.Date;
import java.util.Objects;

public class ExposureTracker implements ActivityStateMonitor.VisibilityListener {
    public static ExposureTracker instance = new ExposureTracker(new ActivityStateMonitor());
    public CapacityBuffer dateSource = new CapacityBuffer(6);
    public ActivityStateMonitor stateMonitor;
    public Date viewableSince;
    public boolean foreground;
    public boolean notifySessions;

    public ExposureTracker(ActivityStateMonitor stateMonitor) {
        this.stateMonitor = stateMonitor;
    }

    @Override
    public void onForegroundChanged(boolean foreground) {
        if (!this.foreground && foreground) {
            Objects.requireNonNull(dateSource);
            Date currentDate = new Date();
            // A new time replaces the old one only if it is later, so a clock moved backwards
            // keeps the earlier value.
            if ( viewableSince == null || currentDate.after(viewableSince) ) {
                viewableSince = currentDate;
                if (notifySessions) {
                    for (AdSession session : AdSessionRegistry.instance.getActiveSessions()) {
                        // Each session gets its own clone, so none can change the shared date.
                        session.publisher.setViewableSince(viewableSince != null ? (Date) viewableSince.clone(): null);
                    }
                }
            }
        }

        this.foreground = foreground;
    }
}
