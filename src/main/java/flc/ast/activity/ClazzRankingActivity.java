/*
 * Shows one class ranking as a paged three-column grid of resources and opens a tapped item in a
 * web view. The static sPos must be set before the screen starts: it picks both the title from
 * class_ranking_arr and the hash id from class_ranking_hash_id, so the two arrays must line up
 * index for index. initData wires the refresh layout and starts an automatic refresh. Every
 * refresh or load-more sets page and then calls getData, whose callback either replaces or appends
 * the adapter data and closes the matching refresh or load-more animation.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeAdapter;
import flc.ast.databinding.ActivityClazzRankingBinding;

import glxx.agcxj.obgws.R;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

public class ClazzRankingActivity extends BaseAc<ActivityClazzRankingBinding> {

    /**
     * The last page asked for, starting at 1. onRefresh resets it, onLoadMore advances it, and
     * getData's callback steps it back when a later page fails.
     */
    public int page;
    private HomeAdapter mHomeAdapter;

    /**
     * The index into both string arrays. An index past either array's end throws when the title is
     * set or when the first refresh runs.
     */
    public static int sPos;

    /**
     * Requests the page held in page for the given tag hash id, passing page and 9 to the
     * parameter map. Page 1 replaces the whole grid, so a pull to refresh drops the pages loaded
     * before it; any later page is appended.
     */
    public final void getData(String hashId) {
        StkResApiUtil.getStkResMovieComment(this, "http://biteapi.starkos.cn/api/tag/getTagResourceList/" + hashId, StkResApi.createParamMap(page, 9), false, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                List list = (List) obj;
                if (success) {
                    if (page == 1) {
                        mHomeAdapter.setList(list);
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        mHomeAdapter.addData(list);
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    if (page == 1) {
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        // The failed page is asked for again by the next load-more.
                        page--;
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    private void setRefresh() {
        // The listener below reads sPos again on each request, so every page is fetched with the
        // hash id at that index.
        String[] hashIds = getResources().getStringArray(R.array.class_ranking_hash_id);

        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        // One listener serves both: a refresh (the first one automatic) loads page 1 again, and a
        // load-more the page after the last one loaded.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                page = 1;
                getData(hashIds[sPos]);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                page++;
                getData(hashIds[sPos]);
            }
        });

        // start an automatic refresh
        mDataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_clazz_ranking;
    }

    @Override
    public void initView() {
        String[] classArr = getResources().getStringArray(R.array.class_ranking_arr);
        mDataBinding.titleView.setText(classArr[sPos]);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mHomeAdapter = new HomeAdapter();
        mDataBinding.recyclerView.setAdapter(mHomeAdapter);
        mHomeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        setRefresh();
    }

    @Override
    public void onClick(View v) {
        // Only the view with id ivBack is handled here; any other click goes to the base class.
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter items are StkResBean entries, and the tapped one's URL and name open in a
        // web view.
        StkResBean entity = mHomeAdapter.getItem(position);
        BaseWebviewActivity.open(mContext, entity.getUrl(), entity.getName());
    }
}
