/*
 * Entry point for bank-card, ID-card and business-license OCR. Each method wraps the callback,
 * owner and image in a request object and passes it to getAccessToken as the callback. The actual
 * OCR post happens only in that object's onResult, once a non-empty token arrives.
 */
package stark.common.apis.baidu;

import androidx.lifecycle.LifecycleOwner;

import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.base.ResultCallback;

/**
 * 百度AI文字识别助手
 */
public class OcrHelper extends BaseBdAiApiHelper {

    public OcrHelper(String apiKey, String secretKey) {
        super(apiKey, secretKey);
    }

    /**
     * @param imageData base64 image, or an http(s) url
     */
    public void recognizeBankCard(LifecycleOwner owner, String imageData,
                                  ResultCallback<BdAiImgRet<BdAiOcrBankCardRet>> callback) {
        // Bank-card results arrive wrapped in BdAiImgRet, while the other two return their beans
        // directly.
        getAccessToken(owner, new BankCardRequest(this, callback, owner, imageData));
    }

    /**
     * Front side of an ID card.
     */
    public void recognizeIdCard(LifecycleOwner owner, String imageData, ResultCallback<BdAiOcrIdCardRet> callback) {
        getAccessToken(owner, new IdCardRequest(this, callback, owner, imageData));
    }

    public void recognizeBusinessLicense(LifecycleOwner owner, String imageData,
                                         ResultCallback<BdAiOcrBusinessLicenseRet> callback) {
        getAccessToken(owner, new BusinessLicenseRequest(this, callback, owner, imageData));
    }
}
