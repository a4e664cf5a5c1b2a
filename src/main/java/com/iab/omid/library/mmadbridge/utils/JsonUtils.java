/*
 * Builds JSON rect objects with x, y, width and height keys, and holds the table that maps
 * SessionMode ordinals to output-device flags.
 */
package com.iab.omid.library.mmadbridge.utils;

import com.blankj.utilcode.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * A JSONException is only logged, so the caller still gets the rect, possibly without the keys
     * after the failing one.
     */
    public static JSONObject createRect(int x, int y, int width, int height) {
        JSONObject rect = new JSONObject();
        try {
            rect.put("x", x);
            rect.put("y", y);
            rect.put("width", width);
            rect.put("height", height);
        } catch (JSONException e) {
            LogUtils.e("Error with creating rect", e);
        }
        return rect;
    }

    /**
     * Example: status 1 gives ordinal 0 through SessionMode.ordinalOf, and switchMap[0] is 1;
     * status 2 gives ordinal 1, and switchMap[1] is 0.
     */
    public static class OutputDeviceMapping {
        /**
         * Indexed by SessionMode ordinal; 1 marks the no-output-device state.
         */
        public static final int[] switchMap = {1, 0};
    }
}
