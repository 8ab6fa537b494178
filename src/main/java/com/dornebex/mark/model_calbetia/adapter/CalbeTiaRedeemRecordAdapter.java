/*
 * Shows a list of redeem records, one row per TDRedeemOrderItemBean, with the redeem time, the
 * yield and the settled amount with its currency. refreshData replaces the whole list and triggers
 * a full rebind. onCreateViewHolder inflates one row layout, and onBindViewHolder fills it from
 * the record at that position.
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
import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.model_calbetia.model.TDRedeemOrderItemBean;

import java.util.ArrayList;
import java.util.List;

import app.decimal.AmountFormat;
import app.fixedorder.util.DecimalFormatUtil;
import app.resource.CurrencyUtil;
import app.resource.TimeUtils;

public class CalbeTiaRedeemRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter and filled only through refreshData, so later changes to the caller's
     * list do not reach it.
     */
    public List<TDRedeemOrderItemBean> records;
    public Context context;

    public String filterKey;
    public String filterValue;

    public CalbeTiaRedeemRecordAdapter(Context context) {
        this.context = context;
        this.records = new ArrayList<>();
    }

    /**
     * Only stores the pair; nothing in this class reads it when binding.
     */
    public void setFilter(String filterKey, String filterValue) {
        this.filterKey = filterKey;
        this.filterValue = filterValue;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // There is one view type, so this check always holds for holders created below.
        if (holder instanceof RedeemRecordViewHolder) {
            RedeemRecordViewHolder recordViewHolder = (RedeemRecordViewHolder) holder;
            TDRedeemOrderItemBean record = records.get(position);

            // The time is formatted to the minute by TimeUtils from the record's seconds string.
            Applanga.r( recordViewHolder.redeemTimeView,
                    TimeUtils.formatMinuteFromSecondsString( record.getRedeem_time()) );
            Applanga.r( recordViewHolder.yieldView,
                    DecimalFormatUtil.formatRatePercent( record.getRor(), 2));

            // The amount is formatted with 8 as the digit count, passed through formatEight, then
            // joined with the record's currency label.
            String redeemAmount = DecimalFormatUtil.formatAmount( record.getRedeem_amount(), 8);
            redeemAmount = AmountFormat.formatEight(redeemAmount);
            Applanga.r( recordViewHolder.settledAmountView, CurrencyUtil.joinCurrencyLabel(
                    redeemAmount, record.getRedeem_currency() ) );
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Inflating with a null parent drops the root's XML layout params, so full width and
        // wrap-content height are set by hand on the next line.
        View view = LayoutInflater.from(context).inflate(R.layout.item_td_record_detail_redeem, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        holder = new RedeemRecordViewHolder(view);
        return holder;
    }

    public void refreshData(List<TDRedeemOrderItemBean> recordList) {
        // A null list leaves the current rows unchanged, with no refresh.
        if (recordList == null) {
            return;
        }
        records.clear();
        records.addAll(recordList);
        // The whole list is rebound, since replacement can change any row.
        this.notifyDataSetChanged();
    }

    public static class RedeemRecordViewHolder extends RecyclerView.ViewHolder {
        public TextView redeemTimeView;
        public TextView yieldView;
        public TextView settledAmountView;

        public RedeemRecordViewHolder(@NonNull View view) {
            super(view);
            redeemTimeView = view.findViewById( R.id.tv_td_record_detail_redeem_time );
            yieldView = view.findViewById( R.id.tv_td_record_detail_redeem_yield );
            settledAmountView = view.findViewById( R.id.tv_td_record_detail_redeem_settled_amount );
        }
    }
}
