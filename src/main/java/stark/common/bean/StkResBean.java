/*
 * Read-only bean for one content-server resource. Its private fields have only getters and no
 * setters, so only code that writes fields directly, such as a reflective JSON parser, can fill
 * it. The getters return the stored values unchanged.
 */
package stark.common.bean;

import java.util.List;

import stark.common.basic.bean.BaseBean;

/**
 * One resource of the content server: a title with its page, poster, tags and scores.
 */
public class StkResBean extends BaseBean {

    private long id;
    private String name;
    private String url;
    private String thumbUrl;
    private String desc;
    private List<String> tagNameList;
    private int score_total;
    private int score_count;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }

    public int getScore_total() {
        return score_total;
    }

    public int getScore_count() {
        return score_count;
    }
}
