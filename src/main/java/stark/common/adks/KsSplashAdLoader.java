/*
 * Loads a splash ad into the given container and sends the app to its main activity when no ad can
 * be shown. A valid numeric id, or the debug slot, starts a load, and the SDK view is built with a
 * SplashAdListener that handles the end of the show, a skip and a show error. Load errors and
 * invalid ids go to the main activity here instead. The callback must be an
 * ADBaseSplashActivity.SplashActivityCallback, because it is cast to reach the activity.
 */
package stark.common.adks;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;
import stark.common.core.splash.SplashAdBase;
import stark.common.core.splash.SplashAd.SplashCallback;

/**
 * 快手开屏广告
 */
public class KsSplashAdLoader extends SplashAdBase {
    @Override
    public void loadAd(@NonNull Activity activity, FrameLayout container, String posId, SplashCallback callback) {
        // Guards Long.parseLong against empty and non-digit ids. A digit string too large for a
        // long still throws. In debug mode the id is checked but the fixed test slot is used instead.
        if (!TextUtils.isEmpty(posId) && TextUtils.isDigitsOnly(posId)) {
            KsScene scene = new KsScene.Builder(KsAdProvider.getInstance().debugEnabled ? 4000000042L : Long.parseLong(posId))
                    .build();
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                @Override
                public void onError(int code, String msg) {
                    LogUtil.e(code, msg);

                    // A load failure is reported, then the app moves on to the main activity
                    // rather than waiting.
                    KsSplashAdLoader.this.reportState(activity, "error");

                    ((ADBaseSplashActivity.SplashActivityCallback) callback).activity.goToMainActivity();
                }

                @Override
                public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd splashScreenAd) {
                    LogUtil.e(splashScreenAd.toString());

                    // The view is built even if the activity is finishing, but it is attached only
                    // while the activity is still alive.
                    View view = splashScreenAd.getView(activity, new SplashAdListener(KsSplashAdLoader.this, callback));
                    if (!activity.isFinishing()) {
                        container.removeAllViews();
                        // The ad fills the container.
                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                        container.addView(view);
                    }

                    // Success is reported once the ad loads, whether or not the view was attached.
                    KsSplashAdLoader.this.reportState(activity, "success");
                }

                @Override
                public void onRequestResult(int adNumber) {
                }
            });
        } else {
            // With an invalid id nothing is requested or reported, and the app goes straight to
            // the main activity.
            LogUtil.e("无效的快手开屏广告ID");
            ((ADBaseSplashActivity.SplashActivityCallback) callback).activity.goToMainActivity();
        }
    }
}
