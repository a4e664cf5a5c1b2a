/*
 * Listens to a reward video ad shown by KsAdProvider.showRewardVideoAd. Only onPageDismiss acts,
 * notifying the caller's stat callback if one was given. Reward verification, skip, playback and
 * click events do nothing, so the callback fires on dismissal whether or not a reward was
 * verified.
 */
package stark.common.adks;

import com.kwad.sdk.api.KsRewardVideoAd;

import stark.common.basic.event.IEventStat;

public class RewardAdListener implements KsRewardVideoAd.RewardAdInteractionListener {
    public final KsAdProvider owner;
    public final IEventStat.IStatEventCallback callback;

    public RewardAdListener(KsAdProvider owner, IEventStat.IStatEventCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onPageDismiss() {
        if (this.callback != null) {
            this.callback.onStatOKCb();
        }
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onVideoPlayError(int errorCode, int extra) {
    }

    @Override
    public void onVideoPlayStart() {
    }

    @Override
    public void onVideoSkipToEnd(long skipTimeMills) {
    }

    @Override
    public void onVideoPlayEnd() {
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onExtraRewardVerify(int rewardAmount) {
    }

    @Override
    public void onRewardStepVerify(int taskType, int currentTaskStep) {

    }
}
