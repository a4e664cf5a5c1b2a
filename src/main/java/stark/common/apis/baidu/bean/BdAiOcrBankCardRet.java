/*
 * Bean holding a recognized bank card's number, validity date, type code and bank name.
 */
package stark.common.apis.baidu.bean;

import stark.common.basic.bean.BaseBean;

/**
 * Bank card OCR result.
 */
public class BdAiOcrBankCardRet extends BaseBean {
    public String bank_card_number;
    public String valid_date;
    public int bank_card_type;
    public String bank_name;
}
