package com.iab.omid.library.mmadbridge.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;

import com.iab.omid.library.mmadbridge.adsession.AdSession;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExposureTrackerTest {

    @Test
    public void foregroundingMovesViewableSinceAndHandsEachSessionACopy() {
        AdSession session = new AdSession(new View(RuntimeEnvironment.getApplication()),
                new WebView(RuntimeEnvironment.getApplication()));
        AdSessionRegistry.instance = new AdSessionRegistry();
        AdSessionRegistry.instance.activeSessions.add(session);
        ExposureTracker tracker = new ExposureTracker(new ActivityStateMonitor());
        tracker.notifySessions = true;
        tracker.viewableSince = new Date(0);

        tracker.onForegroundChanged(true);
        Date since = tracker.viewableSince;
        assertTrue(since.after(new Date(0)));
        assertEquals(since, session.publisher.viewableSince);
        assertNotSame(since, session.publisher.viewableSince);

        tracker.onForegroundChanged(true);
        tracker.onForegroundChanged(false);
        assertSame(since, tracker.viewableSince);
    }
}
