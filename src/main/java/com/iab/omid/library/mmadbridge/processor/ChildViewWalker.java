/*
 * Walks the children of a view group back into the ViewTreeWalker, passing itself as the processor
 * so the walk recurses through the whole tree. It describes each view as its on-screen rectangle.
 * Views that are not groups have no children to walk.
 */
package com.iab.omid.library.mmadbridge.processor;

import android.view.View;
import android.view.ViewGroup;

import com.iab.omid.library.mmadbridge.utils.JsonUtils;
import com.iab.omid.library.mmadbridge.walking.ViewTreeWalker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ChildViewWalker implements ViewProcessor {
    /**
     * Reused buffer for getLocationOnScreen, overwritten on every createViewInfo call.
     */
    public final int[] location = new int[2];

    @Override
    public void traverseViews(View view, JSONObject viewInfo, ViewWalker walker, boolean hasParent, boolean suppressVideoView) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Without a parent, the children are walked in plain child order; with one, they are
            // walked by ascending z.
            if (!hasParent) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childView = viewGroup.getChildAt(i);
                    ((ViewTreeWalker) walker).walkView(childView, this, viewInfo, suppressVideoView);
                }
                return;
            }
            // group the children by elevation and walk them from lowest to highest
            Map<Float, List<View>> zIndexMap = new HashMap<Float, List<View>>();
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                List<View> zViews = zIndexMap.get(childView.getZ());
                if (zViews == null) {
                    zViews = new ArrayList<>();
                    zIndexMap.put(childView.getZ(), zViews);
                }
                zViews.add(childView);
            }
            List<Float> zIndexes = new ArrayList<>(zIndexMap.keySet());
            // Children sharing a z keep child order, so children A at z 2, B at 0 and C at 2 are
            // walked B, A, C. Float keys treat -0.0 and 0.0 as separate groups, with -0.0 first.
            Collections.sort(zIndexes);
            Iterator<Float> it = zIndexes.iterator();
            while (it.hasNext()) {
                List<View> viewList = zIndexMap.get(it.next());
                for ( View childView : viewList ) {
                    ((ViewTreeWalker) walker).walkView(childView, this, viewInfo, suppressVideoView);
                }
            }
        }
    }

    @Override
    public JSONObject createViewInfo(View view) {
        if (view == null) {
            // A null view yields an all-zero rectangle.
            return JsonUtils.createRect(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        view.getLocationOnScreen(location);
        return JsonUtils.createRect(location[0], location[1], width, height);
    }
}
