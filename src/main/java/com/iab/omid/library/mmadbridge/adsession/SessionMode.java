package com.iab.omid.library.mmadbridge.adsession;

/**
 * Output device states, by status code: 1 (ViewConstants.NO_OUTPUT_DEVICE) is none, 2 is unknown.
 */
public enum SessionMode {
    NO_OUTPUT_DEVICE,
    UNKNOWN;

    /**
     * Maps a status code to the ordinal of its state.
     */
    public static int ordinalOf(int status) {
        // Status 1 gives 0 (NO_OUTPUT_DEVICE) and status 2 gives 1 (UNKNOWN).
        return status - 1;
    }
}
