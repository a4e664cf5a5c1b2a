/*
 * Starts a visibility walk at the root level. It gathers the distinct root views of active
 * sessions whose tracked views can be seen, orders them by elevation and hands each to the walker
 * with the child processor. Its own view info is a zero rectangle carrying a noOutputDevice flag
 * chosen from the screen orientation. Neither method uses the view passed to it.
 */
package com.iab.omid.library.mmadbridge.processor;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewParent;

import com.blankj.utilcode.util.LogUtils;
import com.iab.omid.library.mmadbridge.adsession.AdSession;
import com.iab.omid.library.mmadbridge.adsession.SessionMode;
import com.iab.omid.library.mmadbridge.internal.AdSessionRegistry;
import com.iab.omid.library.mmadbridge.utils.JsonUtils;
import com.iab.omid.library.mmadbridge.utils.JsonUtils.OutputDeviceMapping;
import com.iab.omid.library.mmadbridge.utils.OrientationUtils;
import com.iab.omid.library.mmadbridge.utils.ViewConstants;
import com.iab.omid.library.mmadbridge.walking.ViewTreeWalker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RootViewProcessor implements ViewProcessor {
    /**
     * Processor passed to the walker with each root view, so it handles everything below the
     * roots.
     */
    public final ViewProcessor childProcessor;

    public RootViewProcessor(ViewProcessor childProcessor) {
        this.childProcessor = childProcessor;
    }

    @Override
    public void traverseViews(View view, JSONObject viewInfo, ViewWalker walker, boolean hasParent, boolean suppressVideoView) {
        ArrayList<View> sortedRoots = new ArrayList<>();
        AdSessionRegistry registry = AdSessionRegistry.instance;
        if (registry != null) {
            Collection<AdSession> activeSessions = registry.getActiveSessions();
            // Identity map, so roots are deduplicated by reference rather than by equals; its size
            // hint grows with the number of active sessions.
            Map<View, View> seenRoots = new IdentityHashMap<>(activeSessions.size() * 2 + 3);
            for (AdSession session : activeSessions) {
                View trackedView = session.getTrackedView();
                if (trackedView != null) {
                    boolean isViewable = true;
                    // A view that is detached, or hidden itself or through an ancestor's
                    // visibility, counts as not viewable.
                    if ( trackedView.isAttachedToWindow() && trackedView.isShown() ) {
                        // a fully transparent ancestor hides the view
                        View checkViewParent = trackedView;
                        // Climbs from the tracked view through each View parent and stops at the
                        // first parent that is not a View.
                        while ( checkViewParent != null ) {
                            if( checkViewParent.getAlpha() == 0 ) {
                                isViewable = false;
                                break;
                            }
                            ViewParent parent = checkViewParent.getParent();
                            checkViewParent = parent instanceof View ?
                                    (View) parent : null;
                        }
                    } else {
                        isViewable = false;
                    }
                    if ( isViewable ) {
                        View rootView = trackedView.getRootView();
                        // Several sessions sharing one root add it only once.
                        if ( rootView != null && !seenRoots.containsKey(rootView) ) {
                            seenRoots.put(rootView, rootView);
                            // keep the roots ordered by ascending elevation
                            float z = rootView.getZ();
                            int index = sortedRoots.size();
                            // Insertion sort that places equal z after the roots already there:
                            // roots met as R1 at z 1, R2 at 0 and R3 at 1 end up as R2, R1, R3.
                            while ( index > 0 && sortedRoots.get(index - 1).getZ() > z ) {
                                index--;
                            }
                            sortedRoots.add(index, rootView);
                        }
                    }
                }
            }
        }

        // An empty registry, or no viewable view, leaves the list empty, and nothing is walked.
        for (View rootView : sortedRoots) {
            ((ViewTreeWalker) walker).walkView(rootView, childProcessor, viewInfo, suppressVideoView);
        }
    }

    @Override
    public JSONObject createViewInfo(View view) {
        boolean noOutputDevice = false;
        JSONObject viewInfo = JsonUtils.createRect(0, 0, 0, 0);
        // Portrait maps to the no-output-device status, any other to 2; the switch map then
        // decides whether the flag is true.
        int outputDeviceStatus = OrientationUtils.getOrientation() != Configuration.ORIENTATION_PORTRAIT ? 2 : ViewConstants.NO_OUTPUT_DEVICE;
        switch (OutputDeviceMapping.switchMap[SessionMode.ordinalOf(outputDeviceStatus)]) {
            case 1:
                noOutputDevice = true;
                break;
            default:
                break;
        }
        try {
            viewInfo.put("noOutputDevice", noOutputDevice);
        } catch (JSONException e) {
            // On failure, the error is logged and the rectangle is returned without the flag.
            LogUtils.e("Error with setting output device status", e);
        }

        return viewInfo;
    }
}
