/*
 * Each setter forwards one value to a named JavaScript method through JsBridge, on whatever
 * WebView the weak reference still holds.
 */
package com.iab.omid.library.mmadbridge.publisher;

import android.webkit.WebView;

import com.iab.omid.library.mmadbridge.internal.JsBridge;
import com.iab.omid.library.mmadbridge.weakreference.WeakViewReference;

import java.util.Date;

/**
 * Passes session events to the ad's WebView, which is held weakly.
 */
public class AdSessionPublisher {
    public final WeakViewReference webViewRef;

    public AdSessionPublisher(WebView webView) {
        this.webViewRef = new WeakViewReference(webView);
    }

    /**
     * Returns null once the WebView has been garbage collected; the cast holds because the
     * constructor only stores a WebView.
     */
    public WebView getWebView() {
        return (WebView) webViewRef.get();
    }

    public void setVolume(float volume) {
        JsBridge.callMethod(getWebView(), "setDeviceVolume", volume);
    }

    public void setViewableSince(Date viewableSince) {
        // Sent as epoch milliseconds; a null date throws NullPointerException here before JsBridge
        // is reached.
        JsBridge.callMethod(getWebView(), "setViewableSince", viewableSince.getTime());
    }
}
