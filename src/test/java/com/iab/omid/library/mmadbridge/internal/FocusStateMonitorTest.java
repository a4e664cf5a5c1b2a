/*
 * Checks that FocusStateMonitor sends the foregrounded and backgrounded states to the WebView of a
 * registered session. It also checks that its window-focus answer counts only active sessions.
 */
package com.iab.omid.library.mmadbridge.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.iab.omid.library.mmadbridge.adsession.AdSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FocusStateMonitorTest {

    @Test
    public void statesReachEverySessionAndFocusComesFromActiveOnes() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        View trackedView = new View(controller.get());
        controller.get().setContentView(trackedView);
        // The tracked view's window is given focus up front, so the later switch from false to
        // true can come only from the session lists.
        controller.windowFocusChanged(true);
        WebView webView = new WebView(controller.get());
        AdSessionRegistry.instance = new AdSessionRegistry();
        // Added to sessions and not to activeSessions, this session is expected to get the state
        // messages while not counting toward focus.
        AdSessionRegistry.instance.sessions.add(new AdSession(trackedView, webView));
        FocusStateMonitor monitor = new FocusStateMonitor();

        monitor.listening = true;
        monitor.onActivityStarted(controller.get());
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("omidBridge.setState(\"foregrounded\")}"));
        monitor.onStateChanged(false);
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("omidBridge.setState(\"backgrounded\")}"));

        // With the view held only in a registered session the answer is false, and the same view
        // in an active session makes it true.
        assertFalse(monitor.hasWindowFocus());
        AdSessionRegistry.instance.activeSessions.add(new AdSession(trackedView, webView));
        assertTrue(monitor.hasWindowFocus());
    }
}
