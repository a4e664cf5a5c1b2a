/*
 * Singleton Retrofit holder for the image-classify service. AnimalRequest, PlantRequest and
 * CarRequest cast its getApiService() to ImageClassifyService, so createApiService must keep
 * building that interface.
 */
package stark.common.apis.baidu;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import stark.common.basic.retrofit.BaseApiSub;

public class ImageClassifyApi extends BaseApiSub {

    public static ImageClassifyApi instance = new ImageClassifyApi();

    @NonNull
    @Override
    public Object createApiService() {
        Retrofit retrofit = initRetrofit("https://aip.baidubce.com/rest/2.0/image-classify/");
        return retrofit.create(ImageClassifyService.class);
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }
}
