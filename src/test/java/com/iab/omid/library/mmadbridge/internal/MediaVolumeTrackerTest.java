/*
 * Checks that MediaVolumeTracker starts the view tree walker when the app comes to the foreground,
 * which leaves ViewTreeWalker.handler set. On a change to the background it is expected to stop
 * the walker, clear the handler and leave nothing queued on the main looper.
 */
package com.iab.omid.library.mmadbridge.internal;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.iab.omid.library.mmadbridge.walking.ViewTreeWalker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaVolumeTrackerTest {

    @Test
    public void foregroundStartsWalkerAndBackgroundStopsIt() {
        // Clearing the static handler and the registry first keeps a walker left by another test
        // from passing the first check.
        ViewTreeWalker.handler = null;
        AdSessionRegistry.instance = new AdSessionRegistry();
        MediaVolumeTracker tracker = MediaVolumeTracker.getInstance();

        tracker.onForegroundChanged(true);
        assertNotNull(ViewTreeWalker.handler);

        tracker.onForegroundChanged(false);
        assertNull(ViewTreeWalker.handler);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
