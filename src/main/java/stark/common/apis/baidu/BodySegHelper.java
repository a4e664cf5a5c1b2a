package stark.common.apis.baidu;

/**
 * 百度AI人像分割助手
 */
public class BodySegHelper extends BaseBdAiApiHelper {

}
