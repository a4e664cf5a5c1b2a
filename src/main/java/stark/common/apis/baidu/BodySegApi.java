/*
 * Singleton Retrofit holder for body segmentation. BodySegService paths resolve under the
 * image-classify base, so v1/body_seg becomes .../rest/2.0/image-classify/v1/body_seg.
 */
package stark.common.apis.baidu;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import stark.common.basic.retrofit.BaseApiSub;

public class BodySegApi extends BaseApiSub {

    /**
     * ForegroundSegRequest casts getApiService() on this instance to BodySegService.
     */
    public static BodySegApi instance = new BodySegApi();

    @NonNull
    @Override
    public Object createApiService() {
        Retrofit retrofit = initRetrofit("https://aip.baidubce.com/rest/2.0/image-classify/");
        return retrofit.create(BodySegService.class);
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }
}
