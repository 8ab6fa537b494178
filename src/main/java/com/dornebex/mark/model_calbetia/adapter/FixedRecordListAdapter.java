/*
 * Binds fixed-term order records into list rows and forwards row taps to one listener. For each
 * item, convert fills amount, yield and coupon yield, then picks the status label, colors, payout
 * and time text from the order status code, handing shared work to bindActiveDetails or
 * bindHoldingDetails. Renewal controls appear only for in-progress statuses. The three dispatch
 * methods read the listener field at tap time and do nothing while it is null, so setListener can
 * be called before or after rows are bound.
 */
package com.dornebex.mark.model_calbetia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.applanga.android.Applanga;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.model_calbetia.model.FixedOrderItemBean;

import app.decimal.AmountFormat;
import app.fixedorder.util.DecimalFormatUtil;
import app.fixedorder.util.FixedOrderMapper;
import app.resource.CurrencyUtil;
import app.resource.TagColorUtils;
import app.resource.TimeUtils;

/**
 * Row layout is item_td_record; implementing LoadMoreModule together with addLoadMoreModule below
 * lets the base library attach its load-more module to this adapter.
 */
public class FixedRecordListAdapter extends BaseQuickAdapter<FixedOrderItemBean, FixedRecordListAdapter.FixedRecordViewHolder> implements LoadMoreModule {

    public final Context context;
    /**
     * Receives item, renewal-description and auto-renew taps; null until assigned.
     */
    public FixedOrderActionListener listener;

    public FixedRecordListAdapter(Context context) {
        super(R.layout.item_td_record);
        this.context = context;
    }

    /**
     * Holders are recycled, so each bind sets every view the switch touches; a status code not
     * listed in the switch matches no case and leaves the status, payout and time views as the
     * holder last showed them. The amount is formatted with a precision kind looked up from the
     * item's currency, passed through formatEight and joined with the currency label; the yield
     * shows ror as a percentage with two decimals.
     */
    @Override
    public void convert(@NonNull FixedRecordViewHolder helper, FixedOrderItemBean itemBean) {
        //设置金额（金额+货币）
        Applanga.r(helper.amountView, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(DecimalFormatUtil.formatAmount(itemBean.getAmount(),FixedOrderMapper.getOrderKind(itemBean.getCurrency()))), itemBean.getCurrency()));
        //设置年化收益率
        Applanga.r(helper.yieldView, DecimalFormatUtil.formatRatePercent(itemBean.getRor(), 2));

        //优惠券收益率
        String showCouponYield = itemBean.getShowCouponYield();
        // TextUtils.isEmpty is true for both null and "", so either hides the coupon yield view.
        if (TextUtils.isEmpty(showCouponYield)) {
            helper.couponYieldView.setVisibility(View.GONE);
        } else {
            helper.couponYieldView.setVisibility(View.VISIBLE);
            Applanga.r(helper.couponYieldView, showCouponYield);
        }

        // The redeemable badge follows isCanRedeem here, but statuses "7" and "11" hide it again
        // below.
        if (itemBean.isCanRedeem()) {
            helper.redeemableView.setVisibility(View.VISIBLE);
        } else {
            helper.redeemableView.setVisibility(View.GONE);
        }

        // Both renewal views start hidden on each bind and only the in-progress branch may show
        // one, so a row recycled from an active order does not keep them visible for a settled
        // one.
        helper.autoRenewLayout.setVisibility(View.GONE);

        helper.scheduledToRenewView.setVisibility(View.GONE);

        //order_status 1.预约 2.待确认 3.已取消 4.持仓中 5.待结算 6.回款中 7.已回款 8.退款中 9.已退款 10.赎回中 11.已赎回
        switch (itemBean.getOrder_status()) {
            // These codes match FixedOrderStatus RESERVE, PENDING, HOLDING, TO_BE_SETTLED and
            // PAYING_BACK, which share the active label and bindActiveDetails, showing the
            // expected settlement as payout.
            case "1": // 预约
            case "2": // 待确认
            case "4": // 持仓中
            case "5": // 待结算
            case "6": // 回款中
                Applanga.r(helper.statusView, Applanga.d(context.getResources(), R.string.active));
                bindActiveDetails(helper, itemBean);
                // A renewable order shows the auto-renew switch; otherwise an order already marked
                // for renewal shows the scheduled notice, and one with neither flag shows nothing.
                if (itemBean.isCanRenew()) {
                    helper.autoRenewLayout.setVisibility(View.VISIBLE);
                    // The switch is set from isAutoRenew on each bind; the click listener sits on
                    // the surrounding layout and reports the item through onAutoRenewClick.
                    helper.renewSwitch.setChecked(itemBean.isAutoRenew());
                    helper.renewSwitchLayout.setOnClickListener(v -> dispatchAutoRenewClick(itemBean, v));
                    helper.renewDescIcon.setOnClickListener(v -> dispatchRenewDescClick(itemBean, v));
                } else {
                    //等待续存
                    if (itemBean.isRenew()) {
                        helper.scheduledToRenewView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Settled orders (PAID_BACK) show the actual payout from getSettlementAmount and the
            // maturity label, with body-colored text on a gray tag.
            case "7": // 已回款
                Applanga.r(helper.statusView, Applanga.d(context.getResources(), R.string.settled));
                helper.statusView.setTextColor(context.getColor(R.color.textColorBody));
                TagColorUtils.setBackgroundFillColor(helper.statusView, context.getColor(R.color.bgGrayF2));
                Applanga.r(helper.receivedKeyView, Applanga.d(context.getResources(), R.string.actual_payout));
                Applanga.r(helper.timeKeyView, Applanga.d(context.getResources(), R.string.maturity));
                Applanga.r(helper.timeView, TimeUtils.formatMinuteFromSecondsString(itemBean.getEnd_closed_time()));
                helper.redeemableView.setVisibility(View.GONE);
                Applanga.r(helper.receivedView, itemBean.getSettlementAmount());

                break;
            // Refunding and redeeming ("10") orders keep the active styling and expected-payout
            // text; only the status label differs.
            case "8": // 退款中
                Applanga.r(helper.statusView, Applanga.d(context.getResources(), R.string.refunding));
                bindActiveDetails(helper, itemBean);
                break;
            // Refunded and cancelled ("3") orders show "--" as payout; bindHoldingDetails sets
            // labels and time but leaves receivedView untouched, so the dash stays.
            case "9": // 已退款
                Applanga.r(helper.statusView, Applanga.d(context.getResources(), R.string.refunded));
                Applanga.r(helper.receivedView, "--");
                TagColorUtils.setBackgroundFillColor(helper.statusView, context.getColor(R.color.bgGrayF2));
                bindHoldingDetails(helper, itemBean);
                break;
            // REDEEMED repeats the settled branch's bindings with its own label.
            case "11": // 已赎回
                Applanga.r(helper.statusView, Applanga.d(context.getResources(), R.string.redeemed));
                helper.statusView.setTextColor(context.getColor(R.color.textColorBody));
                TagColorUtils.setBackgroundFillColor(helper.statusView, context.getColor(R.color.bgGrayF2));
                Applanga.r(helper.receivedKeyView, Applanga.d(context.getResources(), R.string.actual_payout));
                Applanga.r(helper.timeKeyView, Applanga.d(context.getResources(), R.string.maturity));
                Applanga.r(helper.timeView, TimeUtils.formatMinuteFromSecondsString(itemBean.getEnd_closed_time()));
                helper.redeemableView.setVisibility(View.GONE);
                Applanga.r(helper.receivedView, itemBean.getSettlementAmount());
                break;
            case "10": // 赎回中
                Applanga.r(helper.statusView, Applanga.d(context.getResources(), R.string.redeeming));
                bindActiveDetails(helper, itemBean);
                break;
            case "3": // 已取消
                Applanga.r(helper.statusView, Applanga.d(context.getResources(), R.string.had_canceled));
                Applanga.r(helper.receivedView, "--");
                TagColorUtils.setBackgroundFillColor(helper.statusView, context.getColor(R.color.bgGrayF2));
                bindHoldingDetails(helper, itemBean);
                break;
        }

        //点击事件
        helper.container.setOnClickListener(v -> dispatchItemClick(itemBean, v));
    }

    /**
     * Used for refunded and cancelled rows: body text color, expected-payout and maturity-time
     * labels, and the end time formatted from a seconds string. The caller sets the tag background
     * and the payout text.
     */
    public final void bindHoldingDetails(@NonNull FixedRecordViewHolder helper, FixedOrderItemBean itemBean) {
        helper.statusView.setTextColor(context.getColor(R.color.textColorBody));
        Applanga.r(helper.receivedKeyView, Applanga.d(context.getResources(), R.string.expected_payout));
        Applanga.r(helper.timeKeyView, Applanga.d(context.getResources(), R.string.maturity_time));
        Applanga.r(helper.timeView, TimeUtils.formatMinuteFromSecondsString(itemBean.getEnd_closed_time()));
    }

    /**
     * Hands the base library a standard load-more module bound to this adapter.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Used for in-progress, refunding and redeeming rows: blue text on a tip-colored tag,
     * expected-payout and maturity-time labels, the end time, and getExpectedSettlement as the
     * payout.
     */
    public final void bindActiveDetails(@NonNull FixedRecordViewHolder helper, FixedOrderItemBean itemBean) {
        helper.statusView.setTextColor(context.getColor(R.color.textColorBlue));
        TagColorUtils.setBackgroundFillColor(helper.statusView, context.getColor(R.color.usdxTipBgColor));
        Applanga.r(helper.receivedKeyView, Applanga.d(context.getResources(), R.string.expected_payout));
        Applanga.r(helper.timeKeyView, Applanga.d(context.getResources(), R.string.maturity_time));
        Applanga.r(helper.timeView, TimeUtils.formatMinuteFromSecondsString(itemBean.getEnd_closed_time()));
        Applanga.r(helper.receivedView, itemBean.getExpectedSettlement());
    }

    /**
     * Replaces any previous listener; passing null turns all row taps into no-ops.
     */
    public void setListener(FixedOrderActionListener listener) {
        this.listener = listener;
    }

    /**
     * The view argument is unused; only the bound item reaches the listener.
     */
    private void dispatchAutoRenewClick(FixedOrderItemBean itemBean, View view) {
        if (this.listener != null) {
            this.listener.onAutoRenewClick(itemBean);
        }
    }

    private void dispatchRenewDescClick(FixedOrderItemBean itemBean, View view) {
        if (this.listener != null) {
            this.listener.onRenewDescClick(itemBean);
        }
    }

    /**
     * Called from the lambda set in convert, which captures that bind's item, so a recycled row
     * reports the item it currently shows.
     */
    private void dispatchItemClick(FixedOrderItemBean itemBean, View view) {
        if (this.listener != null) {
            this.listener.onItemClick(itemBean);
        }
    }


    /**
     * Looks up every row view once at creation so convert can set them without repeated
     * findViewById calls.
     */
    public static class FixedRecordViewHolder extends BaseViewHolder {

        public LinearLayout container;

        public TextView amountView;

        public TextView redeemableView;

        public TextView statusView;

        public TextView yieldView;
        public TextView couponYieldView;

        public TextView receivedKeyView;

        public TextView receivedView;

        public TextView timeKeyView;

        public TextView timeView;

        public LinearLayout autoRenewLayout;

        public ImageView renewDescIcon;

        public LinearLayout renewSwitchLayout;

        @SuppressLint("UseSwitchCompatOrMaterialCode")
        public Switch renewSwitch;

        public TextView scheduledToRenewView;

        public FixedRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_td_record);
            amountView = itemView.findViewById(R.id.tv_td_record_amount);
            redeemableView = itemView.findViewById(R.id.tv_td_record_redeemable);
            statusView = itemView.findViewById(R.id.tv_td_record_status);
            yieldView = itemView.findViewById(R.id.tv_td_record_yield);
            couponYieldView = itemView.findViewById(R.id.tv_td_record_coupon_yield);
            receivedKeyView = itemView.findViewById(R.id.tv_td_record_received_key);
            receivedView = itemView.findViewById(R.id.tv_td_record_received);
            timeKeyView = itemView.findViewById(R.id.tv_td_record_time_key);
            timeView = itemView.findViewById(R.id.tv_td_record_time);
            autoRenewLayout = itemView.findViewById(R.id.ll_td_record_auto_renewal);
            renewDescIcon = itemView.findViewById(R.id.iv_td_record_renewal_desc);
            renewSwitchLayout = itemView.findViewById(R.id.ll_td_record_renewal_switch);
            renewSwitch = itemView.findViewById(R.id.switch_td_record_renewal);
            scheduledToRenewView = itemView.findViewById(R.id.tv_td_record_scheduled_to_renew);
        }

    }

    /**
     * Each callback receives the item of the tapped row; the adapter does not change the item
     * itself.
     */
    public interface FixedOrderActionListener {
        void onItemClick(FixedOrderItemBean itemBean);

        void onRenewDescClick(FixedOrderItemBean itemBean);

        void onAutoRenewClick(FixedOrderItemBean itemBean);
    }

}
