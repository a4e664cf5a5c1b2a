/*
 * Gets the app's display name by loading its ApplicationInfo label through the PackageManager.
 */
package stark.common.basic.utils;

import android.content.Context;

public class AppUtil {
    /**
     * The application's label.
     */
    public static String getName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
