/*
 * Handles the buy button in the ad confirm dialog by starting the user-system pay flow for the
 * stored activity; the pay result is not acted on here, so neither the dialog nor any ad state
 * changes.
 */
package stark.common.core.event;

import android.app.Activity;
import android.view.View;

import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;

/**
 * 购买点击监听器.
 */
public class PayClickListener implements View.OnClickListener {

    public final Activity activity;

    public PayClickListener(BaseAdStat baseAdStat, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserSysEventProxy.getInstance().payEvent(activity, new IUserSysEvent.IPayEventCallback() {
            @Override
            public void onPayOk(boolean isAppCfgOpen) {}
        });
    }
}
