/*
 * Holds a View weakly, so a tracked view or an ad WebView can be collected; get() then returns
 * null.
 */
package com.iab.omid.library.mmadbridge.weakreference;

import android.view.View;

import java.lang.ref.WeakReference;

public class WeakViewReference extends WeakReference<View> {
    public WeakViewReference(View view) {
        super(view);
    }
}
