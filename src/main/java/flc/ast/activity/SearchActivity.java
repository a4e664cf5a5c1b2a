/*
 * The screen reads its tag hash id from a string resource, so every search targets that one tag. A
 * tap on tvSearch trims the keyword, shows a toast if nothing is left, and otherwise fetches the
 * tag's resources filtered by the keyword. Results replace the list, and tapping a result passes
 * the item and hash id to DetailsActivity through its static fields before starting it.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.RankingAdapter2;
import flc.ast.bean.StkResMovieExtra2;
import flc.ast.databinding.ActivitySearchBinding;

import glxx.agcxj.obgws.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.bean.StkResBeanExtraData;

/**
 * Searches the resources of the search tag whose names hold the keyword; a result opens its
 * details.
 */
public class SearchActivity extends BaseAc<ActivitySearchBinding> {

    private RankingAdapter2 mRankingAdapter;
    private String mHashId;

    /**
     * Runs only from the tvSearch click; mHashId is set by initView, which BaseAc calls before any
     * click can arrive.
     */
    private void search() {
        String keyword = mDataBinding.etKeyword.getText().toString().trim();
        // Whitespace-only input is trimmed to empty, so it also gets the toast and sends no
        // request.
        if (keyword.isEmpty()) {
            ToastUtils.showShort(R.string.search_empty);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        // useCache is false, so each tap asks the server again; the hash id is appended to the
        // path, and the keyword travels as a query parameter.
        StkResApi.getTagResourceListWithExtraData(this, "http://biteapi.starkos.cn/api/tag/getTagResourceList/" + mHashId, params, false, StkResMovieExtra2.class, new ResultCallback<List<StkResBeanExtraData<StkResMovieExtra2>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<StkResMovieExtra2>> list) {
                if (success) {
                    // Replaces the previous results rather than appending to them.
                    mRankingAdapter.setList(list);
                } else {
                    // The message comes from the transport error or from the server's message
                    // field when its code is not 0.
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        // Read from a string resource, so changing which tag is searched needs no code change.
        mHashId = getString(R.string.search_hash_id);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSearch.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRankingAdapter = new RankingAdapter2();
        mDataBinding.rvList.setAdapter(mRankingAdapter);
        // Item taps reach onItemClickCallback through BaseAc's onItemClick.
        mRankingAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else if (v.getId() == R.id.tvSearch) {
            search();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Static fields carry the item instead of intent extras; they are set before
        // startActivity, so they hold this item when the new screen starts.
        DetailsActivity.sData = mRankingAdapter.getItem(position);
        DetailsActivity.sHashId = mHashId;
        startActivity(new Intent(mContext, DetailsActivity.class));
    }
}
