package stark.common.apis.base;

/**
 * Result type of ImgRecogApi.identifyCar.
 */
public class ImgCarRet {
}
