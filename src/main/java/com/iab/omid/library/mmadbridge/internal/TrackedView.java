/*
 * Immutable record of a registered root view, held weakly, with its class name, partner and
 * optional custom reference data.
 */
package com.iab.omid.library.mmadbridge.internal;

import android.view.View;

import androidx.annotation.Nullable;

import com.iab.omid.library.mmadbridge.adsession.Partner;
import com.iab.omid.library.mmadbridge.weakreference.WeakViewReference;

public class TrackedView {
    public final WeakViewReference viewRef;
    public final String viewClass;
    public final Partner partner;
    public final String customReferenceData;

    public TrackedView(View rootView, Partner partner, @Nullable String customReferenceData) {
        this.viewRef = new WeakViewReference(rootView);
        // getCanonicalName returns null for anonymous or local view classes, so viewClass can be
        // null.
        this.viewClass = rootView.getClass().getCanonicalName();
        this.partner = partner;
        this.customReferenceData = customReferenceData;
    }
}
