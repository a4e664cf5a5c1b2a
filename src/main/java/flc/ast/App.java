package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import stark.common.adks.KsAdProvider;
import stark.common.basic.event.EventStatProxy;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before anything else, so the utilcode helpers used later (LogUtils, ToastUtils)
        // have the application.
        Utils.init(this);
        // The ad SDK itself is set up by the splash once the terms are agreed (BaseAdStat.showSplash).
        EventStatProxy.getInstance().setEventStat(KsAdProvider.getInstance());
    }
}
