package com.iab.omid.library.mmadbridge.devicevolume;

/**
 * Marks a receiver of device volume changes; VolumeObserver dispatches to MediaVolumeTracker.
 */
public interface VolumeChangeListener {
}
