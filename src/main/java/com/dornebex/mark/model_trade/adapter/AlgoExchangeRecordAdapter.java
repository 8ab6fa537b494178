/*
 * RecyclerView adapter for algorithmic exchange records, built on BaseQuickAdapter with its
 * load-more module. For each AlgoOrderModel, convert uses the order side to work out which
 * currency was paid and which was received. It then loads both icons, styles the status badge and
 * the inline terminate control by status, and formats the filled amounts and average price with
 * precisions looked up by trading pair. ExchangeRecordHolder caches the row's views together with
 * the terminate control's original padding, which convert restores when a recycled row returns to
 * the running state.
 */
package com.dornebex.mark.model_trade.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.applanga.android.Applanga;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dornebex.frame.util.ApplicationUtils;
import com.dornebex.mark.api_common.utils.NumberUtil;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.model.AlgoOrderModel;
import com.dornebex.mark.model_trade.ui.AlgoOrderDetailActivity;

import java.util.Objects;

import app.currency.TradePairItemDbUtil;
import app.resource.CurrencyUtil;
import app.resource.ResourceUtil;
import com.bumptech.glide.Glide;

/**
 * 算法兑换记录列表适配器。
 * <p>
 * 负责渲染算法兑换记录的基础信息、成交金额、平均成交价和行内终止操作。
 * </p>
 */
public class AlgoExchangeRecordAdapter extends BaseQuickAdapter<AlgoOrderModel, AlgoExchangeRecordAdapter.ExchangeRecordHolder> implements LoadMoreModule {

    /** 用于读取颜色和字符串资源的 Context。 */
    public final Context context;

    /**
     * 创建适配器。
     *
     * @param context  用于加载资源的 Context
     * @param layoutId 列表项布局资源 ID
     */
    public AlgoExchangeRecordAdapter(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void convert(@NonNull ExchangeRecordHolder holder, AlgoOrderModel item) {
        // A null item leaves the row showing whatever was bound to it before.
        if (item == null) {
            return;
        }
        String sellCurrency;
        String buyCurrency;
        // Side 0 pays the quote currency and receives the base currency, and any other side is the
        // reverse; for a BTC/USDT pair, side 0 shows USDT paid and BTC received.
        if (item.getSide() == 0) {
            sellCurrency = item.getQuote_ccy();
            buyCurrency = item.getBase_ccy();
        } else {
            sellCurrency = item.getBase_ccy();
            buyCurrency = item.getQuote_ccy();
        }
        int defaultIcon = R.drawable.ic_default_currency;
        // Both icons are loaded through the application context, and the same default icon covers
        // loading, failure and a null source.
        Glide.with(ApplicationUtils.getApp()).load(CurrencyUtil.getCurrencySymbol(sellCurrency)).error(defaultIcon).placeholder(defaultIcon).fallback(defaultIcon).into(holder.payCurrencyIcon);
        Glide.with(ApplicationUtils.getApp()).load(CurrencyUtil.getCurrencySymbol(buyCurrency)).error(defaultIcon).placeholder(defaultIcon)
                .fallback(defaultIcon).into(holder.toCurrencyIcon);
        Applanga.r(holder.pairText, item.getBase_ccy() + " / " + item.getQuote_ccy());
        // The terminate control is hidden first, so a recycled row shows it only in the running or
        // canceling branch.
        holder.terminateText.setVisibility(View.GONE);
        // A null status becomes -1, so the ternary never unboxes null before the comparisons
        // below.
        int status = item.getStatus() != null ? item.getStatus() : -1;
        // A running order gets an enabled terminate button with its outlined background and the
        // padding captured from the layout.
        if (status == AlgoOrderDetailActivity.AlgoStatus.RUNNING.getValue()) {
            holder.statusText.setTextColor(context.getColor(R.color.textColorBlue));
            Applanga.r(holder.statusText, Applanga.d(context.getResources(), R.string.trade_algo_order_executing));
            holder.statusText.setBackgroundResource(R.drawable.bg_ebf0ff_2);
            holder.terminateText.setVisibility(View.VISIBLE);
            holder.terminateText.setBackgroundResource(R.drawable.bg_stroke_3d6cff_16);
            holder.terminateText.setPadding(holder.terminatePaddingLeft, holder.terminatePaddingTop, holder.terminatePaddingRight, holder.terminatePaddingBottom);
            Applanga.r(holder.terminateText, ResourceUtil.getString(R.string.trade_algo_order_detail_terminate));
            holder.terminateText.setTextColor(context.getColor(R.color.usdcColor));
            holder.terminateText.setEnabled(true);
        } else if (status == AlgoOrderDetailActivity.AlgoStatus.CANCELING.getValue()) {
            holder.statusText.setTextColor(context.getColor(R.color.textColorBlue));
            Applanga.r(holder.statusText, Applanga.d(context.getResources(), R.string.trade_algo_order_executing));
            holder.statusText.setBackgroundResource(R.drawable.bg_ebf0ff_2);
            holder.terminateText.setVisibility(View.VISIBLE);
            holder.terminateText.setBackgroundResource(0);
            Applanga.r(holder.terminateText, ResourceUtil.getString(R.string.trade_algo_order_canceling) + "...");
            // The RUNNING branch restores the layout padding when a recycled row is reused.
            holder.terminateText.setPadding(0, ResourceUtil.getDimensionPixelSize(R.dimen.dp_8), 0, ResourceUtil.getDimensionPixelSize(R.dimen.dp_8));
            holder.terminateText.setTextColor(context.getColor(R.color.textColor_BEC4D5));
            holder.terminateText.setEnabled(false);
        } else if (status == AlgoOrderDetailActivity.AlgoStatus.COMPLETE.getValue()) {
            Applanga.r(holder.statusText, Applanga.d(context.getResources(), R.string.trade_algo_order_completed));
            holder.statusText.setTextColor(context.getColor(R.color.textColor999));
            holder.statusText.setBackgroundResource(R.drawable.bg_f5_2);
        } else if (status == AlgoOrderDetailActivity.AlgoStatus.FAIL.getValue()) {
            holder.statusText.setTextColor(context.getColor(R.color.textColorError));
            Applanga.r(holder.statusText, Applanga.d(context.getResources(), R.string.trade_algo_order_failed));
            holder.statusText.setBackgroundResource(R.drawable.bg_record_failed);
        } else if (status == AlgoOrderDetailActivity.AlgoStatus.TERMINATED.getValue()) {
            holder.statusText.setTextColor(context.getColor(R.color.textColor999));
            Applanga.r(holder.statusText, Applanga.d(context.getResources(), R.string.trade_algo_order_terminated));
            holder.statusText.setBackgroundResource(R.drawable.bg_f5_2);
        }
        // Precision is looked up by a pair code made by joining base and quote, so 'BTC' and
        // 'USDT' give 'BTCUSDT'.
        int paidCurrencyScale = TradePairItemDbUtil.getBasePrecision(item.getBase_ccy() + item.getQuote_ccy());
        int quoteCurrencyScale = TradePairItemDbUtil.getQuotePrecision(item.getBase_ccy() + item.getQuote_ccy());
        int receivedCurrencyScale;
        // When the quote currency is the one paid, as on side 0, the scales swap: paid amounts use
        // quote precision and received amounts use base precision; otherwise paid uses base
        // precision and received uses quote precision.
        if (Objects.equals(sellCurrency, item.getQuote_ccy())) {
            receivedCurrencyScale = paidCurrencyScale;
            paidCurrencyScale = quoteCurrencyScale;
        } else {
            receivedCurrencyScale = quoteCurrencyScale;
        }
        Applanga.r(holder.orderTypeText, AlgoOrderDetailActivity.getOrderTypeString(item.getAlgo_type()));
        Applanga.r(holder.paidText, NumberUtil.INSTANCE.formatShowAmount(item.getFilled_pay_amt(), false, paidCurrencyScale, false) + " " + sellCurrency);
        Applanga.r(holder.receivedText, NumberUtil.INSTANCE.formatShowAmount(item.getFilled_recv_amt(), false, receivedCurrencyScale, false) + " " + buyCurrency);
        // The average price is always a quote-currency amount, so it uses quote precision whatever
        // the side.
        Applanga.r(holder.avgPriceText, NumberUtil.INSTANCE.formatShowAmount(item.getAvg_price(), false, quoteCurrencyScale, false) + " " + item.getQuote_ccy());
    }

    @Override
    public @NonNull BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Supplies the module that BaseQuickAdapter uses for load-more paging over this adapter.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * 算法兑换记录列表项，持有币种图标、状态、金额和终止操作视图。
     */
    public static class ExchangeRecordHolder extends BaseViewHolder {
        public final ImageView toCurrencyIcon;
        public final ImageView payCurrencyIcon;
        public final TextView pairText;
        public final TextView statusText;
        public final TextView orderTypeText;
        public final TextView paidText;
        public final TextView receivedText;
        public final TextView avgPriceText;
        public final TextView terminateText;
        /**
         * These four values are captured once from the inflated layout, before any bind changes
         * the padding, so the running branch has the originals to restore.
         */
        private final int terminatePaddingLeft;
        private final int terminatePaddingTop;
        private final int terminatePaddingRight;
        private final int terminatePaddingBottom;

        /**
         * 创建 ViewHolder。
         *
         * @param itemView 列表项根视图
         */
        public ExchangeRecordHolder(View itemView) {
            super(itemView);
            toCurrencyIcon = itemView.findViewById(R.id.iv_exchange_record_to_currency);
            payCurrencyIcon = itemView.findViewById(R.id.iv_exchange_record_pay_currency);
            pairText = itemView.findViewById(R.id.tv_pair);
            statusText = itemView.findViewById(R.id.tv_exchange_record_status);
            orderTypeText = itemView.findViewById(R.id.tv_order_type);
            paidText = itemView.findViewById(R.id.tv_paid);
            receivedText = itemView.findViewById(R.id.tv_received);
            avgPriceText = itemView.findViewById(R.id.tv_avg);
            terminateText = itemView.findViewById(R.id.tv_terminate);
            terminatePaddingLeft = terminateText.getPaddingLeft();
            terminatePaddingTop = terminateText.getPaddingTop();
            terminatePaddingRight = terminateText.getPaddingRight();
            terminatePaddingBottom = terminateText.getPaddingBottom();
        }
    }
}
