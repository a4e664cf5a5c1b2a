/*
 * Singleton monitor that sends the foreground or background state to every session's web view
 * through the bridge. It also counts the app as foreground when any active session's tracked view
 * has window focus.
 */
package com.iab.omid.library.mmadbridge.internal;

import android.annotation.SuppressLint;
import android.view.View;

import com.iab.omid.library.mmadbridge.adsession.AdSession;
import com.iab.omid.library.mmadbridge.publisher.AdSessionPublisher;

public class FocusStateMonitor extends ActivityStateMonitor {

	@SuppressLint("StaticFieldLeak")
	public static FocusStateMonitor instance = new FocusStateMonitor();

	@Override
	public void onStateChanged(boolean foreground) {
		// All sessions are told, not only active ones; sessions whose web view has been collected
		// are skipped.
		for (AdSession session : AdSessionRegistry.instance.getSessions()) {
			AdSessionPublisher publisher = session.publisher;
			if (publisher.webViewRef.get() != null) {
				String state = foreground ? "foregrounded" : "backgrounded";
				JsBridge.callMethod(publisher.getWebView(), "setState", state);
			}
		}
	}

	@Override
	public boolean hasWindowFocus() {
		for (AdSession session : AdSessionRegistry.instance.getActiveSessions()) {
			View trackedView = session.getTrackedView();
			if (trackedView != null && trackedView.hasWindowFocus()) {
				return true;
			}
		}

		return false;
	}
}
