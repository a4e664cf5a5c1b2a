/*
 * Launch path: onCreate calls checkTerms, the base class calls afterTermsAgree once the terms are
 * accepted, and that asks the ad provider to set up and report back through SplashCallback. The
 * callback either goes straight to MainActivity or records the launch and shows a splash ad in
 * fl_splash.
 */
package flc.ast;

import android.app.Activity;
import android.os.Bundle;

import glxx.agcxj.obgws.R;

import stark.common.adks.KsAdProvider;
import stark.common.adks.KsSplashAdLoader;
import stark.common.basic.event.EventStatProxy;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.event.BaseAdStat;
import stark.common.core.splash.ADBaseSplashActivity;

public class SplashActivity extends ADBaseSplashActivity {

    /**
     * Called by BaseAdStat.showSplash once the ad SDK is set up.
     */
    public class SplashCallback implements BaseAdStat.AdCloseCallback {
        /**
         * showAd false skips the ad and opens the main screen at once; otherwise the launch is
         * recorded before the splash ad is requested with the configured splash id.
         */
        public void close(boolean showAd) {
            if (!showAd) {
                goToMainActivity();
                return;
            }
            EventStatProxy.getInstance().statLaunch(SplashActivity.this);
            showSplashAd(new KsSplashAdLoader(), findViewById(R.id.fl_splash),
                    AppConfigManager.getInstance().getADConfig(SplashActivity.this).idSplash());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        checkTerms();
    }

    @Override
    protected void afterTermsAgree() {
        // The ad SDK is started only here, after the terms are agreed, which is why App.onCreate
        // only registers the provider.
        KsAdProvider.getInstance().showSplash(this, AppConfigManager.getInstance().getADConfig(this),
                new SplashCallback());
    }

    @Override
    protected Class<? extends Activity> getMainActivity() {
        // Tells the base splash class which screen to open when the splash ends.
        return MainActivity.class;
    }
}
