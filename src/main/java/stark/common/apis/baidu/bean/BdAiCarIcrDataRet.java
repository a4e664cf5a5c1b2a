package stark.common.apis.baidu.bean;

/**
 * One car classification entry.
 */
public class BdAiCarIcrDataRet extends BdAiIcrDataRet {
    /**
     * Kept as text, like the name and score it inherits.
     */
    public String year;
}
