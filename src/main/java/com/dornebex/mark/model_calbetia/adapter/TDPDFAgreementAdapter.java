/*
 * Shows a list of agreement names, each a fixed-height row, and reports a tapped row's item to one
 * listener. The adapter owns its list: refreshData copies the given items in, replacing the old
 * ones, and triggers a full rebind. Taps before a listener is set are ignored.
 */
package com.dornebex.mark.model_calbetia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.model_calbetia.model.TDPDFAgreementItemBean;

import java.util.ArrayList;
import java.util.List;

public class TDPDFAgreementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    public final List<TDPDFAgreementItemBean> items;

    public OnAgreementClickListener listener;

    public TDPDFAgreementAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the root's own layout parameters are not applied; the next
        // line sets full width and a height of 50 dp converted to pixels for the screen density.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_td_agreement, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UnitUtil.dip2px(this.context, 50f)));
        return new AgreementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only ever returns AgreementViewHolder, so this check passes for every
        // holder it created.
        if (viewHolder instanceof AgreementViewHolder) {
            AgreementViewHolder holder = (AgreementViewHolder) viewHolder;
            TDPDFAgreementItemBean itemBean = items.get(position);
            //名称
            Applanga.r(holder.nameView, itemBean.getName());
            //点击
            holder.container.setOnClickListener(v -> dispatchClick(itemBean, v));
        }
    }

    /**
     * The row lambda captures the item bound at that position, so the listener gets the row's
     * current item; the view argument is unused.
     */
    private void dispatchClick(TDPDFAgreementItemBean itemBean, View v) {
        if (this.listener != null) {
            this.listener.onAgreementClick(itemBean);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A null list is ignored and the current rows stay; an empty list clears them. Items are
     * copied, so later changes to the caller's list are not shown until the next call.
     */
    public void refreshData(List<TDPDFAgreementItemBean> items) {
        if (items == null) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setListener(OnAgreementClickListener listener) {
        this.listener = listener;
    }

    public static class AgreementViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;
        public TextView nameView;

        public AgreementViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_td_agreement_item);
            nameView = itemView.findViewById(R.id.tv_td_agreement_name);
        }
    }

    public interface OnAgreementClickListener {
        void onAgreementClick(TDPDFAgreementItemBean itemBean);
    }

}
