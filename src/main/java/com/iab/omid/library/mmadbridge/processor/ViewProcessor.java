/*
 * createViewInfo builds the JSON entry for one view, and traverseViews fills that entry from the
 * view's subtree through the given walker.
 */
package com.iab.omid.library.mmadbridge.processor;

import android.view.View;

import org.json.JSONObject;

public interface ViewProcessor {
    void traverseViews(View view, JSONObject viewInfo, ViewWalker walker, boolean hasParent, boolean suppressVideoView);

    JSONObject createViewInfo(View view);
}
