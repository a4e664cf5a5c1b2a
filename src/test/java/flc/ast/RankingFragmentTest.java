/*
 * Drives MainActivity's ranking page against the content server. Each of three tabs orders
 * resources by a different score and fills three slots. A slot opens a web page, the see-all link
 * opens RankingActivity with its static type, title and list set, and a category image opens
 * ClazzRankingActivity. A second test serves only two resources and checks that the third slot
 * stays blank and inert.
 */
package flc.ast;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import flc.ast.activity.ClazzRankingActivity;
import flc.ast.activity.RankingActivity;
import glxx.agcxj.obgws.R;
import server.ContentServer;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.retrofit.BaseApiSub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RankingFragmentTest {

    @Rule
    public ContentServerRule rule = new ContentServerRule();

    private MainActivity mActivity;

    /**
     * Once tvRanking is clicked, the ranking page is the second fragment in the manager; this
     * reads a text from that fragment's view.
     */
    private String text(int id) {
        View page = mActivity.getSupportFragmentManager().getFragments().get(1).getView();
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Clicks a view on that page and returns the intent it started, or null when nothing was
     * started; each call consumes the intent it returns.
     */
    private Intent clickAndGetStarted(int id) {
        mActivity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(id).performClick();
        return shadowOf(mActivity).getNextStartedActivity();
    }

    @Test
    public void tabsSortTheTopThreeAndOpenTheirScreens() throws Exception {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        mActivity.findViewById(R.id.tvRanking).performClick();
        // likes: the highest score_total first
        ContentServerRule.waitFor(() -> text(R.id.tvHotPh1).equals("275人喜欢"));
        assertEquals("风起时", text(R.id.tvNamePh1));
        assertEquals("168人喜欢", text(R.id.tvHotPh2));
        assertEquals("138人喜欢", text(R.id.tvHotPh3));

        // popularity: the highest score_count first
        TabLayout tabs = mActivity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.tabLayout);
        tabs.selectTab(tabs.getTabAt(1));
        // Each tab formats the slot texts its own way, so waiting on the prefix tells that the new
        // order has been drawn.
        ContentServerRule.waitFor(() -> text(R.id.tvHotPh1).startsWith("热度: "));
        assertEquals("热度: 13", text(R.id.tvHotPh1));
        assertEquals("热度: 10", text(R.id.tvHotPh2));

        // average: total over count, highest first
        tabs.selectTab(tabs.getTabAt(2));
        ContentServerRule.waitFor(() -> text(R.id.tvHotPh1).endsWith(" 评分"));
        // Averages are shown with one decimal place and sorted from the highest down.
        assertEquals("77.0 评分", text(R.id.tvHotPh1));
        assertEquals("66.0 评分", text(R.id.tvHotPh2));
        assertEquals("31.9 评分", text(R.id.tvHotPh3));

        Intent web = clickAndGetStarted(R.id.ivImagePh1);
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(text(R.id.tvNamePh1), web.getStringExtra(BaseWebviewActivity.EXTRA_TITLE));

        assertEquals(RankingActivity.class.getName(), clickAndGetStarted(R.id.tvSeeAll).getComponent().getClassName());
        // RankingActivity takes its type, title and list from static fields filled at the click;
        // the third tab hands over type 2 and six entries.
        assertEquals(2, RankingActivity.sType);
        assertEquals("评分榜", RankingActivity.sTitle);
        assertEquals(6, RankingActivity.sData.size());

        // The third category image is expected to start ClazzRankingActivity with the static
        // position 2.
        assertEquals(ClazzRankingActivity.class.getName(), clickAndGetStarted(R.id.ivItem3).getComponent().getClassName());
        assertEquals(2, ClazzRankingActivity.sPos);
    }

    @Test
    public void fewerThanThreeResourcesFillTheirSlotsAndLeaveTheRestEmpty() throws Exception {
        File data = File.createTempFile("two", ".json");
        data.deleteOnExit();
        // Both resources have a score_count of 2, with totals of 20 and 40, so under likes 乙 takes
        // the first slot with 40 and 甲 the second.
        String resource = "{\"id\": %d, \"name\": \"%s\", \"url\": \"https://movie.example/%d\", \"tagNameList\": [\"剧情\", \"动作\"],"
                + " \"score_total\": %d, \"score_count\": 2, \"extraData\": {\"releaseDate\": \"2000\"}, \"tags\": [\"movie_hot\"]}";
        Files.write(data.toPath(), ("{\"resources\": [" + String.format(resource, 1, "甲", 1, 20) + ", "
                + String.format(resource, 2, "乙", 2, 40) + "]}").getBytes(StandardCharsets.UTF_8));
        // The rule's server is stopped and replaced, and the property repointed, before
        // MainActivity is built; the rule's after() then stops the replacement.
        rule.server.stop();
        rule.server = new ContentServer(data.getPath(), 0);
        System.setProperty(BaseApiSub.SERVER_PROPERTY, rule.server.url());

        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        mActivity.findViewById(R.id.tvRanking).performClick();
        ContentServerRule.waitFor(() -> text(R.id.tvHotPh1).equals("40人喜欢"));
        assertEquals("甲", text(R.id.tvNamePh2));
        // The unused third slot shows empty text, and its image starts nothing when tapped.
        assertEquals("", text(R.id.tvNamePh3));
        assertNull(clickAndGetStarted(R.id.ivImagePh3));

        clickAndGetStarted(R.id.tvSeeAll);
        // Robolectric does not carry out the started intent, so RankingActivity is built directly
        // and is expected to show the list the see-all click handed over.
        RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class).setup().get();
        assertEquals("甲", ((TextView) ranking.findViewById(R.id.tvNamePh2)).getText().toString());
        // Tapping the empty third slot on this screen must start nothing either.
        ranking.findViewById(R.id.ivImagePh3).performClick();
        assertNull(shadowOf(ranking).getNextStartedActivity());
    }
}
