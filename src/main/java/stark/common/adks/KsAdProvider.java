/*
 * Puts the KsAdSDK ad library behind the BaseAdStat interface as a singleton. initAd configures
 * and starts the SDK, and each show method then goes through KsAdSDK.getLoadManager(): it builds a
 * KsScene for the slot id and, in the asynchronous load listener, uses only the first returned ad.
 * That ad is given one of this package's interaction listeners and shown, and the result is
 * recorded with reportState. When debugEnabled is set, each slot id is replaced by a fixed test
 * value. Load errors still call statCallback, so the caller is released even when no ad appears.
 */
package stark.common.adks;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.AppUtil;
import stark.common.basic.utils.LogUtil;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.event.BaseAdStat;

/**
 * 快手广告
 */
public class KsAdProvider extends BaseAdStat {

    /**
     * Set just before an interstitial request and cleared in both of its load callbacks, this
     * makes showInterstitialAd drop calls that arrive while a request is in flight.
     */
    public boolean interstitialLoading = false;

    /**
     * Private, so the only instance is the one held by InstanceHolder.
     */
    private KsAdProvider() {
    }

    /**
     * Holder idiom: the JVM creates the instance when InstanceHolder is first used, which is the
     * first getInstance call, and class initialisation runs it once.
     */
    public static class InstanceHolder {
        public static KsAdProvider instance = new KsAdProvider();
    }

    @Override
    public void initAd(Context context, AppConfigManager.ADConfig adConfig) {
        // Kept in the inherited field before the SDK is started.
        this.adConfig = adConfig;
        SdkConfig.Builder builder = new SdkConfig.Builder()
                .appId(debugEnabled ? "90009" : adConfig.idApp())
                .appName(AppUtil.getName(context))
                .showNotification(true)// 是否展示下载通知
                .debug(debugEnabled); // 开启plugin调试
        // The init result is only logged, not acted on, and the logged id uses the same debug
        // switch as appId above.
        boolean ret = KsAdSDK.init(context, builder.build());
        LogUtil.e("init ret = ", ret, !debugEnabled ? adConfig.idApp() : "90009");
    }

    public static KsAdProvider getInstance() {
        return KsAdProvider.InstanceHolder.instance;
    }

    @Override
    public void showExpressAd(@NonNull final Activity activity, String posId, @Nullable final ViewGroup container, float width, float height, @Nullable final IEventStat.IStatEventCallback statCallback) {
        // adNum(1) asks for one ad, which matches the load callback using only element 0. Outside
        // debug mode, posId must parse as a long.
        KsScene scene = new KsScene.Builder(debugEnabled ? 4000000075L : Long.parseLong(posId))
                .adNum(1)               // 一次拉取的广告条数
                .build();
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                // On failure the caller's callback is still invoked, so the caller is released
                // even though nothing was shown.
                reportState(activity, "ID_AD_Express", "error");

                if (statCallback != null) {
                    statCallback.onStatOKCb();
                }
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> adList) {
                // A null or empty list leaves the container untouched and calls no callback.
                if (adList != null && adList.size() > 0) {
                    KsFeedAd ad = adList.get(0);

                    if (ad != null) {
                        KsAdVideoPlayConfig config = new KsAdVideoPlayConfig.Builder()
                                .videoSoundEnable(false)    // 设置广告流是否有声音
                                .build();
                        ad.setVideoPlayConfig(config);
                        // The listener gets the same container so that a later dislike can clear
                        // it.
                        ad.setAdInteractionListener(new FeedAdListener(KsAdProvider.this, container, statCallback));

                        View feedView = ad.getFeedView(activity);
                        // A View can have only one parent and addView throws if it already has
                        // one, so a view that is already attached is left where it is. With a null
                        // container the ad loads but is never displayed.
                        if (feedView != null && feedView.getParent() == null) {
                            if (container != null) {
                                container.removeAllViews();
                                container.addView(feedView);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void showFullVideoAd(@NonNull final Activity activity, String posId, @Nullable final IEventStat.IStatEventCallback statCallback) {
        LogUtil.e("init showFullVideoAd = ", posId);

        //广告源探测中心测试专用广告位90009002
        KsScene scene = new KsScene.Builder(debugEnabled ? 90009002L : Long.parseLong(posId))
                .setBackUrl("ksad://returnback")// 设置联盟任务中心返回地址
                .screenOrientation(1)
                .build();

        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                reportState(activity, "ID_AD_FullVideo", "error");

                if (statCallback != null) {
                    statCallback.onStatOKCb();
                }
            }

            // Showing happens in onFullScreenVideoAdLoad, so this result callback does nothing.
            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> adList) {

            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
                if (adList != null && adList.size() > 0) {
                    KsFullScreenVideoAd ad = adList.get(0);

                    // isAdEnable gates the show; a disabled ad is dropped without reportState or
                    // statCallback.
                    if (ad != null && ad.isAdEnable()) {
                        ad.setFullScreenVideoAdInteractionListener(new FullScreenAdListener(KsAdProvider.this, statCallback));
                        // Landscape play is chosen only when the activity's requested orientation
                        // is exactly SCREEN_ORIENTATION_LANDSCAPE, so sensor or reverse landscape
                        // yield false. FullScreenAdListener notifies statCallback when the page is
                        // dismissed.
                        ad.showFullScreenVideoAd(activity, new KsVideoPlayConfig.Builder().videoSoundEnable(true).showLandscape(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE).build());

                        reportState(activity, "ID_AD_FullVideo", "success");
                    }
                }
            }
        });
    }

    @Override
    public void showInterstitialAd(@NonNull final Activity activity, String posId, @Nullable final IEventStat.IStatEventCallback statCallback) {
        // Returns without loading and without notifying statCallback while an earlier interstitial
        // request has not yet called back.
        if (interstitialLoading) {
            return;
        }
        LogUtil.e("init showInteractionAd = ", posId);

        //广告源探测中心测试专用广告位:4000000276
        KsScene scene = new KsScene.Builder(debugEnabled ? 4000000276L : Long.parseLong(posId))
                .setBackUrl("ksad://returnback")// 设置联盟任务中心返回地址
                .build();
        // Set once the id has parsed, so a bad id cannot leave it set.
        interstitialLoading = true;
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onRequestResult(int adNumber) {
            }

            @Override
            public void onError(int code, String msg) {
                // Cleared on error as well, so a failed request does not block later ones.
                interstitialLoading = false;

                reportState(activity, "ID_AD_Interstitial", "error");

                if (statCallback != null) {
                    statCallback.onStatOKCb();
                }
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> adList) {
                // Cleared before the list is inspected, so an empty result still allows the next
                // request.
                interstitialLoading = false;

                if (adList != null && adList.size() > 0) {
                    KsInterstitialAd ad = adList.get(0);

                    if (ad != null) {
                        ad.setAdInteractionListener(new InterstitialAdListener(KsAdProvider.this, statCallback));
                        // Uses the same landscape rule as the full-screen ad;
                        // InterstitialAdListener notifies statCallback when the ad is closed.
                        ad.showInterstitialAd(activity, new KsVideoPlayConfig.Builder().videoSoundEnable(true).showLandscape(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE).build());

                        reportState(activity, "ID_AD_Interstitial", "success");
                    }
                }
            }
        });
    }

    @Override
    public void showRewardVideoAd(@NonNull final Activity activity, String posId, @Nullable final IEventStat.IStatEventCallback statCallback) {
        LogUtil.e("init showRewardAd = ", posId);

        //广告源探测中心测试专用广告位90009001
        KsScene scene = new KsScene.Builder(debugEnabled ? 90009001L : Long.parseLong(posId))
                .setBackUrl("ksad://returnback")
                .build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                reportState(activity, "ID_AD_Rewarded", "error");

                if (statCallback != null) {
                    statCallback.onStatOKCb();
                }
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> adList) {

            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> adList) {
                if (adList != null && adList.size() > 0) {
                    KsRewardVideoAd ad = adList.get(0);

                    if (ad != null && ad.isAdEnable()) {
                        // Follows the full-screen path: the same isAdEnable gate and orientation
                        // rule, with RewardAdListener notifying statCallback on dismissal.
                        ad.setRewardAdInteractionListener(new RewardAdListener(KsAdProvider.this, statCallback));
                        ad.showRewardVideoAd(activity, new KsVideoPlayConfig.Builder().videoSoundEnable(true).showLandscape(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE).build());

                        reportState(activity, "ID_AD_Rewarded", "success");
                    }
                }
            }
        });
    }

    @Override
    public void showBannerAd(@NonNull Activity activity, String posId, @NonNull ViewGroup containerView, float width, float height) {

    }

}
