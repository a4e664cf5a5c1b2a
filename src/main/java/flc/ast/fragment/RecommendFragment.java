/*
 * Shows a recommendation banner under tabs named from recommend_arr. Each tab selection, plus a
 * first call for tab 0, requests the resource list for the tag id at the same index in
 * ranking_hash_id. Each successful response rebuilds the banner. A banner tap opens that entry's
 * URL in a web view, titled with its name.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.indicator.RectangleIndicator;

import flc.ast.activity.SearchActivity;
import flc.ast.adapter.RecBannerAdapter;
import flc.ast.databinding.FragmentRecommendBinding;

import glxx.agcxj.obgws.R;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.base.ResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class RecommendFragment extends BaseNoModelFragment<FragmentRecommendBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.event1Layout);
        EventStatProxy.getInstance().statEvent5(mActivity,mDataBinding.event5Layout);
        String[] tabNames = getResources().getStringArray(R.array.recommend_arr);
        // Tag ids come from the same array the ranking screen uses, indexed by tab position, so it
        // needs at least as many entries as recommend_arr.
        String[] hashIds = getResources().getStringArray(R.array.ranking_hash_id);
        for (int i = 0; i < tabNames.length; i++) {
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(tabNames[i]));
        }
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reselecting the current tab does nothing, because only onTabSelected requests
                // data.
                getData(hashIds[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        getData(hashIds[0]);

        mDataBinding.searchLayout.setOnClickListener(this);
    }

    private void getData(String hashId) {
        // Unlike the ranking request, this one sends a parameter map built from 1 and 5, and its
        // flag argument is false.
        StkResApiUtil.getStkResMovieComment(this, "http://api.catalog.example/api/tag/getTagResourceList/" + hashId, StkResApi.createParamMap(1, 5), false, new ResultCallback<List<StkResBeanExtraData<StkResMovieExtra>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<StkResMovieExtra>> list) {
                if (success) {
                    useBanner(list);
                } else {
                    // On failure only a toast is shown, and the banner keeps its previous adapter.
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
        if (view.getId() == R.id.flSearch) {
            startActivity(SearchActivity.class);
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    /**
     * Runs once for each successful response. Each call installs a new adapter over the given list
     * and attaches the observer, indicator and click listener again.
     */
    private void useBanner(List<StkResBeanExtraData<StkResMovieExtra>> result) {
        mDataBinding.banner
                .setAdapter(new RecBannerAdapter((List) result))
                .addBannerLifecycleObserver(this)
                .setBannerGalleryEffect(0, 72, 16)
                .setIndicator(new RectangleIndicator(mContext))
                .setIndicatorRadius(0)
                .setOnBannerListener((data, position) -> {
                    // The click data is the list element at that position. It is cast back to its
                    // bean type to read the URL and name.
                    StkResBean infoData = (StkResBeanExtraData<?>) data;
                    BaseWebviewActivity.open(mContext, infoData.getUrl(), infoData.getName());
                });
    }
}
