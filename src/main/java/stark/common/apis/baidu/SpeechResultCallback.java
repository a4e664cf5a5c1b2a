/*
 * Relays the speech-recognition reply to the caller's callback. Transport failure gives false and
 * null data, and success passes the body unexamined.
 */
package stark.common.apis.baidu;

import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;

public class SpeechResultCallback implements BaseApi.IObserverCallback {

    public final ResultCallback callback;

    public SpeechResultCallback(ResultCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onResult(boolean isSuc, String msg, Object rawData) {
        BdAiSpeechRet bdAiSpeechRet = (BdAiSpeechRet) rawData;
        if (callback != null) {
            if (!isSuc) {
                // rawData is not dereferenced here, so a null body on failure is fine.
                callback.onResult(false, msg, null);
            } else {
                callback.onResult(isSuc, msg, bdAiSpeechRet);
            }
        }
    }
}
