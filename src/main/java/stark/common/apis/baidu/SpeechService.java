/*
 * Retrofit declaration for speech recognition: a POST to server_api whose Content-Type header is
 * supplied per call, with cuid and the token as query parameters.
 */
package stark.common.apis.baidu;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import stark.common.apis.baidu.bean.BdAiSpeechRet;

/**
 * The token travels as token, not access_token as in the other services.
 */
public interface SpeechService {

    /**
     * 语音识别
     *
     * @param contentType 类型
     * @param cuid        用户唯一标识，用来区分用户
     * @param token       access_token值
     * @param body        请求数据
     */
    @POST("server_api")
    Observable<BdAiSpeechRet> recognizeSpeech(@Header("Content-Type") String contentType,
                                              @Query("cuid") String cuid, @Query("token") String token,
                                              @Body RequestBody body);
}
