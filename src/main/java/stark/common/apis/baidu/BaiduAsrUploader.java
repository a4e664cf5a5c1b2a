/*
 * Serves as the callback of an access-token request and, once a token arrives, uploads a recorded
 * audio file for speech recognition. It builds the content type with the sample rate, takes a
 * device id, wraps the file as the request body, and passes the call to BaseApi.handleObservable
 * bound to the lifecycle owner, with results reaching the caller through a SpeechResultCallback.
 */
package stark.common.apis.baidu;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.DeviceUtils;

import java.io.File;

import okhttp3.RequestBody;

import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;

/**
 * 百度语音识别上传器.
 */
public class BaiduAsrUploader implements ResultCallback {
    public final LifecycleOwner owner;
    public final String format;
    public final int sampleRate;
    public final String filePath;
    public final ResultCallback callback;

    public BaiduAsrUploader(SpeechHelper helper, ResultCallback callback,
                            LifecycleOwner owner, String format,
                            int sampleRate, String filePath) {
        this.callback = callback;
        this.owner = owner;
        this.format = format;
        this.sampleRate = sampleRate;
        this.filePath = filePath;
    }

    @Override
    public void onResult(boolean isSucc, String msg, @Nullable Object obj) {
        String baiduAccessToken = (String) obj;
        // An empty or null token stops here: the caller gets the incoming success flag and message
        // with no result, and nothing is uploaded.
        if (TextUtils.isEmpty(baiduAccessToken)) {
            if (callback != null) {
                callback.onResult(isSucc, msg, null);
            }
            return;
        }
        String contentType = format;
        // A format that already contains "audio/" is kept; "wav" becomes "audio/wav", and with
        // sampleRate 16000 the header sent is "audio/wav;rate=16000".
        if (contentType.indexOf("audio/") < 0) {
            contentType = "audio/" + contentType;
        }
        String cuid = DeviceUtils.getUniqueDeviceId();
        RequestBody body = RequestBody.create(new File(filePath), null);
        String contentTypeWithRate = contentType + ";rate=" + sampleRate;
        BaseApi.handleObservable(owner,
            ((SpeechService) SpeechApi.instance.getApiService()).recognizeSpeech(contentTypeWithRate, cuid, baiduAccessToken, body),
            new SpeechResultCallback(callback));
    }
}
