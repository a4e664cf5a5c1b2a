package stark.common.apis.baidu;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.m;
import com.blankj.utilcode.util.u0;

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
        // The token lookup reports here; an empty or null token passes its success flag and
        // message on unchanged with no result.
        String baiduAccessToken = (String) obj;
        if (TextUtils.isEmpty(baiduAccessToken)) {
            if (callback != null) {
                callback.onResult(isSucc, msg, null);
            }
            return;
        }
        String contentType = format;
        // Bare formats such as "wav" become "audio/wav"; a value already holding "audio/" is kept
        // as is.
        if (contentType.indexOf("audio/") < 0) {
            contentType = "audio/" + contentType;
        }
        // Device id: cached value, else the one saved under KEY_UDID, else a newly created one
        String cuid;
        resolveId:
        {
            // Double-checked lookup: the outer test skips locking once the id is cached, the inner
            // one stops two threads both creating an id.
            if (m.a == null) {
                synchronized (m.class) {
                    if (m.a == null) {
                        String savedId = u0.d().a.getString("KEY_UDID", null);
                        if (savedId != null) {
                            m.a = savedId;
                            cuid = m.a;
                            break resolveId;
                        }
                        cuid = m.a("");
                        break resolveId;
                    }
                }
            }
            cuid = m.a;
        }
        // The whole file is sent as the request body with no media type of its own; the type
        // travels in the header string instead.
        RequestBody body = RequestBody.create(new File(filePath), null);
        // Example: format "pcm" at 16000 gives "audio/pcm;rate=16000".
        String contentTypeWithRate = contentType + ";rate=" + sampleRate;
        BaseApi.handleObservable(owner,
            ((SpeechApiService) SpeechApi.instance.getApiService()).recognizeSpeech(contentTypeWithRate, cuid, baiduAccessToken, body),
            new SpeechRetCallback(callback));
    }
}
