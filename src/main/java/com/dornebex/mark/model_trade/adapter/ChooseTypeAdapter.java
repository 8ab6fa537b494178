/*
 * Shows a list of text labels, one per CurrencyChooseBean, using each bean's currency string as
 * the label and colouring the selected one differently. Tapping a label moves the selected flag to
 * that bean and hands the bean to the listener. The tap handler does not redraw the list, so the
 * colours update only when the caller refreshes or notifies the adapter.
 */
package com.dornebex.mark.model_trade.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.mark.api_common.model.CurrencyChooseBean;
import com.dornebex.mark.model_trade.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<CurrencyChooseBean> items;

    public TypeSelectListener listener;

    public final Context context;

    public ChooseTypeAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public interface TypeSelectListener {
        void onTypeSelected(CurrencyChooseBean selectedType);
    }

    public void setSelectListener(TypeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One row per bean, with no extra header row.
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TypeViewHolder) {
            TypeViewHolder typeHolder = (TypeViewHolder) holder;
            // Each row has only its label, whose colour and click handler are reset on every bind
            // so recycled rows carry no stale state.
            CurrencyChooseBean itemData = items.get(position);

            // Set type label
            Applanga.r(typeHolder.label, itemData.getCurrency());

            // Update selection state
            if (itemData.isSelected()) {
                // Both branches set a colour, so a recycled label never keeps the previous row's
                // selected colour.
                typeHolder.label.setTextColor(context.getColor(R.color.textColorDesc));
            } else {
                typeHolder.label.setTextColor(context.getColor(R.color.textColorLBDark));
            }

            // Set click listener
            typeHolder.label.setOnClickListener(view ->
                    onTypeClick(itemData, view));
        }
    }

    /**
     * Flags are rewritten even when the tapped bean is already selected, and the listener is
     * called on every tap.
     */
    private void onTypeClick(CurrencyChooseBean data, View view) {
        // Clear all selections
        for (CurrencyChooseBean itemData : items) {
            itemData.setSelected(false);
        }

        // Select clicked item
        data.setSelected(true);

        // The listener receives the bean itself, already flagged as selected, so it can read any
        // of its fields.
        if (listener != null) {
            listener.onTypeSelected(data);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_choose_type, null);

        itemView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));

        return new TypeViewHolder(itemView);
    }

    public void refreshData(List<CurrencyChooseBean> newItems) {
        // A null argument keeps the current list, while an empty one clears it.
        if (newItems == null) {
            return;
        }
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public static class TypeViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public TypeViewHolder(@NonNull View itemView) {
            super(itemView);
            // The view with this id must be a TextView in item_choose_type, or the assignment
            // fails with a ClassCastException when the holder is built.
            label = itemView.findViewById(R.id.ll_currency_item);
        }
    }
}
