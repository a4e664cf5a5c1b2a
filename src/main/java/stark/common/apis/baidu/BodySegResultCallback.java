/*
 * Adapts the segmentation reply for the caller. Transport failure yields null data, and a
 * non-empty error_msg inside the body turns a transport success into a failure.
 */
package stark.common.apis.baidu;

import android.text.TextUtils;

import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;

public class BodySegResultCallback implements BaseApi.IObserverCallback {

    public final ResultCallback callback;

    public BodySegResultCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean isSuc, String msg, Object rawData) {
        BdAiHmSegRet bdAiHmSegRet = (BdAiHmSegRet) rawData;

        if (callback != null) {
            // rawData is not touched on this branch, so it may be null.
            if (!isSuc) {
                callback.onResult(false, msg, null);
            } else {
                if (!TextUtils.isEmpty(bdAiHmSegRet.getError_msg())) {
                    // The failed body is still passed, so callers can read its error fields.
                    callback.onResult(false, bdAiHmSegRet.getError_msg(), bdAiHmSegRet);
                } else {
                    callback.onResult(true, msg, bdAiHmSegRet);
                }
            }
        }
    }
}
