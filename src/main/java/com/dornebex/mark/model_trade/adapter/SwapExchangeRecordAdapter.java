/*
 * Renders swap order history rows for a paged list, turning each record into pay and receive
 * amounts, a one-unit exchange rate line, currency icons, a status badge and a pair label. The
 * trade-pair table is read once in the constructor and searched by getBasePrecision and
 * getQuotePrecision to decide how many decimals the rate keeps. In convert, the record's side
 * picks which of base and quote counts as paid and which as received. Stablecoin and BTC checks
 * then pick which currency the rate is quoted per unit of. Status and settlement codes then choose
 * the badge text, colours and an optional note icon, which opens a tips dialog.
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
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean;
import com.dornebex.mark.api_trade.model.TradePairItemBean;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_trade.R;

import java.util.List;

import app.decimal.AmountFormat;
import app.navigation.AppRouter;
import app.resource.ViewUtil;
import app.resource.CurrencyUtil;
import app.resource.TimeUtils;
import app.currency.TradePairItemDbUtil;

import com.bumptech.glide.Glide;

/**
 * Swap Exchange Record Adapter
 */
public class SwapExchangeRecordAdapter extends BaseQuickAdapter<ExchangeRecordItemBean,
        SwapExchangeRecordAdapter.ExchangeRecordHolder>
        implements LoadMoreModule {
    public final Context context;
    /**
     * Pair metadata is loaded once at construction, so pairs added to the table later are not seen
     * by this adapter.
     */
    public final List<TradePairItemBean> pairs;

    public SwapExchangeRecordAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
        pairs = TradePairItemDbUtil.queryTradePairItems();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull ExchangeRecordHolder holder, ExchangeRecordItemBean
            data) {
        // A null record leaves the recycled holder showing whatever it last displayed.
        if (data == null) return;
        String payAmount;
        String receiveAmount;
        String currencySymbol;
        String unitSymbol;
        String rateInfo = "";

        // Side 0 pays the quote currency amount and receives the base qty; any other side pays
        // base qty and receives the quote amount. The rate branches below mirror each other, with
        // price and "1" swapped in divideScaled.
        if (data.getSide() == 0) {
            currencySymbol = data.getQuote();
            String payCurrency = CurrencyUtil.getCurrencyName(currencySymbol);
            unitSymbol = data.getBase();
            String receiveCurrency = CurrencyUtil.getCurrencyName(unitSymbol);
            payAmount = data.getAmount();
            receiveAmount = data.getQty();
            // When a stablecoin is involved, the rate is expressed per one receive unit only if
            // the paid currency is a stablecoin and the pair isn't stable-to-stable, using quote
            // precision. Otherwise it is per one paid unit at base precision. The BTC branch
            // applies the same choice keyed on whether BTC is paid.
            if (app.main.base.trade.price.CurrencyUtil.hasStablecoin(currencySymbol, unitSymbol)) {
                if (app.main.base.trade.price.CurrencyUtil.isStablecoin(currencySymbol) && !app.main.base.trade.price.CurrencyUtil.isStablePair(currencySymbol, unitSymbol))
                    rateInfo = "1 " + receiveCurrency + " = " + AmountFormat.stripTrailingZeros(AmountFormat.divideScaled("1",
                            data.getPrice(), getQuotePrecision(data.getPair()))) + " " + payCurrency;
                else
                    rateInfo = "1 " + payCurrency + " = " + AmountFormat.stripTrailingZeros(AmountFormat.divideScaled(data.getPrice(),
                            "1", getBasePrecision(data.getPair()))) + " " + receiveCurrency;
            } else if (app.main.base.trade.price.CurrencyUtil.hasBtc(currencySymbol, unitSymbol)) {
                if (app.main.base.trade.price.CurrencyUtil.isBtc(currencySymbol))
                    rateInfo = "1 " + receiveCurrency + " = " + AmountFormat.stripTrailingZeros(AmountFormat.divideScaled("1",
                            data.getPrice(), getQuotePrecision(data.getPair()))) + " " + payCurrency;
                else
                    rateInfo = "1 " + payCurrency + " = " + AmountFormat.stripTrailingZeros(AmountFormat.divideScaled(data.getPrice(),
                            "1", getBasePrecision(data.getPair()))) + " " + receiveCurrency;
            } else {
                // Pairs with neither a stablecoin nor BTC always read "1 PAY = x RECEIVE" at base
                // precision.
                rateInfo = "1 " + payCurrency + " = " + AmountFormat.stripTrailingZeros(AmountFormat.divideScaled(data.getPrice(),
                        "1", getBasePrecision(data.getPair()))) + " " + receiveCurrency;
            }
        } else {
            currencySymbol = data.getBase();
            String payCurrency = CurrencyUtil.getCurrencyName(currencySymbol);
            unitSymbol = data.getQuote();
            String receiveCurrency = CurrencyUtil.getCurrencyName(unitSymbol);
            payAmount = data.getQty();
            receiveAmount = data.getAmount();
            if (app.main.base.trade.price.CurrencyUtil.hasStablecoin(currencySymbol, unitSymbol)) {
                if (app.main.base.trade.price.CurrencyUtil.isStablecoin(currencySymbol) && !app.main.base.trade.price.CurrencyUtil.isStablePair(currencySymbol, unitSymbol))
                    rateInfo = "1 " + receiveCurrency + " = " + AmountFormat.stripTrailingZeros(AmountFormat.divideScaled(data.getPrice(),
                            "1", getQuotePrecision(data.getPair()))) + " " + payCurrency;
                else
                    rateInfo = "1 " + payCurrency + " = " + AmountFormat.stripTrailingZeros(AmountFormat.divideScaled("1",
                            data.getPrice(), getBasePrecision(data.getPair()))) + " " + receiveCurrency;
            } else if (app.main.base.trade.price.CurrencyUtil.hasBtc(currencySymbol, unitSymbol)) {
                if (app.main.base.trade.price.CurrencyUtil.isBtc(currencySymbol))
                    rateInfo = "1 " + receiveCurrency + " = " + AmountFormat.stripTrailingZeros(AmountFormat.divideScaled(data.getPrice(),
                            "1", getQuotePrecision(data.getPair()))) + " " + payCurrency;
                else
                    rateInfo = "1 " + payCurrency + " = " + AmountFormat.stripTrailingZeros(AmountFormat.divideScaled("1",
                            data.getPrice(), getBasePrecision(data.getPair()))) + " " + receiveCurrency;
            } else {
                rateInfo = "1 " + payCurrency + " = " + AmountFormat.stripTrailingZeros(AmountFormat.divideScaled("1",
                        data.getPrice(), getBasePrecision(data.getPair()))) + " " + receiveCurrency;
            }
        }


        // Icons load through the application context with the default currency drawable for
        // loading, error and null URLs, so a row never keeps a previous row's icon.
        Glide.with(ApplicationUtils.getApp())
                .load(CurrencyUtil.getCurrencySymbol(currencySymbol))
                .error(R.drawable.ic_default_currency)
                .placeholder(R.drawable.ic_default_currency)
                .fallback(R.drawable.ic_default_currency)
                .into(holder.payCurrencyIcon);
        Glide.with(ApplicationUtils.getApp())
                .load(CurrencyUtil.getCurrencySymbol(unitSymbol))
                .error(R.drawable.ic_default_currency)
                .placeholder(R.drawable.ic_default_currency)
                .fallback(R.drawable.ic_default_currency)
                .into(holder.toCurrencyIcon);
        // Amounts are formatted by formatEight before the currency name is appended, e.g.
        // "<formatted> BTC".
        String payAmountStr = AmountFormat.formatEight(payAmount);
        String receiveAmountStr = AmountFormat.formatEight(receiveAmount);

        Applanga.r(holder.recordTimeView, TimeUtils.formatDateMinute(data.getCreate_time()));
        Applanga.r(holder.recordSellAmountView, payAmountStr + " " + CurrencyUtil.getCurrencyName(currencySymbol));
        Applanga.r(holder.recordReceiveAmountView, receiveAmountStr + " " + CurrencyUtil.getCurrencyName(unitSymbol));
        Applanga.r(holder.recordPriceView, rateInfo);

        String orderState = data.getStatus();
        String settleState = data.getCs();
        // Hidden by default because holders are recycled; only the completed branch below may show
        // it.
        holder.noteIcon.setVisibility(View.GONE);
        // Only failed orders are shown with greyed-out text
        boolean isFailed = false;
        // Order matters: a settlement or order code of "101" wins over everything, so an order
        // with status "3" but cs "101" still shows pending. Next come completed ("3"), failed
        // ("4", "5", "-1"), then unsettled ("2" in either code). Any other code falls through to
        // pending in blue.
        if ("101".equals(settleState) || data.getStatus().equals("101")) {
            holder.statusView.setTextColor(context.getColor(R.color.textColorBody));

            Applanga.r(holder.statusView, Applanga.d(context.getResources(), R.string.pending));
            holder.statusView.setBackgroundResource(R.drawable.bg_f5_2);
        } else if ("3".equals(orderState)) {
            // The note icon appears only for completed orders whose clear_status is 0 and
            // settle_account_type is 1; tapping it opens the unsettled tips.
            if (data.getClear_status() == 0 && data.getSettle_account_type() == 1) {
                holder.noteIcon.setVisibility(View.VISIBLE);
            }
            holder.statusView.setTextColor(context.getColor(R.color.textColor999));

            Applanga.r(holder.statusView, Applanga.d(context.getResources(), R.string.completed));
            holder.statusView.setBackgroundResource(R.drawable.bg_f5_2);
        } else if (orderState.equals("4") || orderState.equals("5") || orderState.equals("-1")) {
            isFailed = true;
            holder.statusView.setTextColor(context.getColor(R.color.textColorError));

            Applanga.r(holder.statusView, Applanga.d(context.getResources(), R.string.failed));
            holder.statusView.setBackgroundResource(R.drawable.bg_record_failed);
        } else if ("2".equals(settleState) || orderState.equals("2")) {
            holder.statusView.setTextColor(context.getColor(R.color.textColorBlue));

            Applanga.r(holder.statusView, Applanga.d(context.getResources(), R.string.trade_unsettled));
            holder.statusView.setBackgroundResource(R.drawable.bg_f5_2);
        } else {
            holder.statusView.setTextColor(context.getColor(R.color.textColorBlue));
            Applanga.r(holder.statusView, Applanga.d(context.getResources(), R.string.pending));
            holder.statusView.setBackgroundResource(R.drawable.bg_f5_2);
        }
        int color1;
        int color2;
        // Failed rows grey out both columns with one colour. Other rows use the body colour for
        // the first four text views and a second colour for the record value views.
        if (isFailed) {
            color1 = context.getColor(R.color.textColorDdd);
            color2 = color1;
        } else {
            color1 = context.getColor(R.color.textColorBody);
            color2 = context.getColor(R.color.textColorLBDark);
        }
        holder.timeView.setTextColor(color1);
        holder.sellAmountView.setTextColor(color1);
        holder.receiveAmountView.setTextColor(color1);
        holder.priceView.setTextColor(color1);
        holder.recordTimeView.setTextColor(color2);
        holder.recordSellAmountView.setTextColor(color2);
        holder.recordReceiveAmountView.setTextColor(color2);
        holder.recordPriceView.setTextColor(color2);
        // The listener is set on every bind but only reacts when the icon is visible.
        holder.noteIcon.setOnClickListener(this::showUnsettledTips);

        // The pair label always reads base / quote, whatever the side, unlike the pay and receive
        // lines above.
        Applanga.r(holder.pairView, data.getBase() + " / " + data.getQuote());
    }

    /**
     * Supplies the load-more module that BaseQuickAdapter uses when the adapter implements
     * LoadMoreModule, enabling paged loading at the list end.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Ignores rapid repeat taps. The context must be a BaseActivity, because its fragment manager
     * hosts the dialog, which shows the tips title, the unsettled-order description and a got-it
     * button.
     */
    private void showUnsettledTips(View view) {
        if (ViewUtil.isFastClick())
            return;
        AppRouter.getNoticeDialogProvider().showNoticeDialog(context, ((BaseActivity) context).getSupportFragmentManager(),
                6, null, Applanga.d(context, R.string.tips),
                Applanga.d(context, R.string.order_unsettled_desc),
                "", Applanga.d(context, R.string.got_it));
    }

    /**
     * Linear search for the pair's base precision, raised to a floor of 8. For example, 6 becomes
     * 8, 10 stays 10, and an unknown pair (0) becomes 8. The pair argument must be non-null
     * because equals is called on it.
     */
    public int getBasePrecision(String pair) {
        int basePrecision = 0;
        for (TradePairItemBean tradePair : pairs) {
            if (pair.equals(tradePair.getPair())) {
                basePrecision = tradePair.getBase_precision();
                break;
            }
        }
        if (basePrecision < 8) {
            basePrecision = 8;
        }
        return basePrecision;
    }

    /**
     * Same lookup and floor as getBasePrecision, but reads quote_precision; it is used when the
     * rate is expressed per one received unit.
     */
    public int getQuotePrecision(String pair) {
        int quotePrecision = 0;
        for (TradePairItemBean tradePair : pairs) {
            if (pair.equals(tradePair.getPair())) {
                quotePrecision = tradePair.getQuote_precision();
                break;
            }
        }
        if (quotePrecision < 8) {
            quotePrecision = 8;
        }
        return quotePrecision;
    }

    /**
     * Holds the row's views looked up once per holder, so convert only sets text, colours, icons
     * and listeners.
     */
    public static class ExchangeRecordHolder extends BaseViewHolder {
        public final TextView timeView;
        public final TextView sellAmountView;
        public final TextView receiveAmountView;
        public final TextView priceView;
        public final ImageView payCurrencyIcon;
        public final ImageView toCurrencyIcon;
        public final TextView statusView;
        public final TextView recordTimeView;
        public final TextView recordSellAmountView;
        public final TextView recordReceiveAmountView;
        public final TextView recordPriceView;
        public final View noteIcon;
        public final TextView pairView;

        public ExchangeRecordHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_time);
            sellAmountView = itemView.findViewById(R.id.tv_sell_amount);
            receiveAmountView = itemView.findViewById(R.id.receive_amount);
            priceView = itemView.findViewById(R.id.price_tv);

            payCurrencyIcon = itemView.findViewById(R.id.iv_exchange_record_pay_currency);
            toCurrencyIcon = itemView.findViewById(R.id.iv_exchange_record_to_currency);
            statusView = itemView.findViewById(R.id.tv_exchange_record_status);
            recordTimeView = itemView.findViewById(R.id.tv_exchange_record_time);
            recordSellAmountView = itemView.findViewById(R.id.tv_exchange_record_sell_amount);
            recordReceiveAmountView = itemView.findViewById(R.id.tv_exchange_record_receive_amount);
            recordPriceView = itemView.findViewById(R.id.tv_exchange_record_price);
            noteIcon = itemView.findViewById(R.id.note_iv);
            pairView = itemView.findViewById(R.id.tv_pair);
        }

    }
}
