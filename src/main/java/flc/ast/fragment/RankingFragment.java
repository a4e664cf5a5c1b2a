/*
 * Shows a ranking screen with one tab for each entry of ranking_arr. Selecting a tab stores its
 * index in mPos and fetches the resource list for the tag id at that index in ranking_hash_id. The
 * response is sorted by a measure chosen by mPos, its top entries fill three slots, and their URLs
 * go into mUrlList. The tab listener, the response callback and the click handler share mPos,
 * mData and mUrlList. A tap opens a stored URL in a web view, hands the sorted list to
 * RankingActivity, or opens ClazzRankingActivity with an index.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.ClazzRankingActivity;
import flc.ast.activity.RankingActivity;
import flc.ast.databinding.FragmentRankingBinding;

import glxx.agcxj.obgws.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import stark.common.api.StkResApiUtil;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.base.ResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class RankingFragment extends BaseNoModelFragment<FragmentRankingBinding> {

    /**
     * Index of the selected tab. It picks the tag id, the sort and label rules, and the title and
     * type passed to RankingActivity.
     */
    int mPos = 0;
    /**
     * Empty until a response succeeds; after that it holds the full sorted list of the latest
     * accepted response.
     */
    private List<StkResBeanExtraData<StkResMovieExtra>> mData;
    private String[] mArray;
    /**
     * Holds the URL for each top slot. It grows to at most three entries and is indexed like
     * ivImagePh1 to ivImagePh3.
     */
    private List<String> mUrlList;

    @Override
    public int onCreate() {
        return R.layout.fragment_ranking;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Layout);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Layout);

        mUrlList = new ArrayList<>();
        mData = new ArrayList<>();
        // hashIds is indexed by tab position, so it needs at least as many entries as ranking_arr;
        // otherwise selecting a tab throws ArrayIndexOutOfBoundsException.
        String[] hashIds = getResources().getStringArray(R.array.ranking_hash_id);
        mArray = getResources().getStringArray(R.array.ranking_arr);
        for (int i = 0; i < mArray.length; i++) {
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(mArray[i]));
        }
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // mPos is set before the request because the callback reads it when the response
                // arrives. A response that arrives after another tab was selected is dropped.
                mPos = tab.getPosition();
                getData(hashIds[mPos]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The listener is attached after the tabs are added, so the first tab's data is requested
        // here directly, while mPos is still 0.
        getData(hashIds[mPos]);

        mDataBinding.ivImagePh1.setOnClickListener(this);
        mDataBinding.ivImagePh2.setOnClickListener(this);
        mDataBinding.ivImagePh3.setOnClickListener(this);
        mDataBinding.ivItem1.setOnClickListener(this);
        mDataBinding.ivItem2.setOnClickListener(this);
        mDataBinding.ivItem3.setOnClickListener(this);
        mDataBinding.ivItem4.setOnClickListener(this);
        mDataBinding.tvSeeAll.setOnClickListener(this);
    }

    private void getData(String tagId) {
        // Slot i of these three arrays holds the image, name and value label of the i-th ranked
        // entry.
        ImageView[] ivList = {mDataBinding.ivImagePh1, mDataBinding.ivImagePh2, mDataBinding.ivImagePh3};
        TextView[] nameList = {mDataBinding.tvNamePh1, mDataBinding.tvNamePh2, mDataBinding.tvNamePh3};
        TextView[] infoList = {mDataBinding.tvHotPh1, mDataBinding.tvHotPh2, mDataBinding.tvHotPh3};
        int pos = mPos;
        StkResApiUtil.getStkResMovieComment(this, "http://api.catalog.example/api/tag/getTagResourceList/" + tagId, new HashMap<>(), true, new ResultCallback<List<StkResBeanExtraData<StkResMovieExtra>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<StkResMovieExtra>> list) {
                if (pos != mPos) return;
                if (success) {
                    // highest first, by the value shown for the selected tab
                    Collections.sort(list, (first, second) -> {
                        switch (mPos) {
                            case 1:
                                return Long.compare(second.getScore_count(), first.getScore_count());
                            case 2:
                                // Sorts by average score. For example, a total of 45 over a count
                                // of 10 gives 4.5, which ranks above 4.2; a count of 0 counts as 0.
                                return Double.compare(second.getScore_count() == 0 ? 0 : (double) second.getScore_total() / second.getScore_count(),
                                        first.getScore_count() == 0 ? 0 : (double) first.getScore_total() / first.getScore_count());
                            default:
                                // Tab 0, and any index other than 1 or 2, sorts by score_total,
                                // highest first: totals of 120 and 80 come out in the order 120,
                                // 80.
                                return Long.compare(second.getScore_total(), first.getScore_total());
                        }
                    });
                    // The whole sorted list is kept for the see-all screen; only the top three (or
                    // fewer) are shown here.
                    mData = list;
                    // Math.min keeps short lists in range: a list of two entries fills only slots
                    // 0 and 1.
                    for (int i = 0; i < Math.min(ivList.length, list.size()); i++) {
                        StkResBean infoData = list.get(i);
                        Glide.with(mContext).load(infoData.getThumbUrl()).into(ivList[i]);
                        nameList[i].setText(infoData.getName());
                        // The check at the top of the callback means mPos equals the tab that made
                        // the request here, so the labels match the sort order.
                        switch (mPos) {
                            case 0:
                                // Tab 0 labels each entry by score_total and tab 1 by score_count.
                                // Tab 2 uses the average rounded to one decimal, so a total of 47
                                // over a count of 10 shows 4.7.
                                infoList[i].setText(infoData.getScore_total() + "人喜欢");
                                break;
                            case 1:
                                infoList[i].setText("热度: " + infoData.getScore_count());
                                break;
                            case 2:
                                double score = infoData.getScore_count() == 0 ? 0 : (double) infoData.getScore_total() / infoData.getScore_count();
                                infoList[i].setText(String.format("%.1f", score) + " 评分");
                                break;
                        }
                        // Loads grow the list up to three entries and overwrite in place, so index
                        // i stays aligned with image slot i.
                        if (mUrlList.size() <= i) {
                            mUrlList.add(infoData.getUrl());
                        } else {
                            mUrlList.set(i, infoData.getUrl());
                        }
                    }
                } else {
                    // On failure the message is shown as a short toast, and mData, mUrlList and
                    // the slots keep their previous contents.
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Passes state to RankingActivity through its static fields, which must be set before
            // startActivity. sData is an empty list if no response has succeeded yet.
            case R.id.tvSeeAll:
                RankingActivity.sData = mData;
                RankingActivity.sTitle = mArray[mPos];
                RankingActivity.sType = mPos;
                startActivity(RankingActivity.class);
                break;
            // The four item images open ClazzRankingActivity, putting index 0 to 3 in
            // ClazzRankingActivity.sPos.
            case R.id.ivItem1:
                startList(0);
                break;
            case R.id.ivItem2:
                startList(1);
                break;
            case R.id.ivItem3:
                startList(2);
                break;
            case R.id.ivItem4:
                startList(3);
                break;
            case R.id.ivImagePh1:
                // The name shown in the slot becomes the web page title.
                startWeb(0, mDataBinding.tvNamePh1.getText().toString());
                break;
            case R.id.ivImagePh2:
                startWeb(1, mDataBinding.tvNamePh2.getText().toString());
                break;
            case R.id.ivImagePh3:
                startWeb(2, mDataBinding.tvNamePh3.getText().toString());
                break;
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    /**
     * Sets the static index before the start call, because the activity is given no other
     * argument.
     */
    private void startList(int pos) {
        ClazzRankingActivity.sPos = pos;
        startActivity(ClazzRankingActivity.class);
    }

    private void startWeb(int pos, String title) {
        // Uses the URL stored for the same slot index as the tapped image; an empty slot opens nothing.
        if (pos < mUrlList.size()) BaseWebviewActivity.open(mContext, mUrlList.get(pos), title);
    }
}
