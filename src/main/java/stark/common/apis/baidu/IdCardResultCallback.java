/*
 * Relays the ID-card OCR reply to the caller's callback, failing only on transport errors. On
 * success the body is passed without checking its contents.
 */
package stark.common.apis.baidu;

import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;

public class IdCardResultCallback implements BaseApi.IObserverCallback {

    public final ResultCallback callback;

    public IdCardResultCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean isSuc, String msg, Object rawData) {
        BdAiOcrIdCardRet bdAiOcrIdCardRet = (BdAiOcrIdCardRet) rawData;
        if (callback != null) {
            // rawData is untouched on failure, so null is acceptable.
            if (!isSuc) {
                callback.onResult(false, msg, null);
            } else {
                callback.onResult(isSuc, msg, bdAiOcrIdCardRet);
            }
        }
    }
}
