/*
 * Binds exchange records to list rows, showing each trade as a left currency against a right one.
 * Side 0 puts the quote currency on the left and the base on the right; any other side reverses
 * them. The amounts, the one-unit price line and a status label follow that order.
 * ExchangeRecordHolder finds its seven text views once per row.
 */
package com.dornebex.mark.wallet.adapter;

import app.mark.core.base.format.AmountFormatter;
import app.mark.core.util.DateUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dornebex.mark.wallet.model.ExchangeRecordItemBean;

import java.util.List;

public class ExchangeRecordAdapter extends BaseQuickAdapter<ExchangeRecordItemBean,
        ExchangeRecordAdapter.ExchangeRecordHolder> {

    /**
     * Used only to read strings and colours from resources while binding.
     */
    public Context context;

    public ExchangeRecordAdapter(Context context, int layoutResId, @Nullable List<ExchangeRecordItemBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull ExchangeRecordHolder holder, ExchangeRecordItemBean item) {
        // A null item is skipped, and the row's views are left unchanged.
        if (item == null) return;

        String leftCcy;
        String rightCcy;
        String leftAmount;
        String rightAmount;
        String price;
        // On side 0 the price goes to AmountFormatter.divide with "1" as the second argument. On
        // other sides "1" comes first and the price second. Either way the line keeps the form "1
        // <left> = <rate> <right>".
        if (item.getSide() == 0) {
            leftCcy = item.getQuote();
            rightCcy = item.getBase();
            leftAmount = item.getAmount();
            rightAmount = item.getQty();

            price = "1 " + leftCcy + " = "
                    + AmountFormatter.divide(item.getPrice(), "1") + " " + rightCcy;
        } else {
            leftCcy = item.getBase();
            rightCcy = item.getQuote();
            leftAmount = item.getQty();
            rightAmount = item.getAmount();

            price = "1 " + leftCcy + " = "
                    + AmountFormatter.divide("1", item.getPrice()) + " " + rightCcy;
        }
        holder.quoteText.setText(leftCcy);
        holder.baseText.setText(rightCcy);
        holder.createTimeText.setText(DateUtils.formatDateTime(item.getCreate_time()));
        holder.amountText.setText(leftAmount + " " + leftCcy);
        holder.quantityText.setText(rightAmount + " " + rightCcy);
        holder.priceText.setText(price);

        String status = item.getStatus();
        // Code 101 overrides status; a null cs falls through to status.
        if ("101".equals(item.getCs())) {
            holder.statusText.setTextColor(context.getResources().getColor(2131099840));
            holder.statusText.setText(context.getResources().getString(2131755408));
            // Returning here skips the status checks below.
            return;
        }
        // Status 3 has its own label and colour, and 4 and 5 share another. Any other status, null
        // included, gets the same label and colour as the cs 101 case.
        if ("3".equals(status)) {
            holder.statusText.setText(context.getResources().getString(2131755151));
            holder.statusText.setTextColor(context.getResources().getColor(2131099830));
        } else if ("4".equals(status) || "5".equals(status)) {
            holder.statusText.setTextColor(context.getResources().getColor(2131099840));
            holder.statusText.setText(context.getResources().getString(2131755213));
        } else {
            holder.statusText.setTextColor(context.getResources().getColor(2131099840));
            holder.statusText.setText(context.getResources().getString(2131755408));
        }
    }

    public static class ExchangeRecordHolder extends BaseViewHolder {
        public TextView quoteText;
        public TextView baseText;
        public TextView statusText;
        public TextView createTimeText;
        public TextView amountText;
        public TextView quantityText;
        public TextView priceText;

        /**
         * Each lookup runs once, when the row is created, so binding only sets text and colour.
         */
        public ExchangeRecordHolder(View itemView) {
            super(itemView);

            this.quoteText = itemView.findViewById(2131362390);
            this.baseText = itemView.findViewById(2131362396);
            this.statusText = itemView.findViewById(2131362394);
            this.createTimeText = itemView.findViewById(2131362395);
            this.amountText = itemView.findViewById(2131362393);
            this.quantityText = itemView.findViewById(2131362392);
            this.priceText = itemView.findViewById(2131362391);
        }
    }
}
