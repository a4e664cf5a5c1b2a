/*
 * Retrofit declarations for three OCR endpoints. Each is a form-encoded POST that takes the access
 * token as the access_token query parameter and a body built by the matching request class.
 */
package stark.common.apis.baidu;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;

/**
 * Only the bank-card call wraps its result in BdAiImgRet, while the ID-card and business-license
 * calls return their beans directly. BankCardResultCallback, IdCardResultCallback and
 * BusinessLicenseResultCallback cast rawData to exactly these types, so a change here must be
 * mirrored there.
 */
public interface OcrService {
    /**
     * 银行卡识别
     *
     * @param accessToken Access Token
     * @param body        请求参数
     */
    @POST("v1/bankcard")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Observable<BdAiImgRet<BdAiOcrBankCardRet>> recognizeBankCard(@Query("access_token") String accessToken,
                                                                 @Body RequestBody body);

    /**
     * 身份证识别
     *
     * @param accessToken Access Token
     * @param body        请求参数
     */
    @POST("v1/idcard")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Observable<BdAiOcrIdCardRet> recognizeIdCard(@Query("access_token") String accessToken,
                                                 @Body RequestBody body);

    /**
     * 营业执照识别
     *
     * @param accessToken Access Token
     * @param body        请求参数
     */
    @POST("v1/business_license")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Observable<BdAiOcrBusinessLicenseRet> recognizeBusinessLicense(@Query("access_token") String accessToken,
                                                                   @Body RequestBody body);
}
