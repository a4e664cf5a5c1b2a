package stark.common.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

/**
 * Extra data of a movie.
 */
@Keep
public class StkResMovieExtra extends BaseBean {

    public String releaseDate;
}
