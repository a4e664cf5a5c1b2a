/*
 * Tracks whether the app is in the foreground from activity start and stop callbacks. Only while
 * listening is true, it reports each change to the onStateChanged hook and then to the listener. A
 * start always marks the app foregrounded. A stop re-checks the process importance, or window
 * focus, so stopping one activity while the process is still foreground leaves the state
 * unchanged.
 */
package com.iab.omid.library.mmadbridge.internal;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class ActivityStateMonitor implements Application.ActivityLifecycleCallbacks {
    public boolean listening;
    /**
     * Kept up to date even while listening is false, so turning listening on later does not replay
     * a change that already happened.
     */
    public boolean inForeground;
    public VisibilityListener listener;

    public final boolean isAppInForeground() {
        final ActivityManager.RunningAppProcessInfo processInfo =
                new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(processInfo);
        // hasWindowFocus returns false here, so only the importance check counts unless a subclass
        // overrides it.
        return (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ) || hasWindowFocus();
    }

    public void onStateChanged(boolean foreground) {}

    public boolean hasWindowFocus() {
        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // Repeated starts while already foregrounded report nothing.
        if (!this.inForeground) {
            this.inForeground = true;
            if (listening) {
                onStateChanged(true);
                if (this.listener != null) {
                    this.listener.onForegroundChanged(true);
                }
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {
        boolean currentState = isAppInForeground();
        if (this.inForeground != currentState) {
            this.inForeground = currentState;
            if (this.listening) {
                onStateChanged(currentState);
                if (this.listener != null) {
                    this.listener.onForegroundChanged(currentState);
                }
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    public interface VisibilityListener {
        void onForegroundChanged(boolean foreground);
    }
}
