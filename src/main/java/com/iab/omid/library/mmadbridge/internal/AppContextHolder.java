/*
 * Process-wide singleton exposing one mutable Context field that other code sets and reads
 * directly.
 */
package com.iab.omid.library.mmadbridge.internal;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Holds a shared Context instance.
 */
public class AppContextHolder {
    @SuppressLint("StaticFieldLeak")
    public static AppContextHolder instance = new AppContextHolder();
    public Context context;

}
