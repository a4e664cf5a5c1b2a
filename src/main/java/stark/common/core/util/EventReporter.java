package stark.common.core.util;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Analytics events. No analytics service is rebuilt: each event is logged and kept in {@link #EVENTS}.
 */
public class EventReporter {

    /**
     * Every event reported, oldest first, as "id {key=value}".
     */
    public static final List<String> EVENTS = new ArrayList<>();

    /**
     * Each entry is the id plus the map's text, e.g. "ID_AD_Splash {state=success}". The list only
     * grows, so tests clear it before counting.
     */
    public static void reportEvent(Context context, String id, Map<String, String> params) {
        EVENTS.add(id + " " + params);
        LogUtils.d(id, params);
    }
}
