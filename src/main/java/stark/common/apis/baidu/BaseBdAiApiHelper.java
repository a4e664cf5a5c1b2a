/*
 * Gets and caches an OAuth access token for Baidu AI calls. getAccessToken answers from mToken
 * while the clock is before mExpireTime. Otherwise it posts a client_credentials grant through the
 * lazily built TokenApi service, and BaseApi.handleObservable delivers the reply on the main
 * thread. There a returned token is stored with its expiry and handed to the callback.
 */
package stark.common.apis.baidu;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;

/**
 * Base of the Baidu AI helpers: fetches the access token with the caller's API key and secret and
 * keeps it until it expires.
 */
public class BaseBdAiApiHelper {

    private final String mApiKey;
    private final String mSecretKey;
    private String mToken;
    private long mExpireTime;

    public BaseBdAiApiHelper(String apiKey, String secretKey) {
        mApiKey = apiKey;
        mSecretKey = secretKey;
    }

    /**
     * Hands the access token to callback: the kept one while it is valid, else a fresh one.
     */
    protected void getAccessToken(LifecycleOwner owner, ResultCallback callback) {
        // The kept token is used only while the current time is before the expiry computed below;
        // a cached answer carries an empty message.
        if (mToken != null && System.currentTimeMillis() < mExpireTime) {
            callback.onResult(true, "", mToken);
            return;
        }
        TokenService service = (TokenService) TokenApi.instance.getApiService();
        BaseApi.handleObservable(owner, service.getToken("client_credentials", mApiKey, mSecretKey),
                (isSuc, msg, rawData) -> {
                    // rawData is null when the call failed, so ret is read only in the success
                    // branches.
                    TokenRet ret = (TokenRet) rawData;
                    if (!isSuc) {
                        callback.onResult(false, msg, null);
                    } else if (TextUtils.isEmpty(ret.access_token)) {
                        // A reply without a token counts as failure, and the server's
                        // error_description becomes the message.
                        callback.onResult(false, ret.error_description, null);
                    } else {
                        mToken = ret.access_token;
                        // expires_in is in seconds: 2592000 gives an expiry 2,592,000,000 ms from
                        // now. Both operands are long, so the product cannot overflow int.
                        mExpireTime = System.currentTimeMillis() + ret.expires_in * 1000;
                        callback.onResult(true, msg, mToken);
                    }
                });
    }

    public interface TokenService {
        @POST("oauth/2.0/token")
        Observable<TokenRet> getToken(@Query("grant_type") String grantType, @Query("client_id") String clientId,
                                      @Query("client_secret") String clientSecret);
    }

    public static class TokenRet {
        public String access_token;
        public long expires_in;
        public String error_description;
    }

    public static class TokenApi extends BaseApiSub {

        /**
         * One shared instance, so the Retrofit service behind getApiService is built once for
         * every helper.
         */
        public static TokenApi instance = new TokenApi();

        @NonNull
        @Override
        public Object createApiService() {
            return initRetrofit("https://aip.baidubce.com/").create(TokenService.class);
        }
    }
}
