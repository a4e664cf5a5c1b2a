package stark.common.apis.base;

/**
 * Result type of ImgRecogApi.identifyAnimal.
 */
public class ImgAnimalRet {
}
