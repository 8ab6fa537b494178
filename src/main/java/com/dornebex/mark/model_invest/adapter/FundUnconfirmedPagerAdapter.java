/*
 * Shows a list of FundUnconfirmedBean key/value pairs, one item per bean, with each item view
 * stretched to fill its parent in both directions. The adapter owns its list. refreshData replaces
 * the contents and redraws every item, and onBindViewHolder reads the bean at each position
 * through the holder's static accessors.
 */
package com.dornebex.mark.model_invest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.FundUnconfirmedBean;

import java.util.ArrayList;
import java.util.List;

public class FundUnconfirmedPagerAdapter extends RecyclerView.Adapter<FundUnconfirmedPagerAdapter.UnconfirmedHolder> {

    public Context context;
    /**
     * Created once in the constructor and refilled in place by refreshData, so it never holds the
     * caller's list itself.
     */
    public List<FundUnconfirmedBean> beans;

    public FundUnconfirmedPagerAdapter(Context context) {
        this.context = context;
        beans = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull UnconfirmedHolder holder, int position) {
        // The position stays below beans.size() because getItemCount reports that size.
        FundUnconfirmedBean bean = beans.get(position);
        Applanga.r(UnconfirmedHolder.getKeyText(holder), bean.getKeyStr());
        Applanga.r(UnconfirmedHolder.getValueText(holder), bean.getSize());
    }

    @NonNull
    @Override
    public UnconfirmedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout root's own parameters are not applied. The
        // next line sets match-parent parameters so each item fills the container.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fund_statistics_unconfirmed, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return new UnconfirmedHolder(view);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public static class UnconfirmedHolder extends RecyclerView.ViewHolder {

        public TextView keyText;
        public TextView valueText;

        public UnconfirmedHolder(@NonNull View itemView) {
            super(itemView);
            keyText = itemView.findViewById(R.id.tv_fund_statistics_unconfirmed_key);
            valueText = itemView.findViewById(R.id.tv_fund_statistics_unconfirmed);
        }

        /**
         * Static accessors return the holder's views for onBindViewHolder.
         */
        public static TextView getKeyText(UnconfirmedHolder holder) {
            return holder.keyText;
        }

        public static TextView getValueText(UnconfirmedHolder holder) {
            return holder.valueText;
        }
    }

    /**
     * Null is treated as an empty list. The beans are copied, so later changes to the caller's
     * list show only after another refreshData call.
     */
    public void refreshData(List<FundUnconfirmedBean> beans) {
        if (beans == null) {
            beans = new ArrayList<>();
        }
        this.beans.clear();
        this.beans.addAll(beans);
        // Redraws every item, since the whole list may have changed.
        notifyDataSetChanged();
    }
}
