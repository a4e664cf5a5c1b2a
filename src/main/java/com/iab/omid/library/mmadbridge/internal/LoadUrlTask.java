/*
 * Runnable that loads a prepared script into a web view, letting JsBridge move the load onto the
 * view's thread.
 */
package com.iab.omid.library.mmadbridge.internal;

import android.webkit.WebView;

public class LoadUrlTask implements Runnable {
    public final String script;
    public final WebView webView;

    public LoadUrlTask(WebView webView, String script) {
        this.webView = webView;
        this.script = script;
    }

    @Override
    public void run() {
        webView.loadUrl(script);
    }
}
