/*
 * Binds fund-flow records to list rows through BaseQuickAdapter. Each row gets a type label chosen
 * from the transaction type code, an amount whose sign and colour depend on the direction, and a
 * formatted timestamp. FundFlowRecordHolder finds its three text views once per row, so convert
 * only sets text and colour.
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
import com.dornebex.mark.wallet.model.FundFlowItemBean;

import java.util.List;

public class CurrencyRecordAdapter extends BaseQuickAdapter<FundFlowItemBean,
        CurrencyRecordAdapter.FundFlowRecordHolder> {

    /**
     * Used only to read strings and colours from resources while binding.
     */
    public Context context;

    public CurrencyRecordAdapter(Context context, int layoutResId, @Nullable List<FundFlowItemBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull FundFlowRecordHolder holder, FundFlowItemBean item) {
        // Label for the transaction type
        switch (item.getTx_type()) {
            // Some codes share a label: 2001 and 2003 use one string, 2002 and 2004 another. Any
            // code not listed gets the default label. A null code throws NullPointerException,
            // because a switch on a String dereferences it.
            case "2003":
                holder.typeText.setText(context.getResources().getString(2131755169));
                break;
            case "2004":
                holder.typeText.setText(context.getResources().getString(2131755581));
                break;
            case "2002":
                holder.typeText.setText(context.getResources().getString(2131755581));
                break;
            case "2001":
                holder.typeText.setText(context.getResources().getString(2131755169));
                break;
            case "2048":
                holder.typeText.setText(context.getResources().getString(2131755224));
                break;
            case "2008":
                holder.typeText.setText(context.getResources().getString(2131755470));
                break;
            case "2007":
                holder.typeText.setText(context.getResources().getString(2131755109));
                break;
            case "2023":
                holder.typeText.setText(context.getResources().getString(2131755574));
                break;
            case "2046":
                holder.typeText.setText(context.getResources().getString(2131755219));
                break;
            case "2047":
                holder.typeText.setText(context.getResources().getString(2131755226));
                break;
            default:
                holder.typeText.setText(context.getResources().getString(2131755391));
                break;
        }

        // Directions 1 and 4 add to the balance, 2 and 3 subtract from it
        String symbol = "";
        // Starts with the neutral colour and no sign. A direction outside 1 to 4 keeps both, so
        // the amount is shown unsigned.
        int color = context.getResources().getColor(2131099838);
        switch (item.getDirection()) {
            case 2:
            case 3:
                color = context.getResources().getColor(2131099841);
                symbol = "-";
                break;
            case 1:
            case 4:
                color = context.getResources().getColor(2131099837);
                symbol = "+";
                break;
        }
        holder.amountText.setTextColor(color);
        // The sign is put in front of whatever AmountFormatter.format returns. For direction 3 the
        // row shows "-" followed by the formatted amount, in the subtraction colour.
        holder.amountText.setText(new StringBuilder().append(symbol)
                .append(AmountFormatter.format(item.getAmount()))
                .toString());
        holder.timeText.setText(DateUtils.formatDate(item.getTimestamp()));
    }

    /**
     * Finds the type, time and amount views once, when the row is created, so binding does not
     * search the view tree.
     */
    public static class FundFlowRecordHolder extends BaseViewHolder {
        public TextView typeText;
        public TextView timeText;
        public TextView amountText;

        public FundFlowRecordHolder(View itemView) {
            super(itemView);
            this.typeText = itemView.findViewById(2131362378);
            this.timeText = itemView.findViewById(2131362377);
            this.amountText = itemView.findViewById(2131362376);
        }
    }
}
