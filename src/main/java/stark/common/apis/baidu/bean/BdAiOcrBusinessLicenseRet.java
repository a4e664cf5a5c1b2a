package stark.common.apis.baidu.bean;

import java.util.Map;

/**
 * Business license OCR answer; words_result maps each field name (e.g. 单位名称) to its words.
 */
public class BdAiOcrBusinessLicenseRet extends BdAiBaseRet {
    public long log_id;
    public int words_result_num;
    /**
     * Reuses the ID card Words entry, since each field holds just its words.
     */
    public Map<String, BdAiOcrIdCardRet.Words> words_result;
}
