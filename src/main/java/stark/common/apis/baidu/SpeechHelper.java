package stark.common.apis.baidu;

import androidx.lifecycle.LifecycleOwner;

import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.base.ResultCallback;

/**
 * 百度AI语音助手
 */
public class SpeechHelper extends BaseBdAiApiHelper {

    public SpeechHelper(String apiKey, String secretKey) {
        super(apiKey, secretKey);
    }

    /**
     * Recognises the audio file at filePath.
     *
     * @param format     e.g. "pcm", "wav" or "audio/amr"
     * @param sampleRate e.g. 16000
     */
    public void recognize(LifecycleOwner owner, String format, int sampleRate, String filePath,
                          ResultCallback<BdAiSpeechRet> callback) {
        getAccessToken(owner, new BaiduAsrUploader(this, callback, owner, format, sampleRate, filePath));
    }
}
