/*
 * Checks that ViewTreeWalker sends the activity's views as nested rects to the active session's
 * WebView through updateViewTree, that it sends again each TICK_INTERVAL_MS, and that a fully
 * transparent ancestor yields a tree with no children.
 */
package com.iab.omid.library.mmadbridge.walking;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.iab.omid.library.mmadbridge.adsession.AdSession;
import com.iab.omid.library.mmadbridge.internal.AdSessionRegistry;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewTreeWalkerTest {
    /**
     * Every tree sent here starts with the root at x 0, so this prefix identifies the call and
     * also pins the root's position.
     */
    private static final String PREFIX = "javascript: if(window.omidBridge!==undefined){omidBridge.updateViewTree({\"x\":0,";
    private FrameLayout frame;
    private View high;
    private WebView webView;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        frame = new FrameLayout(activity);
        high = new View(activity);
        // The view named high has the larger z but is added first, so the output order must follow
        // elevation and not insertion.
        high.setZ(5);
        View low = new View(activity);
        frame.addView(high, new FrameLayout.LayoutParams(30, 40));
        frame.addView(low, new FrameLayout.LayoutParams(10, 20));
        activity.setContentView(frame);
        webView = new WebView(activity);
        AdSessionRegistry.instance = new AdSessionRegistry();
        AdSessionRegistry.instance.activeSessions.add(new AdSession(high, webView));
        // Clearing the static handler keeps a schedule left by another test out of this one.
        ViewTreeWalker.handler = null;
    }

    @Test
    public void tickSendsRectTreeWithChildrenByElevationAndReschedules() {
        ViewTreeWalker.instance.start();
        shadowOf(Looper.getMainLooper()).idle();

        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(PREFIX));
        // The 10 by 20 child must come before the 30 by 40 one, lower elevation first, and the
        // tree must report noOutputDevice.
        int low = url.indexOf("\"width\":10,\"height\":20");
        int higher = url.indexOf("\"width\":30,\"height\":40");
        assertTrue(url, url.contains("noOutputDevice") && low > 0 && higher > low);

        // Blanking the page and then moving the clock on by one interval shows that the walker
        // sent the tree again on its own.
        webView.loadUrl("about:blank");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewTreeWalker.TICK_INTERVAL_MS));
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(PREFIX));
    }

    @Test
    public void transparentAncestorHidesTrackedViewsRoot() {
        // With the frame at alpha 0, one tick is expected to send the root without any childViews.
        frame.setAlpha(0);
        ViewTreeWalker.instance.tick();
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(PREFIX) && !url.contains("childViews"));
    }
}
