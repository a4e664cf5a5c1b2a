/*
 * Shows a ranking list handed over in the static sData, with sType choosing the metric and sTitle
 * the heading; all three are set before the screen starts. initData puts up to three leading
 * entries into fixed poster, title and info slots, records their URLs in mUrlList, and gives the
 * remaining entries to the adapter, which is told the same rank type. Taps on a poster or a list
 * item open the matching web page, and the back button leaves the screen.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.RankingAdapter;
import flc.ast.databinding.ActivityRankingBinding;

import glxx.agcxj.obgws.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class RankingActivity extends BaseAc<ActivityRankingBinding> {

    private RankingAdapter mRankingAdapter;
    /**
     * Holds the URLs of the filled top slots in slot order, so index 0 belongs to the first
     * poster; startWeb relies on this order.
     */
    private List<String> mUrlList;

    //排行数据，前三条单独展示
    public static List<StkResBeanExtraData<StkResMovieExtra>> sData;
    //0  likes
    //1  popularity
    //2  average score
    public static int sType;
    public static String sTitle;

    /**
     * Opens the web page of one of the top three entries
     *
     * @param pos index in mUrlList
     */
    private void startWeb(int pos, String name) {
        // An empty slot opens nothing.
        if (pos < mUrlList.size()) BaseWebviewActivity.open(mContext, mUrlList.get(pos), name);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_ranking;
    }


    @Override
    public void initView() {
        mUrlList = new ArrayList<>();
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.pageTitleView.setText(sTitle);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRankingAdapter = new RankingAdapter();
        // Set before the list is filled, so the adapter receives the same type as the top slots.
        mRankingAdapter.rankType = sType;
        mDataBinding.recyclerView.setAdapter(mRankingAdapter);
        mRankingAdapter.setOnItemClickListener(this);
        mDataBinding.posterView1.setOnClickListener(this);
        mDataBinding.posterView2.setOnClickListener(this);
        mDataBinding.posterView3.setOnClickListener(this);
    }

    @Override
    public void initData() {
        ImageView[] imageViews = new ImageView[]{mDataBinding.posterView1, mDataBinding.posterView2, mDataBinding.posterView3};
        TextView[] titleViews = new TextView[]{mDataBinding.titleView1, mDataBinding.titleView2, mDataBinding.titleView3};
        TextView[] infoViews = new TextView[]{mDataBinding.infoView1, mDataBinding.infoView2, mDataBinding.infoView3};
        // With fewer than three entries in sData, the slots past them stay empty.
        int top = Math.min(3, sData.size());
        for (int i = 0; i < top; i++) {
            StkResBeanExtraData<StkResMovieExtra> bean = sData.get(i);
            Glide.with(mContext).load(bean.getThumbUrl()).into(imageViews[i]);
            titleViews[i].setText(bean.getName());
            // Any sType other than 0, 1 or 2 leaves the info line as laid out.
            switch (sType) {
                case 0:
                    infoViews[i].setText(bean.getScore_total() + "人喜欢");
                    break;
                case 1:
                    infoViews[i].setText("热度: " + bean.getScore_count());
                    break;
                case 2:
                    // The average score is score_total / score_count, for example 45 / 5 gives
                    // "9.0 评分"; a count of zero gives "0.0 评分".
                    infoViews[i].setText(String.format("%.1f", bean.getScore_count() == 0 ? 0 : ((double) bean.getScore_total() / bean.getScore_count())) + " 评分");
                    break;
            }
            // mUrlList starts empty in initView, so slot i here receives the URL at index i. The
            // list ends with one entry per filled slot; for example, it holds two entries when
            // sData holds two items.
            if (mUrlList.size() < 3) {
                mUrlList.add(bean.getUrl());
            } else {
                mUrlList.set(i, bean.getUrl());
            }
        }
        // The list is a view over sData past the top three, so it is backed by the shared static
        // list.
        mRankingAdapter.setList(sData.subList(top, sData.size()));
    }


    @Override
    public void onClickCallback(View v) {
        // Each poster id maps to its slot index and passes along the title shown for that slot.
        switch (v.getId()) {
            case R.id.ivImagePh1:
                startWeb(0, mDataBinding.titleView1.getText().toString());
                break;
            case R.id.ivImagePh2:
                startWeb(1, mDataBinding.titleView2.getText().toString());
                break;
            case R.id.ivImagePh3:
                startWeb(2, mDataBinding.titleView3.getText().toString());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only ivBack is handled here; other clicks go to the base class.
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Positions count from the fourth entry of sData, because the adapter holds only the
        // entries after the top three.
        StkResBeanExtraData<StkResMovieExtra> bean = mRankingAdapter.getItem(position);
        BaseWebviewActivity.open(mContext, bean.getUrl(), bean.getName());
    }
}
