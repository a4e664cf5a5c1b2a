package stark.common.apis.baidu.bean;

/**
 * Body segmentation answer; foreground is a base64 PNG.
 */
public class BdAiHmSegRet extends BdAiBaseRet {
    public long log_id;
    public int person_num;
    /**
     * Decode from base64 before use; the string itself is not image bytes.
     */
    public String foreground;
}
