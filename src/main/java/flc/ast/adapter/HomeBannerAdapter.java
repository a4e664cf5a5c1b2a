/*
 * Feeds a Banner carousel with one slide per StkResBeanExtraData. onCreateHolder inflates
 * item_home_banner, and the view holder finds its five child views once. onBindView then fills
 * those views for each position: Glide loads the thumbnail, the name and description come straight
 * from the bean, the score is a random number, and the tag line joins the last two tag names.
 */
package flc.ast.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import glxx.agcxj.obgws.R;

import java.util.List;

import stark.common.basic.utils.MathUtil;
import stark.common.bean.StkResBeanExtraData;

public class HomeBannerAdapter extends BannerAdapter<StkResBeanExtraData, HomeBannerAdapter.HomeBannerViewHolder> {

    public HomeBannerAdapter(List<StkResBeanExtraData> datas) {
        super(datas);
    }

    @Override
    public HomeBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner, parent, false));
    }

    @Override
    public void onBindView(HomeBannerViewHolder holder, StkResBeanExtraData data, int position, int size) {
        // Glide is bound to the item view, so the load is tied to that view rather than to an
        // activity or fragment.
        Glide.with(holder.itemView).load(data.getThumbUrl()).into(holder.image);
        holder.name.setText(data.getName());
        holder.desc.setText(data.getDesc());
        // The score is not read from the bean. A new value is drawn on every bind from
        // MathUtil.randomDouble with bounds 7.0 and 9.0, then formatted to one decimal, so the
        // same slide can show a different score each time it is rebound.
        holder.score.setText("评分 " + String.format("%.1f", MathUtil.randomDouble(7.0, 9.0)));
        List<String> names = data.getTagNameList();
        // Needs at least two tag names. For the tags A, B, C the view shows "B/C".
        holder.tagName.setText(names.get(names.size() - 2) + "/" + names.get(names.size() - 1));
    }

    public static class HomeBannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView name;
        public TextView desc;
        public TextView score;
        public TextView tagName;

        /**
         * The five lookups run once per holder, so each bind only sets content.
         */
        public HomeBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivImage);
            name = itemView.findViewById(R.id.tvName);
            desc = itemView.findViewById(R.id.tvDesc);
            score = itemView.findViewById(R.id.tvScore);
            tagName = itemView.findViewById(R.id.tvTagName);
        }
    }
}
