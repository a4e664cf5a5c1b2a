// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry here serves.
package com.kwad.sdk.api;

import android.app.Activity;

/**
 * Showing starts the video, which ends and closes at once.
 */
public class KsFullScreenVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onPageDismiss();

        void onVideoPlayError(int errorCode, int extra);

        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onSkippedVideo();

        void onAdClicked();
    }

    private FullScreenVideoAdInteractionListener listener;

    public boolean isAdEnable() {
        return true;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        listener.onVideoPlayStart();
        KsLoadManager.post(() -> {
            listener.onVideoPlayEnd();
            listener.onPageDismiss();
        });
    }
}
