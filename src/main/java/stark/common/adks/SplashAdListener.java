/*
 * Moves the splash screen on once a splash ad is shown: a show error, the end of the show and a
 * skip each send the splash activity to the main activity, while click and download-dialog events
 * do nothing. The activity is reached by casting the callback to
 * ADBaseSplashActivity.SplashActivityCallback, so any other SplashCallback type throws
 * ClassCastException on those paths.
 */
package stark.common.adks;

import com.kwad.sdk.api.KsSplashScreenAd;

import stark.common.core.splash.ADBaseSplashActivity;
import stark.common.core.splash.SplashAd.SplashCallback;

public class SplashAdListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final SplashCallback listener;

    public SplashAdListener(KsSplashAdLoader owner, SplashCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShowError(int code, String msg) {
        ((ADBaseSplashActivity.SplashActivityCallback) listener).activity.goToMainActivity();
    }

    @Override
    public void onAdShowStart() {
        //开始展示
    }

    @Override
    public void onAdShowEnd() {
        //展示结束
        ((ADBaseSplashActivity.SplashActivityCallback) listener).activity.goToMainActivity();
    }

    @Override
    public void onAdClicked() {
        //点击
    }

    @Override
    public void onDownloadTipsDialogShow() {
        //下载提示开弹框的展示回调
    }

    @Override
    public void onDownloadTipsDialogDismiss() {
        //下载提示开弹框的关闭回调
    }

    @Override
    public void onDownloadTipsDialogCancel() {
        //下载提示开弹框的取消回调
    }

    /**
     * A skip ends the splash the same way as a completed show.
     */
    @Override
    public void onSkippedAd() {
        //广告跳过回调
        ((ADBaseSplashActivity.SplashActivityCallback) listener).activity.goToMainActivity();
    }
}
