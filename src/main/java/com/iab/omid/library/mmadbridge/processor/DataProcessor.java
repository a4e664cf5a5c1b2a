/*
 * Multi-purpose object whose kind, set by the chosen constructor, decides what primary and
 * secondary hold and how a() builds its map. Kinds 2 to 4 wrap another g_2 and edit its map: 2
 * removes listed keys, 3 adds appActive and 4 adds callType. Kind 5 holds a data map, 1 a key and
 * map, and 6 a bridge and executor. From the int constructor, 7 builds a ChildProcessor pair, 8
 * sets neither field, and any other number builds a ChildViewWalker under a RootViewProcessor.
 */
package com.iab.omid.library.mmadbridge.processor;

import com.unity3d.services.core.configuration.InitRequestType;
import com.unity3d.services.core.device.reader.g_2;

import processing.ChildProcessor;
import processing.ParentProcessor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class DataProcessor implements g_2 {

    /**
     * Depends on kind: the wrapped g_2, a data map, a key, a bridge or a child processor.
     */
    public Object primary;

    public Object secondary;

    public int kind;

    /**
     * Static, so each kind 6 construction replaces the invoker for every instance.
     */
    public static com.unity3d.services.core.webview.bridge.invocation.a_2 invoker;

    public DataProcessor(final g_2 device,
            final com.unity3d.services.core.lifecycle.c_2 lifecycle) {
        kind = 3;
        primary = device;
        secondary = lifecycle;
    }

    public DataProcessor(final g_2 device,
            final List<String> blacklist) {
        kind = 2;
        primary = device;
        secondary = blacklist;
    }

    public DataProcessor(final g_2 device,
            final InitRequestType type) {
        kind = 4;
        primary = device;
        secondary = type;
    }

    public DataProcessor(int kind) {
        this.kind = kind;
        // Kind 8 leaves primary and secondary null.
        if (kind != 7) {
            if (kind != 8) {
                ChildViewWalker childWalker = new ChildViewWalker();
                primary = childWalker;
                // The root processor wraps the same child walker held in primary.
                secondary = new RootViewProcessor(childWalker);
                return;
            }
            return;
        }
        ChildProcessor childProcessor = new ChildProcessor();
        primary = childProcessor;
        secondary = new ParentProcessor(childProcessor);
    }

    public DataProcessor(final com.unity3d.services.core.device.reader.pii.a_2 piiBlacklist) {
        kind = 5;
        primary = new HashMap<String, Object>();
        secondary = piiBlacklist;
    }

    public DataProcessor(com.unity3d.services.core.device.reader.pii.a_2 piiBlacklist,
            final Map<String, Object> data) {
        kind = 5;
        secondary = piiBlacklist;
        primary = data;
    }

    public DataProcessor(String key, Map<String, Object> value) {
        kind = 1;
        primary = key;
        secondary = value;
    }

    public DataProcessor(final ExecutorService threadPoolExecutor,
            final com.unity3d.services.core.webview.bridge.b_2 webViewBridge,
            final com.unity3d.services.core.webview.bridge.invocation.a_2 webViewBridgeInvoker) {
        kind = 6;
        secondary = threadPoolExecutor;
        invoker = webViewBridgeInvoker;
        // The executor and invoker are stored before this check, so the static invoker changes
        // even when the constructor throws.
        if (null == webViewBridge) {
            throw new IllegalArgumentException("webViewBridgeInvoker cannot be null");
        } else {
            primary = webViewBridge;
        }
    }

    @Override
    public Map<String, Object> a() {
        switch (kind) {
            case 2:
                Map<String, Object> deviceInfo = ((g_2) primary).a();
                List<String> items = (List<String>) secondary;
                // A null list returns the wrapped map unchanged; otherwise each listed key is
                // removed from the map the wrapped a() returned.
                if (items != null) {
                    for (String item : items) {
                        deviceInfo.remove(item);
                    }
                }
                return deviceInfo;
            case 3:
                deviceInfo = ((g_2) primary).a();
                deviceInfo.put("appActive", ((com.unity3d.services.core.lifecycle.c_2) secondary).a);
                return deviceInfo;
            case 4:
                deviceInfo = ((g_2) primary).a();
                InitRequestType type = (InitRequestType) secondary;
                if (type != null) {
                    // The type's string form is lower-cased; a null type adds nothing.
                    deviceInfo.put("callType", type.toString().toLowerCase());
                }
                return deviceInfo;
            default:
                // Other kinds return primary as the map, such as the data map of kind 5.
                return (Map<String, Object>) primary;
        }
    }

    public Boolean getNonBehavioralConsent() {
        Boolean nonBehavioral = null;
        Map<String,Object> privacyMap = (Map<String,Object>)primary;
        if(privacyMap != null)
        {
            Object nonBehavioralObject = privacyMap.get("user.nonBehavioral");
            // Returns null when primary is null, when the key is missing or when its value is not
            // a Boolean.
            if(nonBehavioralObject instanceof Boolean)
            {
                nonBehavioral = (Boolean) nonBehavioralObject;
            }
        }

        return nonBehavioral;
    }
}
