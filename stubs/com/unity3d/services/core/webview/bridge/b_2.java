// Stand-in for Unity Ads' WebView bridge type (com.unity3d.services.core.webview.bridge), not served by any registry.
package com.unity3d.services.core.webview.bridge;

public class b_2 {
}
