/*
 * Listens to a full-screen video ad shown by KsAdProvider.showFullVideoAd. Only dismissal of the
 * page matters: it notifies the caller's stat callback, which may be null. Playback, skip and
 * click events do nothing.
 */
package stark.common.adks;

import com.kwad.sdk.api.KsFullScreenVideoAd;

import stark.common.basic.event.IEventStat;

public class FullScreenAdListener implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final KsAdProvider owner;
    public final IEventStat.IStatEventCallback callback;

    public FullScreenAdListener(KsAdProvider owner, IEventStat.IStatEventCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * Within this listener, a play error does not notify the callback, so the caller hears back
     * here only when the page closes.
     */
    @Override
    public void onPageDismiss() {
        if (this.callback != null) {
            this.callback.onStatOKCb();
        }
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
    public void onSkippedVideo() {
    }

    @Override
    public void onAdClicked() {
    }
}
