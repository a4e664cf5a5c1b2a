/*
 * Checks under Robolectric that a VolumeObserver sends the music stream's volume, as a fraction of
 * its maximum, to the WebView of each active session, and that it does so only when that fraction
 * has changed. A second test covers CapacityBuffer.normalize, including a zero maximum.
 */
package com.iab.omid.library.mmadbridge.devicevolume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.webkit.WebView;

import com.iab.omid.library.mmadbridge.adsession.AdSession;
import com.iab.omid.library.mmadbridge.internal.AdSessionRegistry;
import com.iab.omid.library.mmadbridge.internal.MediaVolumeTracker;

import common.CapacityBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VolumeObserverTest {

    @Test
    public void changedVolumeReachesActiveSessionsWebViewOnlyOnChange() {
        Application app = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // A maximum of 10 and a current volume of 5 make the expected fraction 5 / 10 = 0.5.
        shadowOf(audio).setStreamMaxVolume(10);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        WebView webView = new WebView(app);
        // A fresh registry keeps sessions left by other tests out of what the observer reaches.
        AdSessionRegistry.instance = new AdSessionRegistry();
        AdSessionRegistry.instance.activeSessions.add(new AdSession(new View(app), webView));
        VolumeObserver observer = new VolumeObserver(null, app, new CapacityBuffer(5),
                new MediaVolumeTracker(new CapacityBuffer(5), new CapacityBuffer(4)));

        observer.onChange(false);
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("omidBridge.setDeviceVolume(0.5)}"));

        // Blanking the page marks the WebView, so a second onChange with the volume still at 5
        // must leave it untouched.
        webView.loadUrl("about:blank");
        observer.onChange(false);
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void normalizeIsZeroWhereMaxIsZero() {
        // A maximum of 0 is expected to give 0 instead of a division result, while 1 out of 4
        // gives 0.25.
        assertEquals(0f, new CapacityBuffer(5).normalize(3, 0), 0f);
        assertEquals(0.25f, new CapacityBuffer(5).normalize(1, 4), 0f);
    }
}
