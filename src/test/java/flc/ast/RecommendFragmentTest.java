/*
 * Drives MainActivity's recommend page. The first test waits for five resources in the banner,
 * lays out the banner's pages by hand, then checks the shown texts and the web page a tap opens.
 * The second test counts taps on the search box: the first two open SearchActivity, and the third
 * asks for an ad first. In that dialog, cancel leaves the user where they were. Sure shows the
 * interstitial, reports success and only then opens search.
 */
package flc.ast;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import flc.ast.activity.SearchActivity;
import glxx.agcxj.obgws.R;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.core.util.EventReporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecommendFragmentTest {

    @Rule
    public ContentServerRule rule = new ContentServerRule();

    @Test
    public void tabLoadsFiveIntoBannerAndPagesOpenTheirUrl() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Banner banner = activity.findViewById(R.id.banner);
        // The adapter is checked first, so the item count is read only after data has been bound.
        ContentServerRule.waitFor(() -> banner.getAdapter() != null && banner.getRealCount() == 5);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());

        // The banner's pages sit in the RecyclerView inside its ViewPager2; measuring and laying
        // it out at 1080 by 1600 creates the current page's view so its texts can be read.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 1600);
        View page = pages.getLayoutManager().findViewByPosition(banner.getCurrentItem());
        String name = ((TextView) page.findViewById(R.id.tvName)).getText().toString();
        assertEquals("长河落日", name);
        assertEquals("2000 动作/院线", ((TextView) page.findViewById(R.id.tvTagName)).getText().toString());
        assertEquals("评分 20.0", ((TextView) page.findViewById(R.id.tvScore)).getText().toString());
        page.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://movie.example/1", web.getStringExtra(BaseWebviewActivity.EXTRA_URL));
        assertEquals(name, web.getStringExtra(BaseWebviewActivity.EXTRA_TITLE));
    }

    /**
     * Reads a TextView's text from a dialog by its id.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * This also consumes the started intent, so each later check sees only the starts made after
     * it.
     */
    private static void assertOpenedSearch(MainActivity activity) {
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyThirdSearchTapAsksFirstAndSureShowsAdThenOpensSearch() {
        // A fresh launch: the terms are agreed on the splash, which sets up the ad SDK.
        SplashActivity splash = StartTest.launchAndAgree();
        // MainActivity is built from the intent the splash started, as it would be after a real
        // agreement.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // Clearing the list means that only events from the taps below are counted.
        EventReporter.EVENTS.clear();
        View search = activity.findViewById(R.id.flSearch);

        search.performClick();
        assertOpenedSearch(activity);
        search.performClick();
        assertOpenedSearch(activity);
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // The third tap asks instead of opening search, offering cancel, watching an ad, or VIP.
        search.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("观看一段广告后继续使用", text(dialog, R.id.tv_content));
        assertEquals("取消", text(dialog, R.id.tv_cancel));
        assertEquals("观看广告", text(dialog, R.id.tv_sure));
        assertEquals("开通会员免广告", text(dialog, R.id.tv_vip));
        // Idling the looper lets the dialog put exactly one view into rl_container.
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.rl_container)).getChildCount());

        // The billing stand-in answers unpaid: the VIP button leaves the user without VIP.
        dialog.findViewById(R.id.tv_vip).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(UserSysEventProxy.getInstance().isVip());

        // Cancel closes the dialog, starts nothing and reports no event.
        dialog.findViewById(R.id.tv_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(EventReporter.EVENTS.isEmpty());

        // The count stays reached, so the next tap asks again.
        search.performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Sure closes the dialog at once, but search opens only after the looper runs and the
        // interstitial has reported success, so the ad comes first and the search second.
        dialog.findViewById(R.id.tv_sure).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("ID_AD_Interstitial {state=success}"), EventReporter.EVENTS);
        assertOpenedSearch(activity);

        // A tap after the ad has been watched opens search without asking.
        search.performClick();
        assertOpenedSearch(activity);
    }
}
