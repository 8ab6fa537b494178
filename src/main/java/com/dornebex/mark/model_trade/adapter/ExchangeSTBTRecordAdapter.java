/*
 * Renders exchange order records in a paged list through BaseQuickAdapter, with load-more support
 * from LoadMoreModule. convert derives the pay and receive currencies, amounts and a "1 X = Y Z"
 * rate line from the side. It loads both currency icons with a default drawable for errors and
 * missing URLs. It then styles the row as completed, failed or pending from the status code.
 * Failed rows are greyed and lose their link row, while other rows show a transaction link, an
 * agreement link, or both, depending on the record. Each click handler ignores rapid repeat taps.
 * Two of them cast the context to BaseActivity, so the adapter must be built with such an
 * activity.
 */
package com.dornebex.mark.model_trade.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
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
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.model.SWAPSubmitResultBean;

import app.decimal.AmountFormat;
import app.document.ModelInvestRouter;
import app.resource.CurrencyUtil;
import app.resource.TimeUtils;
import app.resource.ViewUtil;
import app.navigation.AppRouter;
import com.bumptech.glide.Glide;

/**
 * Adapter for STBT exchange records list.
 */
public class ExchangeSTBTRecordAdapter extends BaseQuickAdapter<SWAPSubmitResultBean, ExchangeSTBTRecordAdapter.ExchangeRecordHolder> implements LoadMoreModule {

    public final Context context;

    /**
     * layoutId is the item layout the base adapter inflates; it must contain every id that
     * ExchangeRecordHolder looks up.
     */
    public ExchangeSTBTRecordAdapter(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
    }

    /**
     * Handle unsettled note click
     */
    private void onUnsettledNoteClick(View view) {
        // Returns early when isFastClick reports a rapid repeat, so a double tap opens a single
        // dialog.
        if (ViewUtil.isFastClick()) {
            return;
        }

        // The context cast requires a BaseActivity, whose fragment manager hosts the notice dialog
        // of tips text, unsettled description and a confirm button.
        AppRouter.getNoticeDialogProvider().showNoticeDialog(context, ((BaseActivity) context).getSupportFragmentManager(), 6,
                null, Applanga.d(context, R.string.tips), Applanga.d(context, R.string.stbtorder_unsettled_desc), "", Applanga.d(context, R.string.got_it));
    }

    /**
     * Handle check URL click
     */
    private void onCheckUrlClick(View view) {
        if (ViewUtil.isFastClick()) {
            return;
        }

        // The tag holds the record's tx string, set in convert, so this shared handler needs no
        // per-row lambda.
        String url = (String) view.getTag();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * Handle agreement click
     */
    private void onAgreeClick(SWAPSubmitResultBean bean, View view) {
        if (ViewUtil.isFastClick()) {
            return;
        }

        // Passes the record's agreement ids and names lists to the PDF viewer, again through the
        // BaseActivity's fragment manager.
        ModelInvestRouter.getShowPdfProvider().showPdf(((BaseActivity) context).getSupportFragmentManager(), bean.getAgreeIds(), bean.getAgreesNames());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull ExchangeRecordHolder holder, SWAPSubmitResultBean swapProtectRecord) {
        // A null record returns before any view is touched, so the holder keeps whatever an
        // earlier bind put there.
        if (swapProtectRecord == null) {
            return;
        }

        String payCcy;
        String currencySymbol;
        String toCcy;
        String toCurrency;
        String exchangeRateReverse;
        String amount1 = "";
        String amount2 = "";

        // Side 0 pays the quote currency and receives the base currency; the other side is the
        // reverse. The rate text always reads "1 <received currency> = <value> <paid currency>".
        // Side 0 passes ("1", price) to ratio and the other side passes (price, "1").
        if (swapProtectRecord.getSide() == 0) {
            payCcy = swapProtectRecord.getQuote_ccy();
            currencySymbol = CurrencyUtil.getCurrencyName(payCcy);
            toCcy = swapProtectRecord.getBase_ccy();
            toCurrency = CurrencyUtil.getCurrencyName(toCcy);
            exchangeRateReverse = AmountFormat.ratio("1", swapProtectRecord.getPrice());
            exchangeRateReverse = "1 " + toCurrency + " = " + AmountFormat.stripTrailingZeros(exchangeRateReverse) + " " + currencySymbol;

            // On side 0 the paid amount is the filled amount and the received amount is qty; the
            // other branch swaps these two sources.
            amount1 = swapProtectRecord.getFilled_amount();
            amount2 = swapProtectRecord.getQty();
        } else {
            payCcy = swapProtectRecord.getBase_ccy();
            currencySymbol = CurrencyUtil.getCurrencyName(payCcy);
            toCcy = swapProtectRecord.getQuote_ccy();
            toCurrency = CurrencyUtil.getCurrencyName(toCcy);
            exchangeRateReverse = AmountFormat.ratio(swapProtectRecord.getPrice(), "1");
            exchangeRateReverse = "1 " + toCurrency + " = " + AmountFormat.stripTrailingZeros(exchangeRateReverse) + " " + currencySymbol;

            amount1 = swapProtectRecord.getQty();
            amount2 = swapProtectRecord.getFilled_amount();
        }

        // pay currency
        Glide.with(ApplicationUtils.getApp()).load(CurrencyUtil.getCurrencySymbol(payCcy))
                .error(R.drawable.ic_default_currency)
                .placeholder(R.drawable.ic_default_currency)
                .fallback(R.drawable.ic_default_currency)
                .into(holder.payIcon);

        // to currency
        Glide.with(ApplicationUtils.getApp()).load(CurrencyUtil.getCurrencySymbol(toCcy))
                .error(R.drawable.ic_default_currency)
                .placeholder(R.drawable.ic_default_currency)
                .fallback(R.drawable.ic_default_currency)
                .into(holder.toIcon);

        // Formatting runs once after the side branch, so both amount strings pass through
        // formatEight whichever side chose them.
        amount1 = AmountFormat.formatEight(amount1);
        amount2 = AmountFormat.formatEight(amount2);

        Applanga.r(holder.recordTimeTv, TimeUtils.formatDateMinute(swapProtectRecord.getCreate_time()));
        // amount1 is a String, so adding the char ' ' yields a space, for example "12.5" becomes
        // "12.5 " followed by the currency name.
        Applanga.r(holder.recordSellAmountTv, amount1 + ' ' + currencySymbol);
        Applanga.r(holder.recordReceiveAmountTv, amount2 + ' ' + toCurrency);
        Applanga.r(holder.recordPriceTv, exchangeRateReverse);

        int color;
        int recordColor;
        // Order status: 10 and -1 are shown as failed, 5 as completed, anything else as pending
        int status = swapProtectRecord.getStatus();
        boolean isFailed = false;

        // Hidden first so that only the pending branch shows it; otherwise a recycled completed or
        // failed row could keep the icon.
        holder.noteIcon.setVisibility(View.GONE);
        // Status 5 is completed, 10 and -1 are failed, and any other code, for example 0 or 3,
        // falls to pending.
        if (status == 5) {
            // Transaction completed
            Applanga.r(holder.statusTv, Applanga.d(context.getResources(), R.string.completed));
            holder.statusTv.setTextColor(context.getColor(R.color.textColor999));
            holder.statusTv.setBackgroundResource(R.drawable.bg_record_complete);
        } else if (status == 10 || status == -1) {
            // Transaction failed
            isFailed = true;
            holder.statusTv.setTextColor(context.getColor(R.color.textColorError));
            Applanga.r(holder.statusTv, Applanga.d(context.getResources(), R.string.failed));
            holder.statusTv.setBackgroundResource(R.drawable.bg_record_failed);
        } else {
            // Pending
            holder.statusTv.setTextColor(context.getColor(R.color.textColorBlue));
            Applanga.r(holder.statusTv, Applanga.d(context.getResources(), R.string.pending));
            holder.statusTv.setBackgroundResource(R.drawable.bg_record_pending);
            holder.noteIcon.setVisibility(View.VISIBLE);
        }

        // Failed rows use one light colour for both label and value texts and hide the whole link
        // row. Other rows get separate label and value colours.
        if (isFailed) {
            // If status is failed, use light color
            color = context.getColor(R.color.textColorDdd);
            holder.checkUrlRow.setVisibility(View.GONE);
            recordColor = color;
        } else {
            color = context.getColor(R.color.textColorBody);
            recordColor = context.getColor(R.color.textColorLBDark);
            // The row is shown when either a tx exists or at least one agreement name exists. For
            // example, an empty tx with one agreement shows the row, hides the check link and
            // shows the agreement link.
            if ((!TextUtils.isEmpty(swapProtectRecord.getTx())) || swapProtectRecord.getAgreesNames().size() != 0) {
                holder.checkUrlRow.setVisibility(View.VISIBLE);
            } else {
                holder.checkUrlRow.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(swapProtectRecord.getTx())) {
                holder.checkUrlTv.setVisibility(View.GONE);
            } else {
                holder.checkUrlTv.setVisibility(View.VISIBLE);
            }

            if (swapProtectRecord.getAgreesNames().size() == 0) {
                holder.agreeTv.setVisibility(View.GONE);
                holder.agreeIcon.setVisibility(View.GONE);
            } else {
                holder.agreeTv.setVisibility(View.VISIBLE);
                holder.agreeIcon.setVisibility(View.VISIBLE);
            }
        }

        // Labels take color and values take recordColor. Both are set on every bind, so recycled
        // rows lose any grey left from a failed record.
        holder.timeTv.setTextColor(color);
        holder.sellAmountTv.setTextColor(color);
        holder.receiveAmountTv.setTextColor(color);
        holder.priceTv.setTextColor(color);
        holder.recordTimeTv.setTextColor(recordColor);
        holder.recordSellAmountTv.setTextColor(recordColor);
        holder.recordReceiveAmountTv.setTextColor(recordColor);
        holder.recordPriceTv.setTextColor(recordColor);
        // Listeners are reattached on each bind. The agreement lambda captures this record, while
        // the link handler reads the record's tx back from the tag set below.
        holder.noteIcon.setOnClickListener(this::onUnsettledNoteClick);
        holder.checkUrlTv.setTag(swapProtectRecord.getTx());

        holder.checkUrlTv.setOnClickListener(this::onCheckUrlClick);

        holder.agreeTv.setOnClickListener(view -> onAgreeClick(swapProtectRecord, view));
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * exchange record view holder
     */
    public static class ExchangeRecordHolder extends BaseViewHolder {

        public final TextView timeTv;

        public final TextView sellAmountTv;

        public final TextView receiveAmountTv;

        public final TextView priceTv;

        public final ImageView payIcon;

        public final ImageView toIcon;

        public final TextView statusTv;

        public final TextView recordTimeTv;

        public final TextView recordSellAmountTv;

        public final TextView recordReceiveAmountTv;

        public final TextView recordPriceTv;

        public final View noteIcon;

        public final View checkUrlRow;

        public final TextView checkUrlTv;

        public final TextView agreeTv;

        public final View agreeIcon;

        /**
         * All lookups run once per holder, and convert then only rewrites their content, colours,
         * visibility and listeners.
         */
        public ExchangeRecordHolder(View view) {
            super(view);
            timeTv = view.findViewById(R.id.tv_time);
            sellAmountTv = view.findViewById(R.id.tv_sell_amount);
            receiveAmountTv = view.findViewById(R.id.receive_amount);
            priceTv = view.findViewById(R.id.price_tv);
            payIcon = view.findViewById(R.id.iv_exchange_record_pay_currency);
            toIcon = view.findViewById(R.id.iv_exchange_record_to_currency);
            statusTv = view.findViewById(R.id.tv_exchange_record_status);
            recordTimeTv = view.findViewById(R.id.tv_exchange_record_time);
            recordSellAmountTv = view.findViewById(R.id.tv_exchange_record_sell_amount);
            recordReceiveAmountTv = view.findViewById(R.id.tv_exchange_record_receive_amount);
            recordPriceTv = view.findViewById(R.id.tv_exchange_record_price);
            noteIcon = view.findViewById(R.id.note_iv);
            checkUrlRow = view.findViewById(R.id.checkUrlRL);
            checkUrlTv = view.findViewById(R.id.checkUrlTV);
            agreeTv = view.findViewById(R.id.tvAgree);
            agreeIcon = view.findViewById(R.id.agreeIV);
        }
    }
}
