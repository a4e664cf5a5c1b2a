/*
 * Process-wide singleton that relays ad-event calls to one IEventStat set through setEventStat.
 * Each stat method does nothing while none is set, except statPage. statPage then runs its
 * callback directly, so callers waiting on it still proceed.
 */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Forwards events to the registered IEventStat; with none registered, callbacks run at once.
 */
public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    /**
     * Null until setEventStat is called; a later call replaces the earlier handler.
     */
    private IEventStat mEventStat;

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void setEventStat(IEventStat eventStat) {
        mEventStat = eventStat;
    }

    public void statLaunch(Activity activity) {
        if (mEventStat != null) mEventStat.statLaunch(activity);
    }

    public void statEvent1(Activity activity, ViewGroup container) {
        if (mEventStat != null) mEventStat.statEvent1(activity, container);
    }

    public void statEvent5(Activity activity, ViewGroup container) {
        if (mEventStat != null) mEventStat.statEvent5(activity, container);
    }

    public void statEvent5(Activity activity, ViewGroup container, float expectWidthDp, float expectHeightDp) {
        if (mEventStat != null) mEventStat.statEvent5(activity, container, expectWidthDp, expectHeightDp);
    }

    public void statPage(Activity activity, int pageID, IEventStat.IStatEventCallback callback) {
        if (mEventStat != null) {
            mEventStat.statPage(activity, pageID, callback);
        } else if (callback != null) {
            callback.onStatOKCb();
        }
    }
}
