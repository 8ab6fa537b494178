/*
 * Shows a set of ready-made page views, one page per adapter position, by placing each page inside
 * a reusable container holder. The page views are supplied by the caller and are not inflated
 * here; binding moves a page into whichever holder RecyclerView hands over.
 */
package com.dornebex.mark.model_home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.mark.model_home.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 Icons 模块分页适配器
 */
public class HomeIconsPagerAdapter extends RecyclerView.Adapter<HomeIconsPagerAdapter.IconRecyclerHolder> {

    public Context context;
    public List<View> pages;

    /**
     * The given list is used as is, not copied, so later changes to it show up the next time rows
     * are counted or bound; a null list becomes an empty one.
     */
    public HomeIconsPagerAdapter(Context context,List<View> pages){
        this.context = context;
        this.pages = pages==null?new ArrayList<>():pages;
    }

    @Override
    public void onBindViewHolder(@NonNull IconRecyclerHolder holder, int position) {
        // Clearing the container first means a recycled holder never shows two pages at once. A
        // page view that is still attached to another parent is detached from it before addView.
        holder.getContainer().removeAllViews();
        View page = pages.get(position);
        if (page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        holder.getContainer().addView(page);
    }

    @NonNull
    @Override
    public IconRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated without a parent, so match-parent params are set explicitly to
        // make each page fill the pager.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_icons_pager,null);
        ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(lp);
        return new IconRecyclerHolder(view);
    }

    @Override
    public int getItemCount() {
        // Returns zero when there is no page list.
        return pages == null?0:pages.size();
    }

    public static class IconRecyclerHolder extends RecyclerView.ViewHolder{
        public LinearLayout container;

        public IconRecyclerHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_icons_pager);
        }

        public LinearLayout getContainer() {
            return container;
        }
    }
}
