/*
 * Renders the fills of one trade, each row showing time, price, amount, fee, fee rate and
 * settlement status. The list is copied once in the constructor, and the adapter has no refresh
 * method. The side value decides which currency labels the price and which amount is shown. The
 * clear status and the settlement account type decide between settled and pending. Flags carried
 * on each model, isLastUnSettle and isLast, control the pending note and the bottom divider.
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
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.model.TradeDetailTradeModel;

import java.util.ArrayList;
import java.util.List;

import app.decimal.AmountFormat;
import app.resource.TimeUtils;

/**
 * Adapter for displaying trade execution details
 */
public class DetailTradesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the same model objects as the constructor argument; the list itself is separate, so
     * later changes to the caller's list do not appear here.
     */
    public final List<TradeDetailTradeModel> items = new ArrayList<>();

    public final Context context;

    public DetailTradesAdapter(Context context, List<TradeDetailTradeModel> tradeList) {
        this.context = context;
        // tradeList must not be null, because ArrayList.addAll throws NullPointerException on a
        // null collection.
        items.addAll(tradeList);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TradeViewHolder) {
            TradeViewHolder tradeHolder = (TradeViewHolder) holder;
            TradeDetailTradeModel tradeDetail = items.get(position);

            // Set execution time
            Applanga.r(tradeHolder.timeValue, TimeUtils.formatDateMinute(tradeDetail.getCreate_time()));

            // Set price and amount based on side
            if (tradeDetail.getSide() == 0) {
                // For side 0 the price is labelled with the pay currency and the amount shown is
                // the settle amount. For example, price "1.02" with pay currency "USD" reads "1.02
                // USD".
                Applanga.r(tradeHolder.priceValue, tradeDetail.getFilled_price() + " " + tradeDetail.getPay_ccy());
                Applanga.r(tradeHolder.amountValue, tradeDetail.getSettle_amount() + " " + tradeDetail.getSettle_ccy());
            } else {
                // For any other side the labels swap: the price carries the settle currency and
                // the amount shown is the pay amount in the pay currency.
                Applanga.r(tradeHolder.priceValue, tradeDetail.getFilled_price() + " " + tradeDetail.getSettle_ccy());
                Applanga.r(tradeHolder.amountValue, tradeDetail.getPay_amount() + " " + tradeDetail.getPay_ccy());
            }

            // Set fee information
            Applanga.r(tradeHolder.feeValue, tradeDetail.getFee() + " " + tradeDetail.getFee_ccy());
            // Only the fee rate goes through a formatter; price, amount and fee are shown as the
            // raw strings from the model.
            Applanga.r(tradeHolder.feeRateValue, AmountFormat.toPercentFormatted(tradeDetail.getFee_rate()));

            // Set settlement status
            if (1 == tradeDetail.getClear_status()) {
                // A clear status of 1 counts as settled whatever the settlement account type is.
                Applanga.q(tradeHolder.statusValue, R.string.settlemented);
                tradeHolder.statusValue.setTextColor(context.getColor(R.color.textColorLBDark));
                tradeHolder.unsettledNote.setVisibility(View.GONE);
            } else if (tradeDetail.getSettle_account_type() == 0) {
                // Settlement account type 0 is also shown as settled, even when the clear status
                // is not 1.
                Applanga.q(tradeHolder.statusValue, R.string.settlemented);
                tradeHolder.statusValue.setTextColor(context.getColor(R.color.textColorLBDark));
                tradeHolder.unsettledNote.setVisibility(View.GONE);
            } else {
                // Every other combination is pending, in blue. The explanatory note appears only
                // on rows whose model is flagged as the last unsettled trade.
                Applanga.q(tradeHolder.statusValue, R.string.pending_settlement);
                tradeHolder.statusValue.setTextColor(context.getColor(R.color.textColorBlue));
                // Show the note only for the last unsettled trade
                if (tradeDetail.isLastUnSettle()) {
                    tradeHolder.unsettledNote.setVisibility(View.VISIBLE);
                } else {
                    tradeHolder.unsettledNote.setVisibility(View.GONE);
                }
            }

            // Hide the end line on the last item
            if (tradeDetail.isLast()) {
                // Both states are set so a recycled row never carries a hidden or shown divider
                // from another position.
                tradeHolder.endLine.setVisibility(View.GONE);
            } else {
                tradeHolder.endLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null parent drops the XML root params, so full width and wrapped height are set
        // explicitly below.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_detail_trade, null);

        itemView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));

        return new TradeViewHolder(itemView);
    }

    public static class TradeViewHolder extends RecyclerView.ViewHolder {

        public final TextView timeValue;

        public final TextView priceValue;

        public final TextView amountValue;

        public final TextView feeValue;

        public final TextView feeRateValue;

        public final TextView statusValue;

        public final TextView unsettledNote;

        public final View endLine;

        public TradeViewHolder(@NonNull View itemView) {
            super(itemView);

            timeValue = itemView.findViewById(R.id.time_value_tv);
            priceValue = itemView.findViewById(R.id.price_value_tv);
            amountValue = itemView.findViewById(R.id.amount_value_tv);
            feeValue = itemView.findViewById(R.id.fee_value_tv);
            feeRateValue = itemView.findViewById(R.id.fee_rate_value_tv);
            statusValue = itemView.findViewById(R.id.status_value_tv);
            unsettledNote = itemView.findViewById(R.id.unselltednote_tv);
            endLine = itemView.findViewById(R.id.end_line);
        }
    }
}
