/*
 * Checks the ad rules of the shared ad provider under Robolectric: review mode, VIP, disabling,
 * the dialog switches and which ads are shown. setUp resets the shared settings, the recorded
 * events and the provider's own state, then inits it on a fresh activity with the ad config, so
 * each test starts enabled with no ads shown. Tests count callback runs, container children, shown
 * dialogs and EventReporter entries, idling the main looper where ads appear through posted work.
 * tearDown turns VIP off, since it is shared state too.
 */
package stark.common.core.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import glxx.agcxj.obgws.R;
import stark.common.adks.KsAdProvider;
import stark.common.basic.event.IEventStat;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.util.EventReporter;

/**
 * BaseAdStat's rules on the shipped settings (assets/app_config.json): the app's pages (type 3)
 * show an interstitial on every third event, after a confirm dialog; RecommendFragmentTest taps
 * through that dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseAdStatTest {

    private static final String INTERSTITIAL_SHOWN = "ID_AD_Interstitial {state=success}";

    private final KsAdProvider ads = KsAdProvider.getInstance();
    private Activity activity;
    private int calls;
    /**
     * Counts each time an event lets the caller go on.
     */
    private final IEventStat.IStatEventCallback callback = () -> calls++;

    @Before
    public void setUp() {
        AppConfigManager.getInstance().settings = null;
        EventReporter.EVENTS.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The provider is a singleton, so flags, containers and the activity from earlier tests
        // are cleared before initAd.
        ads.statDisable(false);
        ads.viewGroups.clear();
        ads.activity = null;
        ads.initAd(activity, AppConfigManager.getInstance().getADConfig(activity));
    }

    @After
    public void tearDown() {
        UserSysEventProxy.getInstance().setVipForTest(false);
    }

    /**
     * Shows one express ad in a new container and proves it is there, as the starting point for
     * tests that check shown ads get removed.
     */
    private FrameLayout shownExpressAd() {
        FrameLayout container = new FrameLayout(activity);
        ads.statEvent5(activity, container);
        ShadowLooper.idleMainLooper();
        assertEquals(1, container.getChildCount());
        return container;
    }

    private void assertPageEventPassesWithoutAd() {
        // Three type-3 page events, reaching the third one that would otherwise bring the dialog
        // and interstitial.
        for (int i = 0; i < 3; i++) ads.statPage(activity, 3, callback);
        assertEquals(3, calls);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());
        // No ad event of any kind was recorded.
        assertTrue(EventReporter.EVENTS.isEmpty());
    }

    @Test
    public void reviewModeShowsNoAds() {
        // After setUp the settings object has been loaded again, so it is not null and can be
        // edited here.
        AppConfigManager.getInstance().settings.review = true;
        FrameLayout container = new FrameLayout(activity);

        ads.statEvent5(activity, container);
        ShadowLooper.idleMainLooper();

        assertEquals(0, container.getChildCount());
        assertPageEventPassesWithoutAd();
    }

    @Test
    public void vipShowsNoAdsAndClearsShownOnes() {
        FrameLayout container = shownExpressAd();
        UserSysEventProxy.getInstance().setVipForTest(true);

        // No looper idle is needed: the VIP check removes the shown ad at once.
        ads.statEvent5(activity, container);

        assertEquals(0, container.getChildCount());
        assertPageEventPassesWithoutAd();
    }

    @Test
    public void disablingClearsShownAdsAndShowsNoMore() {
        FrameLayout container = shownExpressAd();

        // Disabling removes the shown ad straight away, before any looper work.
        ads.statDisable(true);

        assertEquals(0, container.getChildCount());
        assertPageEventPassesWithoutAd();
    }

    @Test
    public void emptyVipTextHidesVipButton() {
        // With showVipBtn off the third page event still brings the dialog, but its VIP button is
        // gone.
        AppConfigManager.getInstance().getCFMConfig().showVipBtn = false;
        for (int i = 0; i < 3; i++) ads.statPage(activity, 3, callback);

        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tv_vip).getVisibility());
    }

    @Test
    public void dialogSwitchedOffShowsAdWithoutAsking() {
        // With showDlg off the third event shows the interstitial directly, and the callback still
        // runs for all three events.
        AppConfigManager.getInstance().getCFMConfig().showDlg = false;
        for (int i = 0; i < 3; i++) ads.statPage(activity, 3, callback);
        ShadowLooper.idleMainLooper();

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(3, calls);
        assertEquals(Collections.singletonList(INTERSTITIAL_SHOWN), EventReporter.EVENTS);
    }

    @Test
    public void typeFourShowsOneOfTheThreeAds() {
        // Type 4 shows a single ad, one of interstitial, full video or rewarded, and its callback
        // runs once.
        ads.showAdByType(activity, 4, callback);
        ShadowLooper.idleMainLooper();

        assertEquals(1, calls);
        assertEquals(1, EventReporter.EVENTS.size());
        List<String> shown = Arrays.asList(INTERSTITIAL_SHOWN, "ID_AD_FullVideo {state=success}",
                "ID_AD_Rewarded {state=success}");
        assertTrue(shown.contains(EventReporter.EVENTS.get(0)));
    }

    @Test
    public void secondInterstitialWhileOneLoadsIsDropped() {
        // Both calls run before the looper does, so the second comes while the first is still
        // loading and is dropped without calling back.
        ads.showInterstitialAd(activity, "5", callback);
        ads.showInterstitialAd(activity, "5", callback);
        ShadowLooper.idleMainLooper();

        assertEquals(1, calls);
        assertEquals(Collections.singletonList(INTERSTITIAL_SHOWN), EventReporter.EVENTS);
    }
}
