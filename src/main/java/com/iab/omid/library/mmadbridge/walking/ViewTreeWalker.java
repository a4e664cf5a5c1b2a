/*
 * One shared instance drives the walk. start() creates a main-looper Handler and posts
 * tickRunnable, which calls tick() and reposts itself every 200 ms for as long as handler is set.
 * Each tick() asks the root processor for a fresh tree and sends that single JSONObject to every
 * active session's WebView. walkView() attaches a child's info under its parent's childViews array
 * and then walks on beneath that child, so the tree grows in the order in which the processors
 * visit views.
 */
package com.iab.omid.library.mmadbridge.walking;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.iab.omid.library.mmadbridge.adsession.AdSession;
import com.iab.omid.library.mmadbridge.internal.AdSessionRegistry;
import com.iab.omid.library.mmadbridge.internal.JsBridge;
import com.iab.omid.library.mmadbridge.processor.DataProcessor;
import com.iab.omid.library.mmadbridge.processor.ViewProcessor;
import com.iab.omid.library.mmadbridge.processor.ViewWalker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Walks the roots of the active sessions' tracked views on the main looper, once a tick, and
 * hands the tree of view rects to each active session's WebView.
 */
public class ViewTreeWalker implements ViewWalker {
    /**
     * Delay between the end of one tick and the start of the next, in milliseconds.
     */
    public static final long TICK_INTERVAL_MS = 200;
    public static ViewTreeWalker instance = new ViewTreeWalker();
    public static Handler handler;
    /**
     * Runs on the main looper; because it reposts itself only after tick() returns, a slow tick
     * stretches the period rather than stacking runs.
     */
    public static final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            instance.tick();
            // handler is cleared when walking stops, which ends the ticks.
            if (handler != null) {
                handler.postDelayed(this, TICK_INTERVAL_MS);
            }
        }
    };

    /** Kind 0: primary is the ChildViewWalker, secondary the RootViewProcessor over it. */
    public final DataProcessor processors = new DataProcessor(0);

    /**
     * Guarded by handler being null, so calling start again while ticks are running posts no
     * second runnable.
     */
    public void start() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            handler.post(tickRunnable);
        }
    }

    public void tick() {
        ViewProcessor rootProcessor = (ViewProcessor) processors.secondary;
        // A null view asks for the info of the top level itself, which the traversal below fills
        // with the roots of the tracked views.
        JSONObject tree = rootProcessor.createViewInfo(null);
        rootProcessor.traverseViews(null, tree, this, true, false);
        // Every active session gets the same tree object; when there is no active session, the
        // tree is still built and then dropped.
        for (AdSession session : AdSessionRegistry.instance.getActiveSessions()) {
            JsBridge.callMethod(session.publisher.getWebView(), "updateViewTree", tree);
        }
    }

    public void walkView(View view, ViewProcessor processor, JSONObject parentJson, boolean suppressVideoView) {
        JSONObject viewInfo = processor.createViewInfo(view);
        try {
            // The first child creates and stores the array, and later children append to it in
            // walk order; for example, three children of one view leave a childViews array of
            // length 3.
            JSONArray childViews = parentJson.optJSONArray("childViews");
            if (childViews == null) {
                childViews = new JSONArray();
                parentJson.put("childViews", childViews);
            }
            childViews.put(viewInfo);
        } catch (JSONException e) {
            LogUtils.e("Error with adding child view", e);
        }
        // Recurses beneath the child with this walker, passing suppressVideoView down unchanged;
        // if attaching failed, the subtree is still walked but is never linked into the tree.
        processor.traverseViews(view, viewInfo, this, true, suppressVideoView);
    }
}
