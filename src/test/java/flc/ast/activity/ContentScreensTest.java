/*
 * Opens the ranking, class ranking, search and details screens and the home banner adapter against
 * resources served through ContentServerRule, then checks the bound texts and where taps lead.
 * Screens take their input from static fields set before the activity is built, and some tests
 * fill those fields with a list fetched first by load. Loads end on background work, so tests wait
 * with ContentServerRule.waitFor until the adapter size or the refresh layout's state shows the
 * load has finished. row lays a list out to get bound row views, and assertOpensWeb reads the
 * intent that the last tap started.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import flc.ast.ContentServerRule;
import flc.ast.adapter.HomeAdapter;
import flc.ast.adapter.HomeBannerAdapter;
import flc.ast.adapter.RankingAdapter2;
import flc.ast.bean.StkResMovieExtra2;
import glxx.agcxj.obgws.R;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    /**
     * Its server answers the tag requests; the last test stops it so that loads fail to connect.
     */
    @Rule
    public ContentServerRule rule = new ContentServerRule();

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Lays the list out so that its rows are bound, and returns the row at position.
     */
    private static View row(RecyclerView list, int position) {
        // Exact 1080 by 4000 pixel specs give the list a fixed size to lay rows out in; a position
        // that is not laid out gives null from findViewByPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static void assertOpensWeb(android.app.Activity activity, String url) {
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra(BaseWebviewActivity.EXTRA_URL));
    }

    /**
     * Fetches one tag's list through StkResApi with the given extra type and waits until the
     * callback has run once; the callback ignores the success flag and message, so the list it
     * passed comes back whether or not the load succeeded.
     */
    private static <T> List<StkResBeanExtraData<T>> load(String hashId, Class<T> extra) throws Exception {
        List<List<StkResBeanExtraData<T>>> got = new ArrayList<>();
        StkResApi.getTagResourceListWithExtraData(null, "http://biteapi.starkos.cn/api/tag/getTagResourceList/" + hashId,
                new java.util.HashMap<>(), false, extra, (ok, msg, list) -> got.add(list));
        ContentServerRule.waitFor(() -> !got.isEmpty());
        return got.get(0);
    }

    @Test
    public void rankingShowsTopThreeAndNumbersTheRestFromFour() throws Exception {
        // The activity reads its list, type and title from these static fields, so they are set
        // before it is built.
        RankingActivity.sData = load("movie_hot", StkResMovieExtra.class);
        RankingActivity.sType = 1;
        RankingActivity.sTitle = "热度榜";
        ActivityController<RankingActivity> controller = Robolectric.buildActivity(RankingActivity.class).setup();
        RankingActivity activity = controller.get();
        View root = activity.findViewById(android.R.id.content);
        assertEquals("热度榜", text(root, R.id.tvTitle));
        // The first three entries fill the header slots (the first one's name, the second one's
        // hot value, the third one's image), and the list starts after them.
        assertEquals("长河落日", text(root, R.id.tvNamePh1));
        assertEquals("热度: 6", text(root, R.id.tvHotPh2));

        View first = row(activity.findViewById(R.id.rvList), 0);
        // Row 0 holds the fourth entry, so its number is 4.
        assertEquals("4", text(first, R.id.tvNo));
        assertEquals("明日边界", text(first, R.id.tvName));
        // Rows write the hot value as "热度 11", without the colon the header uses.
        assertEquals("热度 11", text(first, R.id.tvScore));
        first.performClick();
        assertOpensWeb(activity, "https://movie.example/13");
        activity.findViewById(R.id.ivImagePh3).performClick();
        assertOpensWeb(activity, "https://movie.example/9");

        activity.findViewById(R.id.ivBack).performClick();
        // The back button finishes the screen.
        assertTrue(activity.isFinishing());

        // type 3 hides the rank numbers and shows a count
        RankingActivity.sType = 3;
        // The static list and title keep their values, so only the type changes for this second
        // screen.
        View typed = row(Robolectric.buildActivity(RankingActivity.class).setup().get().findViewById(R.id.rvList), 0);
        assertEquals(View.GONE, typed.findViewById(R.id.tvNo).getVisibility());
        assertTrue(text(typed, R.id.tvScore).matches("\\d{3,4}"));
    }

    @Test
    public void classRankingLoadsNinePerPageAndAppendsTheNext() throws Exception {
        // sPos picks the class; position 0 has the title 动作.
        ClazzRankingActivity.sPos = 0;
        ClazzRankingActivity activity = Robolectric.buildActivity(ClazzRankingActivity.class).setup().get();
        assertEquals("动作", text(activity.findViewById(android.R.id.content), R.id.tvTitle));
        RecyclerView list = activity.findViewById(R.id.rvList);
        HomeAdapter adapter = (HomeAdapter) list.getAdapter();
        ContentServerRule.waitFor(() -> adapter.getData().size() == 9);
        SmartRefreshLayout refresh = activity.findViewById(R.id.freshLayout);
        // Load-more is started only after the first load's refresh state is back to None.
        ContentServerRule.waitFor(() -> refresh.getState() == RefreshState.None);

        // Page 2 adds two entries, 9 + 2 = 11, and page moves from 1 to 2; entries keep their
        // order, so item 10 is the last one of page 2.
        refresh.autoLoadMore();
        ContentServerRule.waitFor(() -> adapter.getData().size() == 11 && refresh.getState() == RefreshState.None);
        assertEquals(2, activity.page);
        assertEquals("长河落日", adapter.getItem(0).getName());
        assertEquals("最后的守望", adapter.getItem(10).getName());

        // Tapping a class row opens the web page of its entry.
        row(list, 10).performClick();
        assertOpensWeb(activity, "https://movie.example/11");

        // a refresh after load-more loads page 1 again in place of the list
        refresh.autoRefresh();
        // Refresh sets page back to 1 and replaces the 11 entries with the nine of page 1.
        ContentServerRule.waitFor(() -> adapter.getData().size() == 9 && refresh.getState() == RefreshState.None);
        assertEquals(1, activity.page);
    }

    @Test
    public void searchListsMatchesAndOpensTheirDetails() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvList);
        // An empty keyword only shows a toast; nothing is loaded.
        activity.findViewById(R.id.tvSearch).performClick();
        assertEquals(activity.getString(R.string.search_empty), ContentServerRule.latestToast());
        assertEquals(0, list.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.etKeyword)).setText("夜");
        // The one-character keyword matches two titles, returned in the order checked below.
        activity.findViewById(R.id.tvSearch).performClick();
        RankingAdapter2 adapter = (RankingAdapter2) list.getAdapter();
        ContentServerRule.waitFor(() -> adapter.getData().size() == 2);
        assertEquals("午夜列车", adapter.getItem(0).getName());
        assertEquals("暗夜追踪", adapter.getItem(1).getName());
        View first = row(list, 0);
        // Search rows hide the rank number.
        assertEquals(View.GONE, first.findViewById(R.id.tvNo).getVisibility());

        // Tapping a result hands the entry and the tag id movie_all to DetailsActivity through its
        // static fields, then starts it.
        first.performClick();
        assertEquals(DetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("午夜列车", DetailsActivity.sData.getName());
        assertEquals("movie_all", DetailsActivity.sHashId);
    }

    @Test
    public void detailsShowTheEntryAndTheOtherResourcesOfItsTag() throws Exception {
        // The first entry of movie_top is the one shown; sHashId picks the tag whose other entries
        // fill the list.
        DetailsActivity.sData = load("movie_top", StkResMovieExtra2.class).get(0);
        DetailsActivity.sHashId = "movie_top";
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        assertEquals("午夜列车", text(root, R.id.tvName));
        assertEquals("剧情/动作/经典", text(root, R.id.tvTagName));
        // Actor names follow the label joined by 、, two here; the score pattern accepts 7.0 up to
        // 9.0, so 评分 8.3 passes and 评分 9.5 fails.
        assertTrue(text(root, R.id.tvActorList).matches("演员: \\S+、\\S+"));
        assertTrue(text(root, R.id.tvScore).matches("评分 ([78]\\.\\d|9\\.0)"));

        RecyclerView list = activity.findViewById(R.id.rvList);
        RankingAdapter2 adapter = (RankingAdapter2) list.getAdapter();
        // Five other entries of the tag are listed, and none has the shown entry's id.
        ContentServerRule.waitFor(() -> adapter.getData().size() == 5);
        for (StkResBeanExtraData<StkResMovieExtra2> bean : adapter.getData()) {
            assertFalse(bean.getId() == DetailsActivity.sData.getId());
        }
        row(list, 0).performClick();
        assertOpensWeb(activity, "https://movie.example/7");
        // ivData opens the shown entry's own page, which differs from the first row's page.
        activity.findViewById(R.id.ivData).performClick();
        assertOpensWeb(activity, "https://movie.example/3");
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeBannerBindsAPageOfItsLayout() throws Exception {
        // The adapter takes a raw list, so the typed list is copied into one.
        List<StkResBeanExtraData> list = new ArrayList<>(load("movie_hot", StkResMovieExtra.class));
        HomeBannerAdapter adapter = new HomeBannerAdapter(list);
        // The holder is made for view type 0 under a bare FrameLayout parent, then bound to the
        // second entry as position 1 of list.size().
        HomeBannerAdapter.HomeBannerViewHolder holder = adapter.onCreateHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindView(holder, list.get(1), 1, list.size());
        assertEquals("风起时", holder.name.getText().toString());
        assertEquals("风起时的故事。", holder.desc.getText().toString());
        assertEquals("动作/网络", holder.tagName.getText().toString());
        assertTrue(holder.score.getText().toString().matches("评分 ([78]\\.\\d|9\\.0)"));
    }

    @Test
    public void failedLoadsToastTheirMessageAndEndTheRefresh() throws Exception {
        DetailsActivity.sData = load("movie_top", StkResMovieExtra2.class).get(0);
        // An unknown tag makes the details list load fail, and the server's message is shown as
        // the toast text.
        DetailsActivity.sHashId = "movie_none";
        Robolectric.buildActivity(DetailsActivity.class).setup();
        ContentServerRule.waitFor(() -> "unknown tag movie_none".equals(ContentServerRule.latestToast()));

        // With the server stopped, the class ranking's first load fails to connect: the toast
        // shows that error, the refresh ends and the list stays empty.
        rule.server.stop();
        ClazzRankingActivity.sPos = 1;
        ClazzRankingActivity activity = Robolectric.buildActivity(ClazzRankingActivity.class).setup().get();
        SmartRefreshLayout refresh = activity.findViewById(R.id.freshLayout);
        ContentServerRule.waitFor(() -> ContentServerRule.latestToast().startsWith("Failed to connect") && refresh.getState() == RefreshState.None);
        assertEquals(0, ((HomeAdapter) ((RecyclerView) activity.findViewById(R.id.rvList)).getAdapter()).getData().size());

        // a failed load-more leaves its page to the next one
        ShadowToast.reset();
        refresh.autoLoadMore();
        ContentServerRule.waitFor(() -> ContentServerRule.latestToast() != null && refresh.getState() == RefreshState.None);
        assertEquals(1, activity.page);
    }
}
