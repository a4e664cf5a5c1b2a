package stark.common.base;

import androidx.annotation.Nullable;

/**
 * Result of an asynchronous call: success flag, message and the result, if any.
 */
public interface ResultCallback<T> {
    /**
     * The failures reported in this code always pass a null result, so check isSuccess first.
     */
    void onResult(boolean isSuccess, String msg, @Nullable T result);
}
