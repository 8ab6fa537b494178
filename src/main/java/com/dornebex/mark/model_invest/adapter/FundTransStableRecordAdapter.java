/*
 * Binds FundTransRecordBean rows for a simpler stable-fund record list that shows an action label,
 * amount, status and time. convert writes the action and currency amount from the direction, then
 * a status switch picks the status text and colour and whether a tap on the status reaches the
 * listener. For pending or cancelled redemptions, showShareAmount overwrites the amount with a
 * share count, so it has to run after the direction block.
 */
package com.dornebex.mark.model_invest.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.applanga.android.Applanga;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.FundTransRecordBean;

import java.math.BigDecimal;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.resource.CurrencyUtil;
import app.resource.TimeUtils;

public class FundTransStableRecordAdapter extends BaseQuickAdapter<FundTransRecordBean, FundTransStableRecordAdapter.StableRecordHolder> implements LoadMoreModule {

    /**
     * Source of all localized strings and colours used while binding.
     */
    public final Context context;
    public StableRecordListener listener;

    public FundTransStableRecordAdapter(Context context) {
        super(R.layout.item_fund_stable_trans_record);
        this.context = context;
    }

    @Override
    public void convert(@NonNull StableRecordHolder helper, FundTransRecordBean item) {
        // 设置买入卖出方向
        String side = item.getDirection();
        // Only direction "0" counts as a buy. Every other value, including unmatched ones, takes
        // the non-buy branches of the status switch.
        boolean isBuyIn = side.equals("0");
        if (isBuyIn) {
            Applanga.r(helper.actionText, Applanga.d(context, R.string.buy_in));
            Applanga.r(helper.amountText, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(item.getAmount()), item.getCurrency()));
        } else if (side.equals("1")){
            Applanga.r(helper.actionText, Applanga.d(context, R.string.redeem));
            Applanga.r(helper.amountText, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(item.getAmount()), item.getCurrency()));
        }

        // 设置状态
        String text = "";
        // Starts true, and every branch except a cancellable pending redemption sets it false, so
        // only that case forwards taps.
        boolean canClick = true;
        String status = item.getStatus();
        // Reset on every bind; only the pending redemption branch switches to the blue selector
        // colour.
        helper.statusText.setTextColor(context.getColor(R.color.textColorLBLight));
        // Status must not be null, because a switch on a String throws on null.
        switch (status) {
            case "1":
                if (isBuyIn) {
                    text = Applanga.d(context, R.string.pending_for_confirmation_amount);
                    canClick = false;
                } else {
                    // 如果为赎回，当待确认
                    showShareAmount(helper, item);
                    // The blue colour applies to both the cancel and the pending text of a
                    // redemption.
                    helper.statusText.setTextColor(context.getColor(R.color.text_color_blue_selector));

                    if (item.isCan_cancel()) {
                        text = Applanga.d(context, R.string.cancel);
                    } else {
                        text = Applanga.d(context, R.string.pending);
                        canClick = false;
                    }
                }
                break;
            case "2":
                if (isBuyIn) {
                    text = Applanga.d(context, R.string.confirmed);
                } else {
                    text = Applanga.d(context, R.string.fund_trans_complete);
                }
                canClick = false;
                break;
            case "3":
                if (!isBuyIn) {
                    // Cancelled redemptions also show their share count in place of the currency
                    // amount.
                    showShareAmount(helper, item);
                }
                text = Applanga.d(context, R.string.fund_cancelled);
                canClick = false;
                break;
            case "4":
                text = Applanga.d(context, R.string.failed);
                canClick = false;
                break;
            // Unknown status codes show an empty status and cannot be tapped.
            default:
                canClick = false;
                break;
        }
        Applanga.r(helper.statusText, text);

        boolean finalCanClick = canClick;
        helper.statusText.setOnClickListener(v -> notifyStatusClick(finalCanClick, item, v));

        // Creation time is formatted by TimeUtils.formatDateTime and written last.
        Applanga.r(helper.timeText, TimeUtils.formatDateTime(item.getCreate_time()));
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    public interface StableRecordListener {
        void onStatusClick(FundTransRecordBean bean);
    }

    public void setListener(StableRecordListener listener) {
        this.listener = listener;
    }

    /**
     * Forwards only when the row was bound as clickable and a listener is set; otherwise the tap
     * is ignored.
     */
    private void notifyStatusClick(boolean canClick, FundTransRecordBean bean, View view) {
        if (canClick) {
            if (listener != null) {
                listener.onStatusClick(bean);
            }
        }
    }

    /**
     * Parses the shares with DecimalUtils.toBigDecimal and compares them to one with compareTo,
     * which ignores scale. For example, "1.00" gets the singular label and "2.5" the plural. It
     * then writes the shares formatted by formatEight, joined with that label, into the amount
     * view.
     */
    public final void showShareAmount(@NonNull StableRecordHolder helper, FundTransRecordBean item) {
        String label;

        BigDecimal shares = DecimalUtils.toBigDecimal(item.getShares());
        if (shares.compareTo(BigDecimal.ONE) == 0) {
            label = Applanga.d(context, R.string.share);
        } else {
            label = Applanga.d(context, R.string.shares);
        }

        Applanga.r(helper.amountText, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(item.getShares()), label));
    }

    /**
     * Holds the row views, looked up once by id in the stable-record layout.
     */
    public static class StableRecordHolder extends BaseViewHolder {

        public RelativeLayout recordLayout;
        public TextView actionText;
        public TextView timeText;
        public TextView amountText;
        public TextView statusText;

        public StableRecordHolder(View itemView) {
            super(itemView);
            recordLayout = itemView.findViewById(R.id.rl_fund_trans_record);
            actionText = itemView.findViewById(R.id.tv_fund_trans_record_action);
            timeText = itemView.findViewById(R.id.tv_fund_trans_record_time);
            amountText = itemView.findViewById(R.id.tv_fund_trans_record_amount);
            statusText = itemView.findViewById(R.id.tv_fund_trans_record_amount_desc);
        }
    }

}
