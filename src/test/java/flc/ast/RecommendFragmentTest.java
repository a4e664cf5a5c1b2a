package flc.ast;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.SearchActivity;
import glxx.agcxj.obgws.R;
import stark.common.basic.base.BaseWebviewActivity;

import static org.junit.Assert.assertEquals;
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
        ContentServerRule.waitFor(() -> banner.getAdapter() != null && banner.getRealCount() == 5);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());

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

        activity.findViewById(R.id.flSearch).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
