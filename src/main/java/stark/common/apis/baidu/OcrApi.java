/*
 * Singleton Retrofit holder for OCR. OcrService paths resolve under the ocr base, so v1/idcard
 * becomes .../rest/2.0/ocr/v1/idcard, and the OCR requests cast getApiService() to OcrService.
 */
package stark.common.apis.baidu;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import stark.common.basic.retrofit.BaseApiSub;

public class OcrApi extends BaseApiSub {

    public static OcrApi instance = new OcrApi();

    @NonNull
    @Override
    public Object createApiService() {
        Retrofit retrofit = initRetrofit("https://aip.baidubce.com/rest/2.0/ocr/");
        return retrofit.create(OcrService.class);
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }
}
