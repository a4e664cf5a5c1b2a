/*
 * Feeds a Banner carousel with slides inflated from item_rec_banner. The view holder finds its
 * five child views once, and onBindView fills them from each StkResBeanExtraData. The score is the
 * average of the bean's total and count. The tag line puts a release year, taken from the bean's
 * StkResMovieExtra extra data, in front of the last two tag names.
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

import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class RecBannerAdapter extends BannerAdapter<StkResBeanExtraData, RecBannerAdapter.RecBannerViewHolder> {

    public RecBannerAdapter(List<StkResBeanExtraData> datas) {
        super(datas);
    }

    @Override
    public RecBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new RecBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rec_banner, parent, false));
    }

    @Override
    public void onBindView(RecBannerViewHolder holder, StkResBeanExtraData data, int position, int size) {
        Glide.with(holder.itemView).load(data.getThumbUrl()).into(holder.image);
        holder.name.setText(data.getName());
        holder.desc.setText(data.getDesc());
        // Average is total over count, formatted to one decimal: a total of 170 over a count of 20
        // shows "评分 8.5".
        holder.score.setText("评分 " + String.format("%.1f", (double) data.getScore_total() / data.getScore_count()));
        List<String> names = data.getTagNameList();
        // The extra data must be a StkResMovieExtra; any other type fails this cast with a
        // ClassCastException.
        String releaseYear = ((StkResMovieExtra) data.getExtraData()).releaseDate;
        // Keeps only the first four characters when there are at least four, so "2019-05-01"
        // becomes "2019". A shorter string is used whole.
        if (releaseYear.length() >= 4) {
            releaseYear = releaseYear.substring(0, 4);
        }
        // Needs at least two tag names. With the year 2019 and the tags A, B, C the view shows
        // "2019 B/C".
        holder.tagName.setText(releaseYear + " " + names.get(names.size() - 2) + "/" + names.get(names.size() - 1));
    }

    public static class RecBannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView name;
        public TextView desc;
        public TextView score;
        public TextView tagName;

        /**
         * The five lookups run once per holder, so each bind only sets content.
         */
        public RecBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivImage);
            name = itemView.findViewById(R.id.tvName);
            desc = itemView.findViewById(R.id.tvDesc);
            score = itemView.findViewById(R.id.tvScore);
            tagName = itemView.findViewById(R.id.tvTagName);
        }
    }
}
