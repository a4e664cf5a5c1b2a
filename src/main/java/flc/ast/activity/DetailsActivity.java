/*
 * Shows one movie-style resource taken from the static sData and lists related resources from the
 * tag named by the static sHashId; both must be set before the screen starts. initData fills the
 * header from sData, building the tag line and the actor line with the two join helpers and
 * showing a random score. It then calls getData, whose callback drops sData's own entry from the
 * fetched list before handing the list to the adapter. Taps on a related item or on the data
 * button open the chosen URL in a web view.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.RankingAdapter2;
import flc.ast.bean.StkResMovieExtra2;
import flc.ast.databinding.ActivityDetailsBinding;

import glxx.agcxj.obgws.R;

import java.util.HashMap;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.MathUtil;
import stark.common.bean.StkResBeanExtraData;

public class DetailsActivity extends BaseAc<ActivityDetailsBinding> {

    private RankingAdapter2 mRankingAdapter;

    public static StkResBeanExtraData<StkResMovieExtra2> sData;
    public static String sHashId;

    private void getData() {
        StkResApi.<StkResMovieExtra2>getTagResourceListWithExtraData(this, "http://biteapi.starkos.cn/api/tag/getTagResourceList/" + sHashId, new HashMap<>(), true, StkResMovieExtra2.class, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                List<StkResBeanExtraData<StkResMovieExtra2>> list = (List<StkResBeanExtraData<StkResMovieExtra2>>) obj;
                if (success) {
                    // Removing an item shifts the later items left, so i steps back to check the
                    // item that moved into the freed slot. With ids 5, 7, 7, 9 and an sData id of
                    // 7, both sevens are removed and 5, 9 remain.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getId() == sData.getId()) {
                            list.remove(i);
                            i--;
                        }
                    }
                    mRankingAdapter.setList(list);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * Puts a fixed prefix first, then joins the names with the separator, so a, b gives the prefix
     * followed by a、b. An empty list leaves only the prefix.
     */
    private String handleActorList(List<String> list) {
        StringBuilder sb = new StringBuilder("演员: ");
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            if (i != list.size() - 1) {
                sb.append("、");
            }
        }
        return sb.toString();
    }

    /**
     * Joins the tags with slashes, so a, b, c gives a/b/c, and an empty list gives an empty
     * string.
     */
    private String handleTagName(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            if (i != list.size() - 1) {
                sb.append("/");
            }
        }
        return sb.toString();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_details;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.topBar);
        getStartEvent5(mDataBinding.bottomBar);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.dataButton.setOnClickListener(this);
        mDataBinding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRankingAdapter = new RankingAdapter2();
        mDataBinding.relatedRecyclerView.setAdapter(mRankingAdapter);
        mRankingAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(mContext).load(sData.getThumbUrl()).into(mDataBinding.posterView);
        mDataBinding.nameView.setText(sData.getName());
        mDataBinding.descView.setText(sData.getDesc());
        // The score is not read from sData. A new value is drawn by MathUtil.randomDouble with
        // bounds 7 and 9 each time the screen opens and is shown at one decimal, such as 评分 8.3.
        mDataBinding.scoreView.setText("评分 " + String.format("%.1f", MathUtil.randomDouble(7d, 9d)));
        mDataBinding.tagView.setText(handleTagName(sData.getTagNameList()));
        mDataBinding.actorView.setText(handleActorList(sData.getExtraData().actorList));
        getData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Only the view with id ivData opens sData's own page.
        if (v.getId() == R.id.ivData) {
            BaseWebviewActivity.open(mContext, sData.getUrl(), sData.getName());
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResBeanExtraData<StkResMovieExtra2> bean = mRankingAdapter.getItem(position);
        BaseWebviewActivity.open(mContext, bean.getUrl(), bean.getName());
    }
}
