// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry here serves.
package com.kwad.sdk.api;

import android.app.Activity;

/**
 * Showing starts the video, which ends and closes at once.
 */
public class KsRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onPageDismiss();

        void onAdClicked();

        void onVideoPlayError(int errorCode, int extra);

        void onVideoPlayStart();

        void onVideoSkipToEnd(long skipTimeMills);

        void onVideoPlayEnd();

        void onRewardVerify();

        void onExtraRewardVerify(int rewardAmount);

        void onRewardStepVerify(int taskType, int currentTaskStep);
    }

    private RewardAdInteractionListener listener;

    public boolean isAdEnable() {
        return true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        listener.onVideoPlayStart();
        KsLoadManager.post(() -> {
            listener.onVideoPlayEnd();
            listener.onPageDismiss();
        });
    }
}
