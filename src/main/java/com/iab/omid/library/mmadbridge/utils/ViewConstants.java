package com.iab.omid.library.mmadbridge.utils;

/**
 * These status codes are shared with SessionMode.ordinalOf, which subtracts one from them.
 */
public class ViewConstants {
    /** Status code of SessionMode.NO_OUTPUT_DEVICE. */
    public static final int NO_OUTPUT_DEVICE = 1;
}
