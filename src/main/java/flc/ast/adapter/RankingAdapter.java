/*
 * Lists ranked items through a provider adapter that has a single view type and uses the
 * item_ranking layout. The caller sets the public rankType field, and every later bind reads it to
 * decide three things: whether the rank number shows, which rankIcons drawable sits left of the
 * score, and whether the score shows the total, the count, their average or a random number.
 * rankType is a plain field, so setting it does not redraw rows that are already bound.
 */
package flc.ast.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import glxx.agcxj.obgws.R;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MathUtil;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class RankingAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<StkResMovieExtra>> {

    {
        // The provider is registered in an instance initializer, so it exists before the
        // constructor body runs and before any item can be bound.
        addItemProvider(new BaseItemProvider<StkResBeanExtraData<StkResMovieExtra>>() {

            @Override
            public int getItemViewType() {
                // This is the only provider, so every item uses view type 1.
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_ranking;
            }

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, StkResBeanExtraData<StkResMovieExtra> data) {
                // Set on every bind, so a recycled row also picks up the current rankType.
                baseViewHolder.setGone(R.id.tvNo, rankType == 3);
                // Rank numbers start at 4: binding position 0 shows "4" and position 9 shows "13".
                baseViewHolder.setText(R.id.tvNo, String.valueOf(baseViewHolder.getBindingAdapterPosition() + 4));

                ImageView ivImage = baseViewHolder.getView(R.id.ivImage);
                Glide.with(context).load(data.getThumbUrl()).into(ivImage);
                baseViewHolder.setText(R.id.tvName, data.getName());
                baseViewHolder.setText(R.id.tvDesc, data.getDesc());
                List<String> names = data.getTagNameList();
                // Needs at least two tag names. For the tags A, B, C the row shows "B/C".
                baseViewHolder.setText(R.id.tvTagName, names.get(names.size() - 2) + "/" + names.get(names.size() - 1));

                TextView tvScore = baseViewHolder.getView(R.id.tvScore);
                // rankIcons has an icon for each rankType, 0 to 3.
                tvScore.setCompoundDrawablesWithIntrinsicBounds(rankIcons[rankType], 0, 0, 0);
                // A rankType outside 0 to 3 has already thrown at the rankIcons lookup above, so
                // these four cases cover every value that reaches the switch.
                switch (rankType) {
                    case 0:
                        // Shows the raw total. Case 1 below shows the raw count instead.
                        tvScore.setText("喜欢 " + data.getScore_total());
                        break;
                    case 1:
                        tvScore.setText("热度 " + data.getScore_count());
                        break;
                    case 2:
                        // Average as total over count; a count of zero shows "0.0". Total 170 over
                        // count 20 shows "8.5".
                        tvScore.setText("评分 " + String.format("%.1f", data.getScore_count() == 0 ? 0 : (double) data.getScore_total() / data.getScore_count()));
                        break;
                    case 3:
                        // A new random number is drawn on each bind from the bounds 999 and 9999,
                        // so it changes when the row is rebound.
                        tvScore.setText(String.valueOf(MathUtil.randomInt(999, 9999)));
                        break;
                }
            }
        });
    }

    // Selects which value and icon the score view shows for each item
    public int rankType;

    /**
     * Indexed by rankType, so the order must match the switch cases: 0 total, 1 count, 2 average,
     * 3 random number.
     */
    public int[] rankIcons = new int[]{
            R.drawable.icon_xh,
            R.drawable.icon_rd,
            R.drawable.icon_xx,
            R.drawable.icon_ll,
    };

    public RankingAdapter() {
    }
}
