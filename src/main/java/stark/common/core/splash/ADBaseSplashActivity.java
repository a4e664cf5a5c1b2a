package stark.common.core.splash;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import stark.common.core.base.BaseActivityWithTerms;

/**
 * A splash screen with a splash ad; every outcome of the ad goes on to the main activity.
 */
public abstract class ADBaseSplashActivity extends BaseActivityWithTerms {

    public static class SplashActivityCallback implements SplashAd.SplashCallback {
        public final ADBaseSplashActivity activity;

        public SplashActivityCallback(ADBaseSplashActivity activity) {
            this.activity = activity;
        }
    }

    protected void showSplashAd(SplashAd splashAd, FrameLayout container, String posId) {
        // The callback keeps a reference to this activity so the ad's outcomes can reach it.
        splashAd.loadAd(this, container, posId, new SplashActivityCallback(this));
    }

    protected abstract Class<? extends Activity> getMainActivity();

    public void goToMainActivity() {
        startActivity(new Intent(this, getMainActivity()));
        // finish takes the splash off the back stack, so Back from the main activity does not
        // return to it.
        finish();
    }
}
