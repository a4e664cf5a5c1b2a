package com.iab.omid.library.mmadbridge.utils;

import android.content.res.Resources;

public class OrientationUtils {

    /**
     * The device's current Configuration orientation (1 portrait, 2 landscape).
     */
    public static int getOrientation() {
        // Resources.getSystem() reads the system configuration, not that of any one activity.
        return Resources.getSystem().getConfiguration().orientation;
    }
}
