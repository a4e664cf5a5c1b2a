/*
 * Builds a javascript: URL that calls a method on window.omidBridge, if the page defines it, and
 * loads it into a web view. When called from a thread other than the view's, the load is posted to
 * the view's handler. publishMediaEvent is a thin wrapper that drops a null data argument.
 */
package com.iab.omid.library.mmadbridge.internal;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.annotation.VisibleForTesting;

import org.json.JSONObject;

public class JsBridge {
    @VisibleForTesting
    public static void callMethod(WebView webView, String method, Object... args) {
        if (webView != null) {
            StringBuilder js = new StringBuilder(128);
            js.append("javascript: ");
            js.append("if(window.omidBridge!==undefined){");
            js.append("omidBridge.");
            js.append(method);
            js.append("(");

            if ( args.length > 0 ) {
                // add each argument
                for (Object arg : args) {
                    // Null becomes an empty string literal, strings starting with { are inlined as
                    // object text, other strings are quoted and any other value is appended in its
                    // string form.
                    if (arg == null) {
                        js.append('"');
                        js.append('"');
                    } else if ( arg instanceof String ) {
                        String strValue = arg.toString();
                        if (strValue.startsWith("{"))
                            js.append(strValue);
                        else {
                            js.append('"');
                            js.append(strValue);
                            js.append('"');
                        }
                    } else {
                        js.append(arg);
                    }

                    js.append(",");
                }
                // Drops the trailing comma, so callMethod(w, "setState", "foregrounded") yields
                // javascript:
                // if(window.omidBridge!==undefined){omidBridge.setState("foregrounded")}.
                js.setLength(js.length() - 1);
            }

            // complete the js bridge call
            js.append(")}");

            String javascript = js.toString();
            Handler handler = webView.getHandler();
            // A view that is not attached has no handler, so the load then runs directly on the
            // calling thread.
            if (handler != null && (Looper.myLooper() != handler.getLooper())) {
                handler.post(new LoadUrlTask(webView, javascript));
            } else {
                // no handler, or already on the view's looper
                webView.loadUrl(javascript);
            }
        }
    }

    public static void publishMediaEvent(WebView webView, String event, JSONObject data) {
        if (data != null) {
            JsBridge.callMethod(webView, "publishMediaEvent", event, data);
        } else {
            JsBridge.callMethod(webView, "publishMediaEvent", event);
        }
    }
}
