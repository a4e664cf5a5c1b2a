/*
 * Builds one Retrofit service whose calls pass the full request URL, and fetches a tag's resources
 * together with their extra data. A request first looks in a static cache keyed by the URL plus
 * the parameters, and on a hit it answers synchronously with a copy of the stored list. Otherwise
 * the request runs under the owner's lifecycle through handleObservable. A transport failure or a
 * nonzero code is reported as failure; a success is parsed with Gson into the typed list and, if
 * caching is on, stored as a copy before the callback runs.
 */
package stark.common.api;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApiSub;
import stark.common.bean.StkResBeanExtraData;

/**
 * Content server API: the resources of a tag, each with the extra data of its kind. The server
 * answers {"code": 0, "message": "...", "data": [resource, ...]}; any other code is a failure.
 */
public class StkResApi extends BaseApiSub {

    /**
     * Shared instance whose service every static call uses.
     */
    public static StkResApi instance = new StkResApi();

    /**
     * Successful answers by url and parameters, for the calls that ask for the cache; callers get
     * copies, since they sort and trim what they get.
     */
    private static final Map<String, List<?>> sCache = new HashMap<>();

    public interface Service {
        @GET
        Observable<JsonObject> getTagResourceList(@Url String url, @QueryMap Map<String, Object> params);
    }

    @NonNull
    @Override
    public Object createApiService() {
        // Only a base for Retrofit: each call passes an absolute @Url, which takes the place of
        // this base.
        return initRetrofit("http://biteapi.starkos.cn/").create(Service.class);
    }

    /**
     * Builds the paging parameters, for example page 1 and pageSize 10, in a fresh mutable map
     * that callers can add keys to.
     */
    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    @SuppressWarnings("unchecked")
    public static <T> void getTagResourceListWithExtraData(LifecycleOwner owner, String url, Map<String, Object> params,
                                                           boolean useCache, Class<T> extraClass,
                                                           ResultCallback<List<StkResBeanExtraData<T>>> callback) {
        // The map's toString is part of the key, so for example url U with a keyword of cat gives
        // the key U{keyword=cat}.
        String key = url + params;
        if (useCache && sCache.containsKey(key)) {
            // A copy is returned, so a caller sorting or trimming its list cannot change the
            // cached one.
            callback.onResult(true, "", new ArrayList<>((List<StkResBeanExtraData<T>>) sCache.get(key)));
            return;
        }
        Observable<JsonObject> observable = ((Service) instance.getApiService()).getTagResourceList(url, params);
        handleObservable(owner, observable, (isSuc, msg, rawData) -> {
            if (!isSuc) {
                callback.onResult(false, msg, null);
                return;
            }
            JsonObject ret = (JsonObject) rawData;
            if (ret.get("code").getAsInt() != 0) {
                callback.onResult(false, ret.get("message").getAsString(), null);
                return;
            }
            List<StkResBeanExtraData<T>> list = new Gson().fromJson(ret.get("data"), TypeToken.getParameterized(List.class,
                    TypeToken.getParameterized(StkResBeanExtraData.class, extraClass).getType()).getType());
            if (useCache) {
                // The copy is cached while the caller keeps the parsed list itself, so the two
                // never share an instance.
                sCache.put(key, new ArrayList<>(list));
            }
            callback.onResult(true, ret.get("message").getAsString(), list);
        });
    }
}
