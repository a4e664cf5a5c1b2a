package stark.common.apis.base;

/**
 * Result type of ImgRecogApi.identifyPlant.
 */
public class ImgPlantRet {
}
