/*
 * Lists trade pairs with an extra leading "all pairs" row. Position 0 is that row, and position n
 * from 1 onward shows items.get(n - 1), which is why getItemCount adds one. Selection is kept as
 * flags on the pair beans. The all row shows its mark when no pair is flagged. Taps rewrite the
 * flags, redraw the list and report either an empty string for all pairs or "BASE/QUOTE" text to
 * the listener.
 */
package com.dornebex.mark.model_trade.adapter;

import android.annotation.SuppressLint;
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
import com.dornebex.mark.api_trade.model.TradePairBean;
import com.dornebex.mark.model_trade.R;

import java.util.ArrayList;
import java.util.List;

public class ChoosePairAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<TradePairBean> items;

    public PairSelectListener listener;

    public final Context context;

    public ChoosePairAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public interface PairSelectListener {
        void onPairSelected(String pairSelected);
    }

    public void setSelectListener(PairSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With three pairs the count is 4; with an empty list it is 1 and only the all-pairs row
        // appears.
        return items.size() + 1;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PairViewHolder) {
            PairViewHolder pairHolder = (PairViewHolder) holder;

            // Every row inflates the same layout holding both the all row and the pair container.
            // Each branch sets the visibility of both, so a recycled holder never shows the other
            // half.
            if (position == 0) {
                // All pairs option
                pairHolder.allRow.setVisibility(View.VISIBLE);
                pairHolder.container.setVisibility(View.GONE);

                // The all-pairs option is marked when no single pair is selected
                boolean allSelected = true;
                // For example, with three pairs and none flagged, the loop finishes and the mark
                // shows. If the first pair is flagged, the loop breaks at once and the mark is
                // hidden.
                for (TradePairBean item : items) {
                    if (item.isSelected()) {
                        allSelected = false;
                        break;
                    }
                }
                pairHolder.allSelectedMark.setVisibility(allSelected ? View.VISIBLE : View.GONE);

                pairHolder.allRow.setOnClickListener(this::onAllPairClick);
            } else {
                pairHolder.allRow.setVisibility(View.GONE);
                pairHolder.container.setVisibility(View.VISIBLE);

                // Offset for the leading all row: position 1 binds items[0], and position 3 binds
                // items[2].
                TradePairBean itemData = items.get(position - 1);

                // Set base currency name
                String baseName = itemData.getBase_currency();
                Applanga.r(pairHolder.baseName, baseName);

                // Set quote currency text
                String quoteText = "/" + itemData.getQuote_currency();
                Applanga.r(pairHolder.quoteName, quoteText);

                // Show/hide select icon
                pairHolder.selectIcon.setVisibility(
                        itemData.isSelected() ? View.VISIBLE : View.GONE
                );

                // Set click listener
                pairHolder.container.setOnClickListener(view ->
                        onPairClick(itemData, view));
            }
        }
    }

    /**
     * The empty string stands for "all pairs". This click clears the per-item selected
     * flags, so the all-pairs mark appears once the list is redrawn.
     */
    private void onAllPairClick(View view) {
        // Runs on every tap, even when nothing was selected, so the list is redrawn and the
        // listener hears "" each time.
        for (TradePairBean itemData : items) {
            itemData.setSelected(false);
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onPairSelected("");
        }
    }

    /**
     * Unlike the all row, tapping a pair that is already selected does nothing at all, with no
     * redraw and no callback.
     */
    private void onPairClick(TradePairBean data, View view) {
        if (!data.isSelected()) {
            for (TradePairBean itemData : items) {
                itemData.setSelected(false);
            }
            data.setSelected(true);
            notifyDataSetChanged();

            if (listener != null) {
                // For example, base "BTC" and quote "USD" give "BTC/USD".
                String pairText = data.getBase_currency() + "/" + data.getQuote_currency();
                listener.onPairSelected(pairText);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null parent drops the XML root params, so the explicit params below set full width and
        // wrapped height.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_choose_pair, null);

        itemView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));

        return new PairViewHolder(itemView);
    }

    public void refreshData(List<TradePairBean> newItems) {
        // A null argument keeps the current pairs, and an empty list leaves only the all-pairs
        // row.
        if (newItems == null) {
            return;
        }
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public static class PairViewHolder extends RecyclerView.ViewHolder {

        /**
         * The all-pairs row and its selected mark, shown only at position 0.
         */
        public View allRow;

        public View allSelectedMark;

        public final LinearLayout container;

        public final TextView baseName;

        public final TextView quoteName;

        public final ImageView selectIcon;

        public final View divider;

        public PairViewHolder(@NonNull View itemView) {
            super(itemView);

            // Each id must exist in item_choose_pair, because onBindViewHolder calls setVisibility
            // on these views without null checks.
            allRow = itemView.findViewById(R.id.ll_all_pair);
            allSelectedMark = itemView.findViewById(R.id.iv_all_pair_select);
            container = itemView.findViewById(R.id.ll_currency_item);
            baseName = itemView.findViewById(R.id.tv_base_name);
            quoteName = itemView.findViewById(R.id.tv_quete_name);
            selectIcon = itemView.findViewById(R.id.iv_currency_select);
            divider = itemView.findViewById(R.id.line);
        }
    }
}
