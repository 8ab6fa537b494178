/*
 * Binds each featured-product order record into a list row and provides the module that lets the
 * list load further pages. convert reads the item's currency for badge colours, writes the product
 * name, settlement date and tenor, then switches on the string status to choose which amount,
 * yield and badge style the row shows, and finally writes the coupon yield. RecordHolder looks up
 * every row view once, so each bind only writes text, colours and visibility.
 */
package com.dornebex.mark.model_invest.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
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
import com.dornebex.mark.model_invest.model.FeaturedOrderItemBean;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.TextFormat;
import app.resource.CurrencyUtil;
import app.resource.TimeUtils;

/**
 * 概述：
 * 用户持仓Adapter
 **/
public class FeaturedRecordAdapter extends BaseQuickAdapter<FeaturedOrderItemBean, FeaturedRecordAdapter.RecordHolder> implements LoadMoreModule {

    /**
     * Used for colour and string lookups on every bind, and held for the adapter's lifetime.
     */
    public Context context;

    public FeaturedRecordAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;


    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull RecordHolder holder, FeaturedOrderItemBean item) {
        // Text and badge colours come from the order currency, but only the active branch applies
        // them; cancelled and settled rows use fixed grey colours instead.
        String currency = item.getCurrency();
        int textColor = CurrencyUtil.getCurrencyColor(context, currency);
        int bgColor = CurrencyUtil.getCurrencyTipBgColor(context, currency);


        Applanga.r(holder.productName, item.getProduct_name());
        Applanga.r(holder.settlementDate, TimeUtils.formatDate(item.getSettle_time()));
        String days = item.getDays();
        // The singular unit is used only when DecimalUtils.isOne accepts days, so "1" gets the day
        // string and "30" gets the days string; days itself is written exactly as received.
        String dayUnit = DecimalUtils.isOne(days) ? Applanga.d(context, R.string.day) : Applanga.d(context, R.string.days);
        Applanga.r(holder.tenor, days  + " " + dayUnit);
        // The status badge background is assumed to be a GradientDrawable; any other background
        // type throws ClassCastException here. The drawable is mutated first, so the colour set
        // below applies to this badge alone.
        GradientDrawable drawable = (GradientDrawable) holder.status.getBackground().mutate();
        // A String switch needs a non-null status. Any status outside the listed codes reaches the
        // empty default, so visibility, amount, badge and yield stay as the reused holder last had
        // them.
        switch (item.getStatus()) {
            // Cancelled rows show the ordered amount in the order currency, the yield range and a
            // grey badge.
            case "-1":
            case "5":
                holder.settlementDateLayout.setVisibility(View.VISIBLE);
                holder.tenorLayout.setVisibility(View.VISIBLE);
                holder.revenueLayout.setVisibility(View.GONE);
                Applanga.r(holder.amount, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(item.getAmount()), item.getCurrency()));
                drawable.setColor(context.getColor(R.color.bgGrayF2));
                holder.status.setTextColor(context.getColor(R.color.textColorLBLight));
                Applanga.r(holder.status, Applanga.d(context,R.string.had_canceled));
                Applanga.r(holder.yieldText, item.getShowRangeYield());

                break;
            // Settled rows switch to the settle amount in the settle currency and hide the tenor.
            // They show the realised yearly profit as a signed percentage instead of the range.
            case "3":
                holder.settlementDateLayout.setVisibility(View.VISIBLE);
                holder.tenorLayout.setVisibility(View.GONE);
                holder.revenueLayout.setVisibility(View.GONE);
                Applanga.r(holder.amount, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(item.getSettle_amount()), item.getSettle_currency()));
                drawable.setColor(context.getColor(R.color.bgGrayF2));
                holder.status.setTextColor(context.getColor(R.color.textColorLBLight));
                Applanga.r(holder.status, Applanga.d(context,R.string.settled));

                Applanga.r(holder.yieldText, TextFormat.toPercentWithSign(item.getReal_year_profit()));
                break;
            // Active codes use the currency-derived colours read above. Every listed branch hides
            // the revenue layout.
            case "0":
            case "1":
            case "2":
            case "4":
                holder.settlementDateLayout.setVisibility(View.VISIBLE);
                holder.tenorLayout.setVisibility(View.VISIBLE);
                holder.revenueLayout.setVisibility(View.GONE);
                Applanga.r(holder.amount, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(item.getAmount()), item.getCurrency()));
                drawable.setColor(bgColor);
                holder.status.setTextColor(textColor);
                Applanga.r(holder.status, Applanga.d(context,R.string.active));
                Applanga.r(holder.yieldText, item.getShowRangeYield());
                break;
            default:
        }
        // A zero coupon clears the text so a recycled row does not keep an earlier coupon. Any
        // other value is shown with a plus sign and two decimals.
        if (DecimalUtils.isZero(item.getCoupon_year())) {
            Applanga.r(holder.couponYield, "");
        } else
            Applanga.r(holder.couponYield, "+" + TextFormat.formatWithDecimals(item.getCoupon_year(), 2));
    }

    /**
     * Required by LoadMoreModule. Returns a BaseLoadMoreModule bound to the given adapter, which
     * drives load-more paging for this list.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Looks up each row view once when the holder is created, so convert writes only to these
     * cached fields. The ids must exist in the layout passed to the adapter constructor, or the
     * fields stay null.
     */
    public static class RecordHolder extends BaseViewHolder {


        public TextView amount;
        public TextView status;
        public TextView productName;

        public LinearLayout settlementDateLayout;
        public TextView settlementDate;

        public TextView yieldText;
        public TextView couponYield;

        public LinearLayout revenueLayout;
        public TextView revenue;

        public LinearLayout tenorLayout;
        public TextView tenor;

        public RecordHolder(View itemView) {
            super(itemView);
            amount = itemView.findViewById(R.id.tv_featured_record_amount);
            status = itemView.findViewById(R.id.tv_featured_record_status);
            productName = itemView.findViewById(R.id.tv_featured_record_product_name);
            settlementDateLayout = itemView.findViewById(R.id.ll_featured_record_settlement_date);
            settlementDate = itemView.findViewById(R.id.tv_featured_record_settlement_date);
            yieldText = itemView.findViewById(R.id.tv_featured_record_yield);
            couponYield = itemView.findViewById(R.id.tv_featured_record_coupon_yield);
            revenueLayout = itemView.findViewById(R.id.ll_featured_record_revenue);
            tenorLayout = itemView.findViewById(R.id.ll_featured_record_tenor);
            revenue = itemView.findViewById(R.id.tv_featured_record_revenue);
            tenor = itemView.findViewById(R.id.tv_featured_record_tenor);
        }
    }

}
