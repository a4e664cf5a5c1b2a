/*
 * Lazily created singleton that holds the last dispatched volume and the registry used by
 * VolumeObserver. It starts the view tree walker when the app enters the foreground and stops it
 * when the app leaves.
 */
package com.iab.omid.library.mmadbridge.internal;

import android.os.Handler;

import common.CapacityBuffer;

import com.iab.omid.library.mmadbridge.devicevolume.VolumeChangeListener;
import com.iab.omid.library.mmadbridge.devicevolume.VolumeObserver;
import com.iab.omid.library.mmadbridge.walking.ViewTreeWalker;

import java.util.Objects;

public class MediaVolumeTracker
implements ActivityStateMonitor.VisibilityListener, VolumeChangeListener  {
    public static MediaVolumeTracker instance;
    public final CapacityBuffer viewabilityBuffer;
    public final CapacityBuffer volumeBuffer;
    public AdSessionRegistry sessionRegistry;
    public VolumeObserver volumeObserver;
    /**
     * Written by VolumeObserver.dispatchVolume before the value is pushed to the sessions.
     */
    public float volume = 0;

    public MediaVolumeTracker(CapacityBuffer volumeBuffer, CapacityBuffer viewabilityBuffer) {
        this.volumeBuffer = volumeBuffer;
        this.viewabilityBuffer = viewabilityBuffer;
    }

    public static MediaVolumeTracker getInstance() {
        if ( instance == null ) {
            CapacityBuffer viewabilityBuffer = new CapacityBuffer(4);
            CapacityBuffer volumeBuffer = new CapacityBuffer(5);
            // The constructor takes the volume buffer first, so the capacity 5 buffer becomes
            // volumeBuffer and the capacity 4 buffer becomes viewabilityBuffer.
            instance = new MediaVolumeTracker(volumeBuffer, viewabilityBuffer);
        }
        return instance;
    }

    @Override
    public void onForegroundChanged(boolean foreground) {
        if (foreground) {
            ViewTreeWalker.instance.start();
        } else {
            Objects.requireNonNull(ViewTreeWalker.instance);
            Handler handler = ViewTreeWalker.handler;
            if (handler != null) {
                // Pending ticks are removed and the handler is cleared only if one exists, so
                // repeated background calls do nothing.
                handler.removeCallbacks(ViewTreeWalker.tickRunnable);
                ViewTreeWalker.handler = null;
            }
        }
    }
}
