/*
 * Checks that bringing the app to the foreground resets ExposureTracker's viewableSince to a new
 * date. It sends that date's milliseconds to the WebView of every active session and passes over a
 * session that has none. A repeated foreground change and a background change must both leave the
 * stored date as it is.
 */
package com.iab.omid.library.mmadbridge.internal;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.iab.omid.library.mmadbridge.adsession.AdSession;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExposureTrackerTest {

    @Test
    public void foregroundingMovesViewableSinceAndSendsItToEachSessionsWebView() {
        View view = new View(RuntimeEnvironment.getApplication());
        WebView first = new WebView(RuntimeEnvironment.getApplication());
        WebView second = new WebView(RuntimeEnvironment.getApplication());
        AdSessionRegistry.instance = new AdSessionRegistry();
        AdSessionRegistry.instance.activeSessions.add(new AdSession(view, first));
        // A session with no WebView sits between the other two, so sending must step past it and
        // still reach the second WebView.
        AdSessionRegistry.instance.activeSessions.add(new AdSession(view, null));
        AdSessionRegistry.instance.activeSessions.add(new AdSession(view, second));
        ExposureTracker tracker = new ExposureTracker(new ActivityStateMonitor());
        tracker.notifySessions = true;
        // Seeding the field with the epoch makes any date set by the change later than this one.
        tracker.viewableSince = new Date(0);

        tracker.onForegroundChanged(true);
        Date since = tracker.viewableSince;
        assertTrue(since.after(new Date(0)));
        String call = "omidBridge.setViewableSince(" + since.getTime() + ")}";
        assertTrue(shadowOf(first).getLastLoadedUrl().endsWith(call));
        assertTrue(shadowOf(second).getLastLoadedUrl().endsWith(call));

        // Neither a second foreground call nor a background call may replace the date, which is
        // checked by identity and not by equality.
        tracker.onForegroundChanged(true);
        tracker.onForegroundChanged(false);
        assertSame(since, tracker.viewableSince);
    }
}
