/*
 * Binds one fund-flow record per list row through a quick-adapter base that also supports
 * load-more paging. Each bind picks a type label, then a sign and colour from the direction code,
 * optionally shows the currency, and writes the signed amount and the time. The nested holder
 * looks up its four text views once, so binds only set text, colour and visibility. The
 * showCurrency flag is read on every bind, so changing it reaches visible rows only after they are
 * rebound.
 */
package com.dornebex.mark.model_wallet.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.applanga.android.Applanga;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dornebex.mark.api_wallet.model.FundFlowItemBean;
import com.dornebex.mark.model_wallet.FundFlowDirection;
import com.dornebex.mark.model_wallet.R;

import app.decimal.DecimalUtils;
import app.decimal.AmountFormat;
import app.resource.CurrencyUtil;
import app.resource.TimeUtils;

public class CurrencyRecordAdapter extends BaseQuickAdapter<FundFlowItemBean, CurrencyRecordAdapter.FundFlowRecordHolder> implements LoadMoreModule {
    public final Context context;
    /**
     * Read on each bind: false hides the currency view with GONE, true fills and shows it.
     */
    public boolean showCurrency = false;

    public CurrencyRecordAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    /**
     * Fills one recycled row; every view's text or visibility is set on every path, so nothing
     * from the record shown before remains.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull FundFlowRecordHolder helper, FundFlowItemBean item) {
        String type = item.getTxType();
        // A non-empty name from the record wins; only when it is empty or null does the type code
        // pick a local string, and then getTxType must be non-null because a switch on a null
        // String throws NullPointerException.
        if (TextUtils.isEmpty(item.getTxTypeName())) {
            switch (type) {
                //finance
                case "2046":
                    Applanga.r(helper.tv_currency_record_type,Applanga.d(context.getResources(), R.string.finance_buy_in));
                    break;

                case "2048":
                    Applanga.r(helper.tv_currency_record_type,Applanga.d(context.getResources(), R.string.finance_refund));
                    break;


                case "2047":
                    Applanga.r(helper.tv_currency_record_type,Applanga.d(context.getResources(), R.string.finance_return_money));
                    break;

                //提现
                case "2002":
                    Applanga.r(helper.tv_currency_record_type, Applanga.d(context.getResources(), R.string.withdrawal));
                    break;
                //提现退款
                case "2023":
                    Applanga.r(helper.tv_currency_record_type, Applanga.d(context.getResources(), R.string.withdraw_refund));
                    break;
                case "2013":
                    Applanga.r(helper.tv_currency_record_type, Applanga.d(context.getResources(), R.string.fund_flow_type_Reward));
                    break;
                case "2041":
                    Applanga.r(helper.tv_currency_record_type, Applanga.d(context.getResources(), R.string.fund_flow_type_trade_refund));
                    break;
                case "2007":
                    Applanga.r(helper.tv_currency_record_type, Applanga.d(context.getResources(), R.string.buy_in));
                    break;
                case "2008":
                    Applanga.r(helper.tv_currency_record_type, Applanga.d(context.getResources(), R.string.sell_out));
                    break;
                case "2003":
                    Applanga.r(helper.tv_currency_record_type, Applanga.d(context.getResources(), R.string.transfer_in));
                    break;
                case "2004":
                    Applanga.r(helper.tv_currency_record_type, Applanga.d(context.getResources(), R.string.transfer_out));
                    break;
                //充币
                case "2001":
                    Applanga.r(helper.tv_currency_record_type, Applanga.d(context.getResources(), R.string.deposit));
                    break;
                // Any code not listed above, including an empty one, gets the generic others
                // label.
                default:
                    Applanga.r(helper.tv_currency_record_type, Applanga.d(context.getResources(), R.string.others));
                    break;
            }
        } else {
            Applanga.r(helper.tv_currency_record_type,item.getTxTypeName());
        }

        // These defaults stand for any direction outside the four codes: no sign and the dark text
        // colour.
        String flag = "";
        @ColorInt int amountTypeColor = context.getColor(R.color.textColor_1c2526);
        @FundFlowDirection int direction = item.getDirection();
        switch (direction) {
            case FundFlowDirection.ACCOUNT_ENTRY://收入
                flag = "+";
                break;
            // Outflow and freeze share the minus sign and the grey colour; e.g. direction 3 shows
            // "-" plus the amount in grey, while 1 and 4 get "+" in the dark default.
            case FundFlowDirection.ACCOUNT_EXIT://支出
            case FundFlowDirection.FREEZE://冻结
                flag = "-";
                amountTypeColor = context.getColor(R.color.textColor_A4A8A8);
                break;
            case FundFlowDirection.THAW://解冻
                flag = "+";
                break;
        }
        helper.tv_currency_record_amount.setTextColor(amountTypeColor);
        // Visibility is set in both branches because a recycled row may have been shown with the
        // other setting.
        if (showCurrency) {
            Applanga.r(helper.tv_currency,CurrencyUtil.getCurrencyName(item.getCurrency()));
            helper.tv_currency.setVisibility(View.VISIBLE);
        } else {
            helper.tv_currency.setVisibility(View.GONE);
        }
        // The currency text takes the amount's colour, so a grey outgoing amount has grey currency
        // beside it.
        helper.tv_currency.setTextColor(amountTypeColor);
        helper.tv_currency_record_amount.setTextColor(amountTypeColor);
        // The raw amount goes through scaleDownFormatted and then formatEight; the sign is added
        // in front as plain text, so the formatted value itself should carry no sign.
        String result = AmountFormat.formatEight(DecimalUtils.scaleDownFormatted(item.getAmount()));
        Applanga.r(helper.tv_currency_record_amount,flag + result);
        Applanga.r(helper.tv_currency_record_time,TimeUtils.formatDateTime(item.getTimestamp()));
    }

    /**
     * Meets LoadMoreModule by handing the base adapter a standard load-more module bound to this
     * adapter.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Caches the row's four text views; the single View constructor is the form BaseQuickAdapter
     * calls when it creates holders of a subclass type.
     */
    public static class FundFlowRecordHolder extends BaseViewHolder {
        public TextView tv_currency_record_type;
        public TextView tv_currency_record_time;
        public TextView tv_currency_record_amount;
        public TextView tv_currency;

        public FundFlowRecordHolder(View view) {
            super(view);
            tv_currency_record_type = view.findViewById(R.id.tv_currency_record_type);
            tv_currency_record_time = view.findViewById(R.id.tv_currency_record_time);
            tv_currency_record_amount = view.findViewById(R.id.tv_currency_record_amount);
            tv_currency = view.findViewById(R.id.tv_currency);
        }
    }
}
