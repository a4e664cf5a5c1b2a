/*
 * Retrofit declarations for three classification endpoints, each a form-encoded POST with the
 * token in the access_token query parameter. Paths resolve under the image-classify base, so
 * v1/car becomes .../rest/2.0/image-classify/v1/car.
 */
package stark.common.apis.baidu;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;

/**
 * Car results use BdAiCarIcrDataRet items, while animal and plant share BdAiIcrDataRet. The
 * matching result callbacks cast rawData to exactly these types, so changing a return type means
 * changing its callback too.
 */
public interface ImageClassifyService {

    /**
     * 车型识别
     *
     * @param accessToken Access Token
     * @param body        请求参数
     */
    @POST("v1/car")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Observable<BdAiImgRet<List<BdAiCarIcrDataRet>>> classifyCar(@Query("access_token") String accessToken, @Body RequestBody body);

    /**
     * 动物识别
     *
     * @param accessToken Access Token
     * @param body        请求参数
     */
    @POST("v1/animal")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Observable<BdAiImgRet<List<BdAiIcrDataRet>>> classifyAnimal(@Query("access_token") String accessToken, @Body RequestBody body);

    /**
     * 植物识别
     *
     * @param accessToken Access Token
     * @param body        请求参数
     */
    @POST("v1/plant")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Observable<BdAiImgRet<List<BdAiIcrDataRet>>> classifyPlant(@Query("access_token") String accessToken, @Body RequestBody body);
}
