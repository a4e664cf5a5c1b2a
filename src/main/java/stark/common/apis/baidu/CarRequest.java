/*
 * Second stage of a car-classification call. With the access token, it builds a form body, posts
 * to v1/car and routes the reply through a CarResultCallback to the caller's callback.
 */
package stark.common.apis.baidu;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;

public class CarRequest implements ResultCallback {

    public final ResultCallback callback;

    public final LifecycleOwner lifecycleOwner;

    public final String imageData;

    public CarRequest(ImageClassifyHelper helper, ResultCallback callback, LifecycleOwner lifecycleOwner,
                      String imageData) {
        this.callback = callback;
        this.lifecycleOwner = lifecycleOwner;
        this.imageData = imageData;
    }

    @Override
    public void onResult(boolean isSuc, String msg, @Nullable Object obj) {
        // A null or empty token ends the call, and the caller receives the token step's isSuc and
        // msg with null data.
        String token = (String) obj;
        if (TextUtils.isEmpty(token)) {
            if (callback != null) {
                callback.onResult(isSuc, msg, null);
            }
            return;
        }

        FormBody.Builder builder = new FormBody.Builder();
        if (imageData.startsWith("http")) {
            builder.add("url", imageData);
        } else {
            builder.add("image", imageData);
        }
        // baike_num is always sent as the string "1".
        builder.add("baike_num", String.valueOf(1));

        RequestBody body = builder.build();
        Observable<BdAiImgRet<List<BdAiCarIcrDataRet>>> observable = ((ImageClassifyService) ImageClassifyApi.instance
                .getApiService())
                .classifyCar(token, body);
        BaseApi.handleObservable(lifecycleOwner, observable, new CarResultCallback(callback));
    }
}
