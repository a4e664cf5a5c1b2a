/*
 * Registers one item provider in an instance initializer, so each new adapter can render items as
 * soon as it exists. For each item, the provider loads the thumbnail URL into ivImage with Glide
 * and sets tvName to the item's name.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import glxx.agcxj.obgws.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

/**
 * Grid adapter of the class ranking: a poster and its name per cell.
 */
public class HomeAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<StkResMovieExtra>> {

    {
        addItemProvider(new BaseItemProvider<StkResBeanExtraData<StkResMovieExtra>>() {

            @Override
            public int getItemViewType() {
                // The provider multi adapter matches items to providers by this type, so the items
                // must report type 1 to use this cell.
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home;
            }

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, StkResBeanExtraData<StkResMovieExtra> data) {
                ImageView ivImage = baseViewHolder.getView(R.id.ivImage);
                // Glide is bound to the adapter's context, so the load follows that context's
                // lifecycle.
                Glide.with(context).load(data.getThumbUrl()).into(ivImage);
                baseViewHolder.setText(R.id.tvName, data.getName());
            }
        });
    }
}
