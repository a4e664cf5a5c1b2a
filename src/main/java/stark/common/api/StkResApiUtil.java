/*
 * Thin wrapper that fetches a tag's resources through StkResApi, each paired with its movie extra
 * data.
 */
package stark.common.api;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.Map;

import stark.common.base.ResultCallback;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class StkResApiUtil {

    /**
     * The movies of a tag, with their movie extra data.
     */
    public static void getStkResMovieComment(LifecycleOwner owner, String url, Map<String, Object> params, boolean useCache,
                                             ResultCallback<List<StkResBeanExtraData<StkResMovieExtra>>> callback) {
        // The class argument matches the StkResMovieExtra type in the callback's list; the other
        // arguments pass through unchanged.
        StkResApi.getTagResourceListWithExtraData(owner, url, params, useCache, StkResMovieExtra.class, callback);
    }
}
