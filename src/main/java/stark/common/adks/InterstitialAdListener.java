/*
 * Listens to an interstitial ad shown by KsAdProvider.showInterstitialAd. It notifies the caller's
 * stat callback, if one was given, when the ad is closed, and ignores every other event,
 * onPageDismiss included.
 */
package stark.common.adks;

import com.kwad.sdk.api.KsInterstitialAd;

import stark.common.basic.event.IEventStat;

public class InterstitialAdListener implements KsInterstitialAd.AdInteractionListener {
    public final KsAdProvider owner;
    public final IEventStat.IStatEventCallback callback;

    public InterstitialAdListener(KsAdProvider owner, IEventStat.IStatEventCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdShow() {
    }

    /**
     * Here closing is what ends the flow, whereas the full-screen and reward listeners react to
     * onPageDismiss instead.
     */
    @Override
    public void onAdClosed() {
        if (this.callback != null) {
            this.callback.onStatOKCb();
        }
    }

    @Override
    public void onPageDismiss() {
    }

    @Override
    public void onVideoPlayError(int errorCode, int extra) {
    }

    @Override
    public void onVideoPlayStart() {
    }

    @Override
    public void onVideoPlayEnd() {
    }

    @Override
    public void onSkippedAd() {
    }
}
