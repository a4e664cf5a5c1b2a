/*
 * Fills item_ranking rows for items whose extra data is StkResMovieExtra2, through a provider
 * adapter with a single view type. Unlike RankingAdapter, it has no rank type. The rank number is
 * always hidden, and the score view always shows a random number next to the icon_ll drawable, in
 * translucent white text. The image, name, description and tag line are filled the same way in
 * both adapters.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.StkResMovieExtra2;

import glxx.agcxj.obgws.R;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MathUtil;
import stark.common.bean.StkResBeanExtraData;

public class RankingAdapter2 extends StkProviderMultiAdapter<StkResBeanExtraData<StkResMovieExtra2>> {

    {
        addItemProvider(new BaseItemProvider<StkResBeanExtraData<StkResMovieExtra2>>() {

            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_ranking;
            }

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, StkResBeanExtraData<StkResMovieExtra2> data) {
                // Hidden on every bind, since this list shows no rank numbers.
                baseViewHolder.setGone(R.id.tvNo, true);

                ImageView ivImage = baseViewHolder.getView(R.id.ivImage);
                Glide.with(context).load(data.getThumbUrl()).into(ivImage);
                baseViewHolder.setText(R.id.tvName, data.getName());
                baseViewHolder.setText(R.id.tvDesc, data.getDesc());
                List<String> names = data.getTagNameList();
                // Needs at least two tag names. For the tags A, B, C the row shows "B/C".
                baseViewHolder.setText(R.id.tvTagName, names.get(names.size() - 2) + "/" + names.get(names.size() - 1));

                TextView tvScore = baseViewHolder.getView(R.id.tvScore);
                // "#66ffffff" is ARGB: white with alpha 0x66, which is 102 of 255 or about 40%
                // opacity.
                tvScore.setTextColor(Color.parseColor("#66ffffff"));
                // A new random number is drawn on each bind from the bounds 999 and 9999, so the
                // value is not stable across rebinds.
                tvScore.setText(String.valueOf(MathUtil.randomInt(999, 9999)));
                // The icon goes on the left; the zeros leave the top, right and bottom drawables
                // empty.
                tvScore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ll, 0, 0, 0);
            }
        });
    }
}
