package com.iab.omid.library.mmadbridge.adsession;

import android.view.View;
import android.webkit.WebView;

import com.iab.omid.library.mmadbridge.publisher.AdSessionPublisher;
import com.iab.omid.library.mmadbridge.weakreference.WeakViewReference;

/**
 * One measured ad: the view being tracked and the publisher that talks to the ad's WebView.
 */
public class AdSession {
    public final AdSessionPublisher publisher;
    public final WeakViewReference trackedViewRef;

    public AdSession(View trackedView, WebView webView) {
        // Held weakly so that the session does not keep its view alive. getTrackedView returns
        // null once the view has been collected.
        this.trackedViewRef = new WeakViewReference(trackedView);
        this.publisher = new AdSessionPublisher(webView);
    }

    public View getTrackedView() {
        return trackedViewRef.get();
    }
}
