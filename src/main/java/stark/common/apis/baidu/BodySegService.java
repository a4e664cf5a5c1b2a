/*
 * Retrofit description of the segmentation endpoint: a form-encoded POST to v1/body_seg with the
 * token as the access_token query parameter. ForegroundSegRequest supplies a body carrying the
 * image and type.
 */
package stark.common.apis.baidu;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import stark.common.apis.baidu.bean.BdAiHmSegRet;

public interface BodySegService {
    /**
     * 人体分割
     *
     * @param accessToken Access Token
     * @param body        请求参数
     */
    @POST("v1/body_seg")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Observable<BdAiHmSegRet> segmentBody(@Query("access_token") String accessToken, @Body RequestBody body);
}
