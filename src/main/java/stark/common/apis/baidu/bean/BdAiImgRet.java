package stark.common.apis.baidu.bean;

/**
 * Answer with a log id and a result of type T.
 */
public class BdAiImgRet<T> extends BdAiBaseRet {
    public long log_id;
    /**
     * Filled as T only when the full generic type is known to the JSON parser.
     */
    public T result;
}
