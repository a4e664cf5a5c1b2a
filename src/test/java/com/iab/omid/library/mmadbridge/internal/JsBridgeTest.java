/*
 * Checks that JsBridge turns a method name and its arguments into a javascript: URL guarded by a
 * check for window.omidBridge. It also checks that a call made off the main thread is posted to
 * the WebView's handler instead of loading at once.
 */
package com.iab.omid.library.mmadbridge.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    private static final String CALL = "javascript: if(window.omidBridge!==undefined){omidBridge.";

    @Test
    public void callMethodBuildsScriptAndLoadsIt() {
        WebView webView = new WebView(Robolectric.buildActivity(Activity.class).setup().get());
        // Strings are expected quoted and numbers bare, null as an empty string, and a string
        // holding a JSON object unquoted, giving m("a",1,"",{"k":1}).
        JsBridge.callMethod(webView, "m", "a", 1, null, "{\"k\":1}");
        assertEquals(CALL + "m(\"a\",1,\"\",{\"k\":1})}", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void offThreadCallIsPostedToWebViewsLooper() throws Exception {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The handler is forced to the main looper's, so the posted load can be run later by
        // idling that looper.
        WebView webView = new WebView(Robolectric.buildActivity(Activity.class).setup().get()) {
            @Override
            public Handler getHandler() {
                return mainHandler;
            }
        };

        Thread thread = new Thread(() -> JsBridge.publishMediaEvent(webView, "start", new JSONObject()));
        thread.start();
        thread.join();
        // Nothing has loaded once the thread has ended; the load runs only when the main looper is
        // idled.
        assertNull(shadowOf(webView).getLastLoadedUrl());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CALL + "publishMediaEvent(\"start\",{})}", shadowOf(webView).getLastLoadedUrl());
    }
}
