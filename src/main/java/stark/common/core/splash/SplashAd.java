package stark.common.core.splash;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * A splash ad: loads into a container and leaves the splash when it is done.
 */
public interface SplashAd {

    /**
     * Declares no methods, so any implementation satisfies it.
     */
    interface SplashCallback {
    }

    void loadAd(Activity activity, FrameLayout container, String posId, SplashCallback callback);
}
