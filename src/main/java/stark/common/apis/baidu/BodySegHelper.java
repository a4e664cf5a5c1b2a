/*
 * Starts foreground segmentation: it fetches an access token, then a ForegroundSegRequest posts
 * the image and reports a BdAiHmSegRet to the callback.
 */
package stark.common.apis.baidu;

import androidx.lifecycle.LifecycleOwner;

import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.base.ResultCallback;

/**
 * 百度AI人像分割助手
 */
public class BodySegHelper extends BaseBdAiApiHelper {

    public BodySegHelper(String apiKey, String secretKey) {
        super(apiKey, secretKey);
    }

    /**
     * @param imageData base64 image
     */
    public void segmentForeground(LifecycleOwner owner, String imageData, ResultCallback<BdAiHmSegRet> callback) {
        // The request always sends imageData as image, never as url.
        getAccessToken(owner, new ForegroundSegRequest(this, callback, owner, imageData));
    }
}
