/*
 * Runs when the user confirms the ad prompt built in BaseAdStat.statPage. It shows the ad type
 * from the page's frequency config and forwards the caller's callback. It then resets that
 * config's state, the same order statPage follows when it shows an ad without asking.
 */
package stark.common.core.event;

import android.app.Activity;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;

public class AdConfirmListener implements OnConfirmListener {

    public final IEventStat.IStatEventCallback callback;
    public final BaseAdStat baseStat;
    public final Activity activity;
    public final AppConfigManager.PageFFTConfig config;

    public AdConfirmListener(BaseAdStat baseAdStat, Activity activity,
                             AppConfigManager.PageFFTConfig pageFFTConfig,
                             IEventStat.IStatEventCallback callback) {
        this.baseStat = baseAdStat;
        this.activity = activity;
        this.config = pageFFTConfig;
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        baseStat.showAdByType(activity, config.getADType(), callback);
        config.resetState();
    }
}
