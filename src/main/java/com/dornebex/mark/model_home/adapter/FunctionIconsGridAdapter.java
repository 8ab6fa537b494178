/*
 * Fills a grid of function icons, each with a title and a remotely loaded image, and forwards taps
 * to a listener. The isInvestStyle flag passed at construction decides which item layout every new
 * holder inflates. refreshData swaps in a new list and redraws everything. Image loading goes
 * through Glide with the application context, with a default drawable for the placeholder, error
 * and null-source cases.
 */
package com.dornebex.mark.model_home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.ApplicationUtils;
import com.dornebex.mark.api_home.model.FunctionIconBean;
import com.dornebex.mark.model_home.R;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

public class FunctionIconsGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<FunctionIconBean> items;
    /**
     * Read only in onCreateViewHolder, so changing it later affects only holders created
     * afterwards.
     */
    public boolean isInvestStyle;

    public OnIconClickListener listener;

    public FunctionIconsGridAdapter(Context context, boolean isInvestStyle) {
        this.context = context;
        this.isInvestStyle = isInvestStyle;
        items = new ArrayList<>();
    }

    /**
     * The tap is dropped when no listener has been set.
     */
    private void dispatchIconClick(FunctionIconBean item, View v) {
        if (listener != null) {
            listener.onIconClick(item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates only IconViewHolder, so for this adapter's own holders the
        // check always passes.
        if (holder instanceof IconViewHolder) {
            IconViewHolder viewHolder = (IconViewHolder) holder;
            FunctionIconBean item = items.get(position);
            Applanga.r(viewHolder.name,item.getTitle());
            // Resetting the image before the load stops a recycled holder from briefly showing the
            // previous item's icon.
            viewHolder.icon.setImageResource(R.drawable.ic_default_icon);
            // Using the application context ties the request to the application rather than to the
            // hosting screen's lifecycle.
            Glide.with(ApplicationUtils.getApp()).load(item.getIcon())
                    .error(R.drawable.ic_default_icon)
                    .placeholder(R.drawable.ic_default_icon)
                    .fallback(R.drawable.ic_default_icon)
                    .into(viewHolder.icon);
            viewHolder.icon.setOnClickListener(
                    v -> dispatchIconClick(item, v)
            );
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With no parent, the XML root params are ignored, so the params below set full width and
        // content height.
        View view = LayoutInflater.from(context).inflate(
                isInvestStyle ? R.layout.item_invest_function_icon : R.layout.item_function_icon,
                null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new IconViewHolder(view);
    }

    public void refreshData(List<FunctionIconBean> data) {
        // Null is ignored and keeps the old icons; an empty list clears the grid.
        if (data == null) return;
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnIconClickListener(OnIconClickListener listener) {
        this.listener = listener;
    }

    public static class IconViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;

        public IconViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_function_icon);
            name = itemView.findViewById(R.id.tv_function_icon_name);
        }
    }

    public interface OnIconClickListener {
        void onIconClick(FunctionIconBean item);
    }
}
