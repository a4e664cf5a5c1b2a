package stark.common.apis.baidu.bean;

import stark.common.basic.bean.BaseBean;

/**
 * Error fields every Baidu AI image/OCR answer may carry.
 */
public class BdAiBaseRet extends BaseBean {
    /**
     * Gson leaves this 0 when the answer has no error_code field.
     */
    public int error_code;
    public String error_msg;

    public String getError_msg() {
        return error_msg;
    }
}
