package stark.common.basic.retrofit;

import androidx.annotation.NonNull;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit service per subclass, created on first use.
 */
public abstract class BaseApiSub extends BaseApi {

    /**
     * System property naming a server (for example http://127.0.0.1:8080) that receives every
     * request in place of the host written in the URL.
     */
    public static final String SERVER_PROPERTY = "stk.server";

    private Object mApiService;

    /**
     * Synchronized so that concurrent first calls create only one service.
     */
    public synchronized Object getApiService() {
        if (mApiService == null) {
            mApiService = createApiService();
        }
        return mApiService;
    }

    @NonNull
    public abstract Object createApiService();

    /**
     * The client for this API; null takes the default one.
     */
    public OkHttpClient setClient() {
        // Override to return a custom client; such a client skips the stk.server redirect below.
        return null;
    }

    public Retrofit initRetrofit(String baseUrl) {
        OkHttpClient client = setClient();
        if (client == null) {
            client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                // The property is read on every request, so setting it later still takes effect.
                String server = System.getProperty(SERVER_PROPERTY);
                if (server != null) {
                    HttpUrl to = HttpUrl.get(server);
                    request = request.newBuilder().url(request.url().newBuilder()
                            .scheme(to.scheme()).host(to.host()).port(to.port()).build()).build();
                }
                return chain.proceed(request);
            }).build();
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
