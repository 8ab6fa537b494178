/*
 * Renders order records in a BaseQuickAdapter list, where convert fills a FinanceRecordHolder from
 * one OrderItemBean. It first writes default texts and colors, then overrides them by the status
 * string (and by cs when status is "2"). The branch chooses the result label and color, the amount
 * and which time goes in the settle-time slot.
 */
package com.dornebex.mark.finance.adapter;

import app.core.view.helper.LocalizedText;
import app.lib.common.format.number.AmountFormatter;
import app.lib.common.util.DateUtils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dornebex.mark.R;
import com.dornebex.mark.finance.model.request.OrderItemBean;

import java.util.List;

public class FinanceRecordAdapter extends BaseQuickAdapter<OrderItemBean, FinanceRecordAdapter.FinanceRecordHolder> {

    public Context context;

    public FinanceRecordAdapter(Context context, int layoutResId, @Nullable List<OrderItemBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Caches the six TextViews once per row view so convert only sets text and colors on each
     * bind.
     */
    public static class FinanceRecordHolder extends BaseViewHolder {

        public TextView nameText;
        public TextView statusText;
        public TextView amountText;
        public TextView createTimeText;
        public TextView settleTimeText;
        public TextView resultText;

        public FinanceRecordHolder(View view) {
            super(view);
            this.nameText = view.findViewById(R.id.name_text);
            this.statusText = view.findViewById(R.id.status_text);
            this.amountText = view.findViewById(R.id.amount_text);
            this.createTimeText = view.findViewById(R.id.create_time_text);
            this.settleTimeText = view.findViewById(R.id.settle_time_text);
            this.resultText = view.findViewById(R.id.result_text);
        }
    }

    @Override
    public void convert(@NonNull FinanceRecordHolder holder, OrderItemBean item) {
        // Defaults come first because rows are reused: the status reads as in review, the amount
        // is qty in base_currency, and the amount and both time texts take fr_main, which the
        // "4"/"5" branch changes. Each branch below then sets the result text, its color and the
        // settle time, so nothing from an earlier bind survives.
        holder.nameText.setText(item.getName());
        holder.createTimeText.setText(DateUtils.formatDateTime(item.getCreate_time()));
        holder.amountText.setText(AmountFormatter.withCurrency(AmountFormatter.formatAmount(item.getQty()), item.getBase_currency()));
        LocalizedText.setText(context, R.string.inreview, holder.statusText);
        LocalizedText.setTextColor(context, R.color.fr_main, holder.amountText);
        LocalizedText.setTextColor(context, R.color.fr_main, holder.createTimeText);
        holder.settleTimeText.setTextColor(context.getResources().getColor(R.color.fr_main));
        String status = item.getStatus();
        String cs = item.getCs();
        // Comparing from the literal tolerates a null status, but the later checks call equals on
        // status and on cs, so those must be non-null once status isn't "3".
        if ("3".equals(status)) {
            LocalizedText.setText(context, R.string.settled, holder.statusText);
            // A settled order shows settle_amount in settle_currency instead of the default qty,
            // and its time comes from settle_time rather than finish_time.
            holder.amountText.setText(AmountFormatter.withCurrency(AmountFormatter.formatAmount(item.getSettle_amount()), item.getSettle_currency()));
            LocalizedText.setTextColor(context, R.color.common_202236_ffffff, holder.resultText);
            LocalizedText.setText(context, R.string.success, holder.resultText);
            holder.settleTimeText.setText(DateUtils.formatDateTime(item.getSettle_time()));
        } else if (status.equals("2") && cs.equals("2")) {
            LocalizedText.setTextColor(context, R.color.common_4719bf_7c5bfa, holder.resultText);
            LocalizedText.setText(context, R.string.booking_failure, holder.resultText);
            holder.settleTimeText.setText(DateUtils.formatDateTime(item.getFinish_time()));
        } else {
            // Only this branch also recolors the amount, create time and settle time, which is why
            // the defaults reset them on every bind.
            if (status.equals("4") || status.equals("5")) {
                LocalizedText.setTextColor(context, R.color.common_202236_ffffff, holder.resultText);
                LocalizedText.setText(context, R.string.fail_cuz_large_price_movement, holder.resultText);
                holder.settleTimeText.setText(DateUtils.formatDateTime(item.getFinish_time()));
                LocalizedText.setTextColor(context, R.color.common_202236_ffffff, holder.amountText);
                LocalizedText.setTextColor(context, R.color.common_202236_ffffff, holder.createTimeText);
                LocalizedText.setTextColor(context, R.color.common_202236_ffffff, holder.settleTimeText);
            } else if (status.equals("102")) {
                LocalizedText.setTextColor(context, R.color.common_202236_ffffff, holder.resultText);
                LocalizedText.setText(context, R.string.open_failure, holder.resultText);
                holder.settleTimeText.setText(DateUtils.formatDateTime(item.getFinish_time()));
            } else {
                LocalizedText.setTextColor(context, R.color.common_202236_ffffff, holder.resultText);
                LocalizedText.setText(context, R.string.open_failure, holder.resultText);
                holder.settleTimeText.setText(DateUtils.formatDateTime(item.getFinish_time()));
            }
        }
    }
}
