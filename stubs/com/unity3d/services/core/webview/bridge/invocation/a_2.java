// Stand-in for Unity Ads' WebView bridge invoker type (com.unity3d.services.core.webview.bridge.invocation), not served by any registry.
package com.unity3d.services.core.webview.bridge.invocation;

public class a_2 {
}
