package stark.common.apis.imgrecog;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgCarRet;
import stark.common.apis.base.ImgPlantRet;
import stark.common.base.ResultCallback;

/**
 * 图像识别Api.
 */
public interface ImgRecogApi {
    /**
     * 识别动物.
     */
    void identifyAnimal(LifecycleOwner owner, @NonNull String imgBase64, ResultCallback<List<ImgAnimalRet>> callback);

    /**
     * 识别植物.
     */
    void identifyPlant(LifecycleOwner owner, @NonNull String imgBase64, ResultCallback<List<ImgPlantRet>> callback);

    /**
     * 识别汽车.
     */
    void identifyCar(LifecycleOwner owner, @NonNull String imgBase64, ResultCallback<List<ImgCarRet>> callback);
}
