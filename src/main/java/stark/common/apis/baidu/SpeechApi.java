package stark.common.apis.baidu;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import stark.common.basic.retrofit.BaseApiSub;

/**
 * Shared Retrofit access to the speech service, on a different host from the other Baidu AI APIs.
 */
public class SpeechApi extends BaseApiSub {

    public static SpeechApi instance = new SpeechApi();

    @NonNull
    @Override
    public Object createApiService() {
        // server_api in SpeechService resolves against this base.
        Retrofit retrofit = initRetrofit("https://vop.baidu.com/");
        return retrofit.create(SpeechService.class);
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }
}
