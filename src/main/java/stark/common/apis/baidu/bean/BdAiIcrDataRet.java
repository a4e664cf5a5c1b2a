package stark.common.apis.baidu.bean;

import stark.common.basic.bean.BaseBean;

/**
 * One animal or plant classification entry.
 */
public class BdAiIcrDataRet extends BaseBean {
    public String name;
    /**
     * The score arrives as a string; parse it before comparing entries numerically.
     */
    public String score;
}
