/*
 * Watches for content changes and re-reads the music stream volume through the normalizer. When
 * the result differs from the last one, it stores it on the tracker and pushes it to the publisher
 * of each active ad session. The listener is cast to MediaVolumeTracker, so it must be one. The
 * tracker's registry is filled in from the shared instance before the sessions are read.
 */
package com.iab.omid.library.mmadbridge.devicevolume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import common.CapacityBuffer;

import com.iab.omid.library.mmadbridge.adsession.AdSession;
import com.iab.omid.library.mmadbridge.internal.AdSessionRegistry;
import com.iab.omid.library.mmadbridge.internal.MediaVolumeTracker;

/**
 * Observes the system level changes in the volume devices output stream
 */
public final class VolumeObserver extends ContentObserver {

	public final Context context;
	public final AudioManager audioManager;
	public final CapacityBuffer normalizer;
	public final VolumeChangeListener listener;

	/**
	 * Last value dispatched. It starts at 0, so a first reading of 0 is never dispatched.
	 */
	public float currentVolume;

	public VolumeObserver(
		Handler handler,
		Context context,
		CapacityBuffer normalizer,
		VolumeChangeListener listener) {

		super(handler);

		this.context = context;
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		this.normalizer = normalizer;
		this.listener = listener;
	}

	public final float readVolumeFraction() {
		int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		return normalizer.normalize(streamVolume, maxVolume);
	}

	public final void dispatchVolume() {
		float volume = currentVolume;
		MediaVolumeTracker tracker = (MediaVolumeTracker) listener;
		tracker.volume = volume;
		if (tracker.sessionRegistry == null) {
			tracker.sessionRegistry = AdSessionRegistry.instance;
		}
		for (AdSession session : tracker.sessionRegistry.getActiveSessions()) {
			session.publisher.setVolume(volume);
		}
	}

	@Override
	public void onChange(boolean selfChange) {
		super.onChange(selfChange);
		float detectedVolume = readVolumeFraction();
		// Equal readings are dropped: if two changes both read 0.5, only the first reaches the
		// sessions.
		if (detectedVolume != currentVolume) {
			currentVolume = detectedVolume;
			dispatchVolume();
		}
	}
}
