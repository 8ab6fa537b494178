/*
 * Binds each reinvestment record to a list row for a BaseQuickAdapter list that can load more
 * pages. convert first hides the four optional rows, then fills the name, start date and initial
 * investment, and switches on the record's status string. Each status styles the status tag and
 * reveals only the rows that apply to it. The user-close, system-close and reinvest-failed
 * branches share showCloseDetails for their end-of-plan rows. The holder looks up every view once,
 * so binding only sets text, colors and visibility.
 */
package com.dornebex.mark.model_invest.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.applanga.android.Applanga;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.annotation.ReinvestStatus;
import com.dornebex.mark.model_invest.model.ReinvestRecordItemBean;

import app.decimal.AmountFormat;
import app.resource.CurrencyUtil;
import app.resource.TagColorUtils;
import app.resource.TimeUtils;

/**
 * The item type is ReinvestRecordItemBean, and rows use ReinvestRecordHolder so convert can reach
 * the cached views by field instead of by id lookups.
 */
public class ReinvestRecordAdapter extends BaseQuickAdapter<ReinvestRecordItemBean,
        ReinvestRecordAdapter.ReinvestRecordHolder> implements LoadMoreModule {
    /**
     * Used during binding to read localized strings and colors.
     */
    public Context context;

    /**
     * layoutResId is the row layout handed to the base adapter, which inflates it for every
     * holder.
     */
    public ReinvestRecordAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    public void convert(@NonNull ReinvestRecordHolder holder, ReinvestRecordItemBean item) {

        // Rows are recycled, so the optional rows must be reset first. Otherwise a row last used
        // for a closed record would keep its end date and settlement rows when rebound to an open
        // one.
        holder.hideOptionalViews();

        // The localized template receives the currency first and the record id second.
        Applanga.r(holder.nameText, String.format(Applanga.d(context,R.string.reinvest_record_name),
                item.getCurrency(), item.getId()));
        Applanga.r(holder.startDateText, TimeUtils.formatDate(item.getStart_date()));
        // The initial investment row is shown for every status and is labelled with the record's
        // own currency.
        Applanga.r(holder.initialInvestmentText, CurrencyUtil.joinCurrencyLabel
                (AmountFormat.formatEight(item.getOrigin_amount()), item.getCurrency()));

        // 状态 "1"OPEN-开放申购；"2"CLOSE_BY_USER-用户解约关闭, "3"CLOSE_BY_SYSTEM-系统解约关闭;
        // "4"CLOSE_AUTO_EXIT-到期自动退出
        // "-1"CREATE_FAILED-创建失败,"-2"REINVEST_FAILED-再投资失败
        switch (item.getStatus()) {
            // For an open plan, the tag depends on the sub-status open_status. "1" gives the blue
            // active tag, while "-1" or "0" gives the grey not-open tag.
            case ReinvestStatus.OPEN:
                // 开放申购/未开启
                String open_status = item.getOpen_status();
                if (open_status.equals("1")) {
                    TagColorUtils.setBackgroundFillColor(holder.statusText, context.getColor(R.color.usdxTipBgColor));
                    holder.statusText.setTextColor(context.getColor(R.color.textColorBlue));
                    Applanga.r(holder.statusText, Applanga.d(context,R.string.reinvest_active));
                } else if (open_status.equals("-1") || open_status.equals("0")) {
                    TagColorUtils.setBackgroundFillColor(holder.statusText, context.getColor(R.color.bgGrayF2));
                    holder.statusText.setTextColor(context.getColor(R.color.textColorLBLight));
                    Applanga.r(holder.statusText, Applanga.d(context,R.string.reinvest_not_open));
                }
                // 持仓本金，累计收益
                holder.holdingInvestmentLayout.setVisibility(View.VISIBLE);
                holder.accumulativeRevenueLayout.setVisibility(View.VISIBLE);
                Applanga.r(holder.holdingInvestmentText, CurrencyUtil.joinCurrencyLabel
                        (AmountFormat.formatEight(item.getCurrent_amount()), item.getCurrency()));
                Applanga.r(holder.accumulativeRevenueText, CurrencyUtil.joinCurrencyLabel
                        (AmountFormat.formatEight(item.getTotal_earning()), item.getCurrency()));
                break;
            // A plan closed by the user gets the grey tag, and showCloseDetails adds the end date,
            // settlement and earnings rows.
            case ReinvestStatus.CLOSE_BY_USER:
                // 用户解约
                TagColorUtils.setBackgroundFillColor(holder.statusText, context.getColor(R.color.bgGrayF2));
                holder.statusText.setTextColor(context.getColor(R.color.textColorLBLight));
                Applanga.r(holder.statusText, Applanga.d(context,R.string.reinvest_status_user_close));
                showCloseDetails(holder, item);
                break;
            case ReinvestStatus.CLOSE_BY_SYSTEM:
                // 系统解约
                TagColorUtils.setBackgroundFillColor(holder.statusText, context.getColor(R.color.bgGrayF2));
                holder.statusText.setTextColor(context.getColor(R.color.textColorLBLight));
                Applanga.r(holder.statusText, Applanga.d(context,R.string.reinvest_status_system_close));
                showCloseDetails(holder, item);
                break;
            // Auto-exit shows the end date and settlement amount but, unlike showCloseDetails,
            // leaves the accumulated revenue row hidden.
            case ReinvestStatus.CLOSE_AUTO_EXIT:
                // 到期自动退出
                TagColorUtils.setBackgroundFillColor(holder.statusText, context.getColor(R.color.bgGrayF2));
                holder.statusText.setTextColor(context.getColor(R.color.textColorLBLight));
                Applanga.r(holder.statusText, Applanga.d(context,R.string.reinvest_status_auto_close));
                holder.endDateLayout.setVisibility(View.VISIBLE);
                holder.settlementAmountLayout.setVisibility(View.VISIBLE);
                Applanga.r(holder.endDateText, TimeUtils.formatDate(item.getClose_date()));
                // The settlement amount is labelled with settle_currency, which is a separate
                // field from the record currency used in the other rows.
                Applanga.r(holder.settlementAmountText, CurrencyUtil.joinCurrencyLabel
                        (AmountFormat.formatEight(item.getSettle_amount()), item.getSettle_currency()));
                break;
            // Creation failure shows only the grey tag; all optional rows stay hidden.
            case ReinvestStatus.CREATE_FAILED:
                // 创建失败
                TagColorUtils.setBackgroundFillColor(holder.statusText, context.getColor(R.color.bgGrayF2));
                holder.statusText.setTextColor(context.getColor(R.color.textColorLBLight));
                Applanga.r(holder.statusText, Applanga.d(context,R.string.reinvest_status_create_failed));
                break;
            // A failed reinvestment is shown like a closed plan, with the end date, settlement and
            // earnings rows.
            case ReinvestStatus.REINVEST_FAILED:
                // 再投资失败
                TagColorUtils.setBackgroundFillColor(holder.statusText, context.getColor(R.color.bgGrayF2));
                holder.statusText.setTextColor(context.getColor(R.color.textColorLBLight));
                Applanga.r(holder.statusText, Applanga.d(context,R.string.reinvest_status_reinvest_failed));
                showCloseDetails(holder, item);
                break;
            // An unknown status leaves the optional rows hidden by hideOptionalViews and does not
            // touch the status tag.
            default:
                break;
        }
    }

    /**
     * The base adapter calls this because the class implements LoadMoreModule. It returns a plain
     * BaseLoadMoreModule bound to this adapter.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Caches every view of a record row, including the LinearLayout wrappers whose visibility
     * convert toggles.
     */
    public static class ReinvestRecordHolder extends BaseViewHolder {

        public TextView nameText;
        public TextView statusText;
        public TextView startDateText;

        public LinearLayout endDateLayout;
        public TextView endDateText;
        public TextView initialInvestmentText;
        public LinearLayout holdingInvestmentLayout;
        public TextView holdingInvestmentText;
        public LinearLayout settlementAmountLayout;
        public TextView settlementAmountText;
        public LinearLayout accumulativeRevenueLayout;
        public TextView accumulativeRevenueText;

        public ReinvestRecordHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.tv_reinvest_record_name);
            statusText = itemView.findViewById(R.id.tv_reinvest_record_status);
            startDateText = itemView.findViewById(R.id.tv_reinvest_record_start_date);
            endDateLayout = itemView.findViewById(R.id.ll_reinvest_record_end_date);
            endDateText = itemView.findViewById(R.id.tv_reinvest_record_end_date);
            initialInvestmentText = itemView.findViewById(R.id.tv_reinvest_record_initial_investment);
            holdingInvestmentLayout = itemView.findViewById(R.id.ll_reinvest_record_holding_investment);
            holdingInvestmentText = itemView.findViewById(R.id.tv_reinvest_record_holding_investment);
            settlementAmountLayout = itemView.findViewById(R.id.ll_reinvest_record_settlement_amount);
            settlementAmountText = itemView.findViewById(R.id.tv_reinvest_record_settlement_amount);
            accumulativeRevenueLayout = itemView.findViewById(R.id.ll_reinvest_record_accumulative_revenue);
            accumulativeRevenueText = itemView.findViewById(R.id.tv_reinvest_record_accumulative_revenue);
        }

        /**
         * Hides the end date, holding, revenue and settlement rows. The name, status, start date
         * and initial investment rows are never hidden.
         */
        public void hideOptionalViews() {
            endDateLayout.setVisibility(View.GONE);
            holdingInvestmentLayout.setVisibility(View.GONE);
            accumulativeRevenueLayout.setVisibility(View.GONE);
            settlementAmountLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the end date, the settlement amount in settle_currency, and the accumulated earnings
     * in the record currency. Its callers are the user-close, system-close and reinvest-failed
     * branches of convert.
     */
    public final void showCloseDetails(@NonNull ReinvestRecordHolder holder, ReinvestRecordItemBean item) {
        // 解约详情
        holder.endDateLayout.setVisibility(View.VISIBLE);
        holder.settlementAmountLayout.setVisibility(View.VISIBLE);
        holder.accumulativeRevenueLayout.setVisibility(View.VISIBLE);
        Applanga.r(holder.endDateText, TimeUtils.formatDate(item.getClose_date()));
        Applanga.r(holder.settlementAmountText, CurrencyUtil.joinCurrencyLabel
                (AmountFormat.formatEight(item.getSettle_amount()), item.getSettle_currency()));
        Applanga.r(holder.accumulativeRevenueText, CurrencyUtil.joinCurrencyLabel
                (AmountFormat.formatEight(item.getTotal_earning()), item.getCurrency()));
    }
}
