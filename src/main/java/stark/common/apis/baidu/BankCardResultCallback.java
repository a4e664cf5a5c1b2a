/*
 * Forwards the bank-card OCR reply to the caller's callback, reporting only transport success or
 * failure.
 */
package stark.common.apis.baidu;

import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;

public class BankCardResultCallback implements BaseApi.IObserverCallback {

    public final ResultCallback callback;

    public BankCardResultCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean isSuc, String msg, Object rawData) {
        BdAiImgRet<BdAiOcrBankCardRet> bdAiImgRet = (BdAiImgRet<BdAiOcrBankCardRet>) rawData;
        if (callback != null) {
            if (!isSuc) {
                callback.onResult(false, msg, null);
            } else {
                // The body is forwarded without looking at its error_msg, so callers must check it
                // for service errors themselves.
                callback.onResult(isSuc, msg, bdAiImgRet);
            }
        }
    }
}
