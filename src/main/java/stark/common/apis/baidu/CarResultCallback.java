/*
 * Converts the raw car-classification reply for the caller. Transport failure gives false and null
 * data, and a non-empty error_msg in the body gives false with that message.
 */
package stark.common.apis.baidu;

import android.text.TextUtils;

import java.util.List;

import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;

public class CarResultCallback implements BaseApi.IObserverCallback {

    public final ResultCallback callback;

    public CarResultCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean isSuc, String msg, Object rawData) {
        BdAiImgRet<List<BdAiCarIcrDataRet>> bdAiImgRet = (BdAiImgRet<List<BdAiCarIcrDataRet>>) rawData;

        if (callback != null) {
            // rawData is only read on success, so a null body on failure is harmless.
            if (!isSuc) {
                callback.onResult(false, msg, null);
            } else {
                if (!TextUtils.isEmpty(bdAiImgRet.getError_msg())) {
                    callback.onResult(false, bdAiImgRet.getError_msg(), bdAiImgRet);
                } else {
                    // Success keeps the transport msg, not anything from the body.
                    callback.onResult(true, msg, bdAiImgRet);
                }
            }
        }
    }
}
