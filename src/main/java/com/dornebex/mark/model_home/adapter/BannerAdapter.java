/*
 * Turns banner position beans into full-size banner pages. A configuration with banner_type 0
 * loads its picture through an authenticated URL builder and hides the text. Any other type shows
 * the report title over a daily or weekly background. refreshData replaces the contents, and a tap
 * on the image is forwarded with the item and its bound position to the listener, if one is set.
 */
package com.dornebex.mark.model_home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dornebex.mark.api_home.model.BannerItemBean;
import com.dornebex.mark.model_home.R;
import com.dornebex.mark.model_home.model.BannerPositionBean;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.model.GlideUrl;
import app.resource.ImageLoadUtils;
import app.resource.ResourceUtil;
import app.resource.UrlBuilder;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerHolder> {
    public final Context context;
    /**
     * Owned by the adapter; refreshData copies elements into it, so the caller's list object is
     * not kept.
     */
    public final List<BannerPositionBean> items;

    public OnBannerClickListener listener;

    public BannerAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Does nothing until setOnBannerClickListener has supplied a listener.
     */
    private void dispatchItemClick(BannerItemBean item, int position, View v) {
        if (listener != null) {
            listener.onItemClick(item, position);
        }
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating without a parent discards the XML root params, so MATCH_PARENT is set in both
        // directions to make each page fill the list.
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_pic, null);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        view.setLayoutParams(params);
        return new BannerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        BannerPositionBean bannerPos = items.get(position);
        BannerItemBean bannerItem = bannerPos.getConfiguration();
        // Only type 0 is treated as a picture; any other value takes the report branch, whose
        // getReport result is used without a null check, so such items must carry a report.
        if (bannerItem.getBanner_type() == 0) {
            GlideUrl url = UrlBuilder.buildJwtRequest(bannerItem.getPicUrl());
            ImageLoadUtils.loadImageWithDefault(holder.image, url,
                    R.drawable.ic_banner_default);
            // Holders are recycled, so both branches set visibility explicitly; INVISIBLE keeps
            // the text's space in the layout.
            holder.title.setVisibility(View.INVISIBLE);
            holder.subtitle.setVisibility(View.INVISIBLE);
        } else {
            holder.title.setVisibility(View.VISIBLE);
            holder.subtitle.setVisibility(View.VISIBLE);
            BannerItemBean.ReportClass report = bannerItem.getReport();
            Applanga.r(holder.subtitle,report.getTitle());
            // report_type 0 picks the daily background and title; every other value picks the
            // weekly one.
            if (report.getReport_type() == 0) {
                holder.image.setImageResource(R.drawable.daily_bg);
                Applanga.r(holder.title,ResourceUtil.getString(R.string.today_s_report));
            } else {
                holder.image.setImageResource(R.drawable.weekly_bg);
                Applanga.r(holder.title,ResourceUtil.getString(R.string.matrix_on_target));
            }
        }

        // The position is captured at bind time, so if items change without a rebind, the listener
        // receives the old index.
        holder.image.setOnClickListener(view -> dispatchItemClick(bannerItem, position, view));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void refreshData(List<BannerPositionBean> data) {
        // A null argument leaves the current items in place, while an empty list clears the
        // banner.
        if (data == null) return;
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    public static class BannerHolder extends RecyclerView.ViewHolder {
        public final RoundedImageView image;
        public final TextView title;
        public final TextView subtitle;

        public BannerHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_banner_pic);
            title = itemView.findViewById(R.id.titleTV);
            subtitle = itemView.findViewById(R.id.subtitleTV);
        }

    }

    public interface OnBannerClickListener {
        void onItemClick(BannerItemBean item, int position);
    }
}
