/*
 * Entry point for animal, plant and car classification. Each method wraps the caller's callback,
 * owner and image in a request object and passes it to getAccessToken as the callback. The request
 * posts the image only when its onResult gets a non-empty token.
 */
package stark.common.apis.baidu;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.base.ResultCallback;

/**
 * 百度AI图像识别助手
 */
public class ImageClassifyHelper extends BaseBdAiApiHelper {

    public ImageClassifyHelper(String apiKey, String secretKey) {
        super(apiKey, secretKey);
    }

    /**
     * @param imageData base64 image, or an http(s) url
     */
    public void classifyAnimal(LifecycleOwner owner, String imageData,
                               ResultCallback<BdAiImgRet<List<BdAiIcrDataRet>>> callback) {
        getAccessToken(owner, new AnimalRequest(this, callback, owner, imageData));
    }

    public void classifyPlant(LifecycleOwner owner, String imageData,
                              ResultCallback<BdAiImgRet<List<BdAiIcrDataRet>>> callback) {
        // Plant replies share the animal result type, a list of BdAiIcrDataRet.
        getAccessToken(owner, new PlantRequest(this, callback, owner, imageData));
    }

    public void classifyCar(LifecycleOwner owner, String imageData,
                            ResultCallback<BdAiImgRet<List<BdAiCarIcrDataRet>>> callback) {
        // Cars use their own item type, BdAiCarIcrDataRet.
        getAccessToken(owner, new CarRequest(this, callback, owner, imageData));
    }
}
