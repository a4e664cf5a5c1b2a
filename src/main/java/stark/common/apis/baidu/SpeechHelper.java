package stark.common.apis.baidu;

/**
 * 百度AI语音助手
 */
public class SpeechHelper extends BaseBdAiApiHelper {

}
