package stark.common.apis.baidu;

/**
 * 百度AI图像识别助手
 */
public class ImageClassifyHelper extends BaseBdAiApiHelper {

}
