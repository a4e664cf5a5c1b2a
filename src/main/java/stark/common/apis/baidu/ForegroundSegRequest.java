/*
 * Second stage of foreground segmentation. With the access token, it posts the image and a fixed
 * type of foreground to the segmentation endpoint and relays the reply through a
 * BodySegResultCallback.
 */
package stark.common.apis.baidu;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import stark.common.apis.FormBodyUtil;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;

public class ForegroundSegRequest implements ResultCallback {

    public final ResultCallback callback;

    public final LifecycleOwner lifecycleOwner;

    public final String imageData;


    public ForegroundSegRequest(BodySegHelper helper, ResultCallback callback, LifecycleOwner lifecycleOwner, String imageData) {
        this.callback = callback;
        this.lifecycleOwner = lifecycleOwner;
        this.imageData = imageData;
    }

    @Override
    public void onResult(boolean isSuc, String msg, @Nullable Object obj) {
        // An empty or null token stops the call, forwarding the token step's isSuc and msg with
        // null data.
        String token = (String) obj;
        if (TextUtils.isEmpty(token)) {
            if (callback != null) {
                callback.onResult(isSuc, msg, null);
            }
            return;
        }

        // imageData always goes as the image field, with no url branch, so callers must pass
        // base64 content.
        FormBody.Builder builder = FormBodyUtil.createBuilder("image", imageData, "type", "foreground");

        RequestBody body = builder.build();
        Observable<BdAiHmSegRet> observable = ((BodySegService) BodySegApi.instance
                .getApiService())
                .segmentBody(token, body);
        BaseApi.handleObservable(lifecycleOwner, observable, new BodySegResultCallback(callback));
    }
}
