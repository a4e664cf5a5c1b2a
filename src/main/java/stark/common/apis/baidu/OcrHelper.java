package stark.common.apis.baidu;

/**
 * 百度AI文字识别助手
 */
public class OcrHelper extends BaseBdAiApiHelper {

}
