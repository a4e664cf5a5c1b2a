/*
 * Builds a one-entry map holding the given description under the key state and reports it through
 * EventReporter as the ID_AD_Splash event.
 */
package stark.common.core.splash;

import android.content.Context;

import java.util.HashMap;

import stark.common.core.util.EventReporter;

public abstract class SplashAdBase implements SplashAd {

    public void reportState(Context ctx, String desc) {
        HashMap<String, String> map = new HashMap<>();
        map.put("state", desc);
        EventReporter.reportEvent(ctx, "ID_AD_Splash", map);
    }
}
