package stark.common.apis.baidu.bean;

import java.util.Map;

import stark.common.basic.bean.BaseBean;

/**
 * ID card OCR answer; words_result maps each field name (e.g. 姓名) to its words.
 */
public class BdAiOcrIdCardRet extends BdAiBaseRet {
    public long log_id;
    public String image_status;
    public int words_result_num;
    /**
     * Look fields up by their name; a key not in the map gives null.
     */
    public Map<String, Words> words_result;

    public static class Words extends BaseBean {
        public String words;
    }
}
