package stark.common.apis.baidu.bean;

import java.util.List;

import stark.common.basic.bean.BaseBean;

/**
 * Speech recognition answer; err_no 0 means success.
 */
public class BdAiSpeechRet extends BaseBean {
    public int err_no;
    public String err_msg;
    public String sn;
    /**
     * Read result only when err_no is 0; otherwise err_msg holds the reason.
     */
    public List<String> result;
}
