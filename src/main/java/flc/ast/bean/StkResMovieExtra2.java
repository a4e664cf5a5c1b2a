/*
 * Holds cover, description, type-name and actor-name fields, used as the extra data of the items
 * RankingAdapter2 shows.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.basic.bean.BaseBean;

@Keep
public class StkResMovieExtra2 extends BaseBean {

    public String cover;

    public String desc;

    public List<String> type;

    public List<String> actorList;
}
