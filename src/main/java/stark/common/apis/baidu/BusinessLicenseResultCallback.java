/*
 * Passes the business-license reply to the caller's callback. It fails only on transport errors
 * and otherwise hands over the body unchecked.
 */
package stark.common.apis.baidu;

import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;

public class BusinessLicenseResultCallback implements BaseApi.IObserverCallback {

    public final ResultCallback callback;

    public BusinessLicenseResultCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean isSuc, String msg, Object rawData) {
        BdAiOcrBusinessLicenseRet bdAiOcrBusinessLicenseRet = (BdAiOcrBusinessLicenseRet) rawData;
        if (callback != null) {
            // No body is sent with a failure, and rawData is not dereferenced, so it may be null.
            if (!isSuc) {
                callback.onResult(false, msg, null);
            } else {
                callback.onResult(isSuc, msg, bdAiOcrBusinessLicenseRet);
            }
        }
    }
}
