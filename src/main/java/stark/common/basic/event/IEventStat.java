/*
 * Contract for the component that handles the app's ad events. Each method is named by an event
 * number and takes the Activity. Some also take a container to show an ad in, an expected size in
 * dp, or a callback.
 */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The app's events that may show an ad: launch, pages, banner (1) and express (5) slots, rewards.
 */
public interface IEventStat {

    interface IStatEventCallback {
        /**
         * Signals that the caller may go on; BaseNoModelFragment runs its click handling here.
         */
        void onStatOKCb();
    }

    /**
     * A separate type with no extra methods, so statEvent4 can be overloaded for reward callbacks.
     */
    interface IStatEventRewardCallback extends IStatEventCallback {
    }

    void enableDebug(boolean enable);

    void statDisable(boolean isDisable);

    void statLaunch(Activity activity);

    void statEvent1(Activity activity, ViewGroup container);

    void statEvent1(Activity activity, ViewGroup container, boolean isAdOpen);

    void statEvent1(Activity activity, ViewGroup container, float expectWidthDp, float expectHeightDp);

    void statEvent2(Activity activity);

    void statEvent3(Activity activity, IStatEventCallback callback);

    void statEvent4(Activity activity, IStatEventCallback callback);

    void statEvent4(Activity activity, IStatEventRewardCallback callback);

    void statEvent5(Activity activity, ViewGroup container);

    void statEvent5(Activity activity, ViewGroup container, float expectWidthDp, float expectHeightDp);

    void statEvent5(Activity activity, ViewGroup container, float expectWidthDp, float expectHeightDp,
                    IStatEventCallback callback);

    void statPage(Activity activity, int pageID, IStatEventCallback callback);

    boolean isReviewing();
}
