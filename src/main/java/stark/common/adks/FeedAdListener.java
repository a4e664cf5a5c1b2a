/*
 * Handles interaction events for a feed ad placed by KsAdProvider.showExpressAd, holding the
 * container the ad view went into and the caller's stat callback. Only a dislike does anything: it
 * empties the container and notifies the callback, while clicks, shows and download-dialog events
 * are ignored.
 */
package stark.common.adks;

import android.view.ViewGroup;

import com.kwad.sdk.api.KsFeedAd;

import stark.common.basic.event.IEventStat;

public class FeedAdListener implements KsFeedAd.AdInteractionListener {
    public final KsAdProvider owner;
    public final ViewGroup container;
    public final IEventStat.IStatEventCallback callback;

    public FeedAdListener(KsAdProvider owner, ViewGroup container, IEventStat.IStatEventCallback callback) {
        this.owner = owner;
        this.container = container;
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onDislikeClicked() {
        //该广告位不再关注此广告，处理view的移除
        if (this.container != null) {
            this.container.removeAllViews();
        }

        if (this.callback != null) {
            this.callback.onStatOKCb();
        }
    }

    @Override
    public void onDownloadTipsDialogDismiss() {
        //下载提示开弹框的关闭回调
    }

    @Override
    public void onDownloadTipsDialogShow() {
        //下载提示开弹框的展示回调
    }
}
