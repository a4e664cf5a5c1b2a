/*
 * Second stage of a business-license OCR call. After the access token arrives, it posts the image
 * as a form body to v1/business_license and passes the reply to a BusinessLicenseResultCallback
 * for the caller.
 */
package stark.common.apis.baidu;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;

public class BusinessLicenseRequest implements ResultCallback {

    public final ResultCallback callback;

    public final LifecycleOwner lifecycleOwner;

    public final String imageData;

    public BusinessLicenseRequest(OcrHelper helper, ResultCallback callback, LifecycleOwner lifecycleOwner,
                                  String imageData) {
        this.callback = callback;
        this.lifecycleOwner = lifecycleOwner;
        this.imageData = imageData;
    }

    @Override
    public void onResult(boolean isSuc, String msg, @Nullable Object obj) {
        // An absent or empty token stops the call here, and the caller gets the token step's isSuc
        // and msg with null data.
        String token = (String) obj;
        if (TextUtils.isEmpty(token)) {
            if (callback != null) {
                callback.onResult(isSuc, msg, null);
            }
            return;
        }

        FormBody.Builder builder = new FormBody.Builder();
        // A leading "http", https included, selects the url field; otherwise the string is sent as
        // a base64 image. imageData must be non-null.
        if (imageData.startsWith("http")) {
            builder.add("url", imageData);
        } else {
            builder.add("image", imageData);
        }
        RequestBody body = builder.build();
        // The reply is the license bean itself, not wrapped in BdAiImgRet as bank-card results
        // are.
        Observable<BdAiOcrBusinessLicenseRet> observable = ((OcrService) OcrApi.instance.getApiService())
                .recognizeBusinessLicense(token, body);
        BaseApi.handleObservable(lifecycleOwner, observable, new BusinessLicenseResultCallback(callback));
    }
}
