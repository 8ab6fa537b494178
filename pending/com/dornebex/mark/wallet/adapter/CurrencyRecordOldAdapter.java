/*
 * Binds the same fund-flow records through a plain RecyclerView.Adapter. It inflates each row
 * itself at a fixed 70dp height and fills in the type label, signed amount and date in
 * onBindViewHolder. Each amount is divided by 100000000 to eight decimal places before it is
 * formatted. context and records are public fields with no constructor, so both must be assigned
 * before the list asks for a count or binds a row.
 */
package com.dornebex.mark.wallet.adapter;

import app.common.android.util.AppUtils;
import app.mark.core.base.format.AmountFormatter;
import app.mark.core.util.DateUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.mark.wallet.model.FundFlowItemBean;

import java.math.BigDecimal;
import java.util.List;

public class CurrencyRecordOldAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Must be non-null before getItemCount is called, since it is read without a check.
     */
    public List<FundFlowItemBean> records;

    @Override
    public int getItemCount() {
        return records.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates OldRecordHolder, so this check passes for every row this
        // adapter builds.
        if (holder instanceof OldRecordHolder) {
            OldRecordHolder recordHolder = (OldRecordHolder) holder;
            FundFlowItemBean data = records.get(position);

            // The labels differ from CurrencyRecordAdapter: here 2002, 2003 and 2004 each have
            // their own string, and 2023 falls to the default.
            switch (data.getTx_type()) {
                case "2001":
                    recordHolder.typeText.setText(context.getResources().getString(2131755169));
                    break;
                case "2002":
                    recordHolder.typeText.setText(context.getResources().getString(2131755569));
                    break;
                case "2003":
                    recordHolder.typeText.setText(context.getResources().getString(2131755528));
                    break;
                case "2004":
                    recordHolder.typeText.setText(context.getResources().getString(2131755529));
                    break;
                case "2007":
                    recordHolder.typeText.setText(context.getResources().getString(2131755109));
                    break;
                case "2008":
                    recordHolder.typeText.setText(context.getResources().getString(2131755470));
                    break;
                case "2046":
                    recordHolder.typeText.setText(context.getResources().getString(2131755219));
                    break;
                case "2047":
                    recordHolder.typeText.setText(context.getResources().getString(2131755226));
                    break;
                case "2048":
                    recordHolder.typeText.setText(context.getResources().getString(2131755224));
                    break;
                default:
                    recordHolder.typeText.setText(context.getResources().getString(2131755391));
                    break;
            }

            String symbol = "";
            int color = context.getResources().getColor(2131099838);
            // Same sign rule as the other adapter: 1 and 4 give plus, 2 and 3 give minus, and any
            // other direction gives neither.
            switch (data.getDirection()) {
                case 1:
                case 4:
                    color = context.getResources().getColor(2131099837);
                    symbol = "+";
                    break;
                case 2:
                case 3:
                    color = context.getResources().getColor(2131099841);
                    symbol = "-";
                    break;
            }
            recordHolder.amountText.setTextColor(color);
            // The amount becomes a BigDecimal, is divided by 100000000 and is rounded half-up to 8
            // places before formatting. For example, 150000000 becomes 1.50000000, and for
            // direction 1 the row shows "+" followed by that value formatted.
            recordHolder.amountText.setText(new StringBuilder().append(symbol)
                    .append(AmountFormatter.formatDecimal(new BigDecimal(data.getAmount())
                            .divide(new BigDecimal("100000000"), 8, BigDecimal.ROUND_HALF_UP)
                            .toString()))
                    .toString());
            recordHolder.timeText.setText(DateUtils.formatDate(data.getTimestamp()));
            recordHolder.container.setOnClickListener(v -> {
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params of the XML root are dropped. The next
        // line sets the width to match the parent and the height to 70dp converted to pixels.
        View view = LayoutInflater.from(context).inflate(2131558517, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                AppUtils.dpToPx(context, 70.0F)));
        return new OldRecordHolder(view);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. The constructor
     * finds the container and the three text views once.
     */
    public class OldRecordHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView typeText;
        public TextView timeText;
        public TextView amountText;

        public OldRecordHolder(@NonNull View itemView) {
            super(itemView);
            this.container = itemView.findViewById(2131362098);
            this.typeText = itemView.findViewById(2131362378);
            this.timeText = itemView.findViewById(2131362377);
            this.amountText = itemView.findViewById(2131362376);
        }
    }
}
