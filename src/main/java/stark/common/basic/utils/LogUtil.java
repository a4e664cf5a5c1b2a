/*
 * Forwards values to LogUtils.e, which logs them at error level.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.LogUtils;

public class LogUtil {
    public static void e(Object... contents) {
        LogUtils.e(contents);
    }
}
