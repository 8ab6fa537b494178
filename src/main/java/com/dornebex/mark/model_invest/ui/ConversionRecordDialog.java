/*
 * Centered dialog that shows the conversion rate of one order and lets the user flip its
 * direction. showRecord stores the order, and both initData and each tap on the exchange icon call
 * refreshAmounts. refreshAmounts picks a numerator and a denominator from the order and writes
 * their quotient to the "to" view. isReversed is the only state a tap changes.
 */
package com.dornebex.mark.model_invest.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_invest.model.OrderItemBean;
import com.dornebex.mark.common_base.dialog.BaseDialog;
import com.dornebex.mark.model_invest.R;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.invest.order.OrderStatusUtils;

public class ConversionRecordDialog extends BaseDialog {

    public TextView fromAmountView;
    public TextView toAmountView;
    public OrderItemBean order;
    /**
     * Starts true, so the first display shows right divided by left.
     */
    public boolean isReversed = true;

    public void showRecord(FragmentManager fragmentManager, OrderItemBean order) {
        this.order = order;
        super.showDialog(fragmentManager, null, "ConversionRecordDialog");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_conversion_record;
    }

    @Override
    public void initView(View view) {
        fromAmountView = view.findViewById(R.id.tv_conversion_record_from);
        toAmountView = view.findViewById(R.id.tv_conversion_record_to);
        view.findViewById(R.id.iv_conversion_record_exchange)
              .setOnClickListener(v -> onExchangeClicked(v));
        view.findViewById(R.id.tv_conversion_record_got_it)
              .setOnClickListener(v -> onGotItClicked(v));
    }

    @Override
    public void resolveBundle(Bundle bundle) {

    }

    @Override
    public void initData() {
        if (order == null) {
            return;
        }
        refreshAmounts();
    }

    @Override
    public void initWindow() {
        // Width is fixed at 295 dp converted to pixels, and -2 is the WRAP_CONTENT height.
        configWindowFixSize(Gravity.CENTER, UnitUtil.dip2px(context, 295.0F), -2);
    }

    /**
     * Each tap flips the direction and recomputes the ratio from the stored order.
     */
    private void onExchangeClicked(View view) {
        isReversed = !isReversed;
        refreshAmounts();
    }

    private void onGotItClicked(View view) {
        this.dismiss();
    }

    @SuppressLint("")
    public final void refreshAmounts() {
        String left;
        String right;

        // Special-channel orders set the coin rate against 1. Other orders use the genesis amount,
        // or the origin amount in its place, against the origin holding.
        if (OrderStatusUtils.isSpecialChannel(order)) {
            left = order.getCoin_rate();
            right = "1";
        } else {
            // Falls back to the origin amount when the genesis amount is missing or zero
            left = order.getGenesis_amount();
            if (TextUtils.isEmpty(left) || DecimalUtils.isZero(left)) {
                left = order.getOrigin_amount();
            }
            right = order.getOrigin_holding();
        }

        // The quotient is computed to 8 decimals with divideDown and then passed to
        // formatExactDigits with 4. Example: left 2 and right 1 give 0.5 when reversed and 2
        // otherwise.
        if (isReversed) {
            Applanga.r(fromAmountView, "");
            Applanga.r(toAmountView, AmountFormat.formatExactDigits(DecimalUtils.divideDown(right, left, 8), 4) + "");
        } else {
            Applanga.r(fromAmountView, "");
            Applanga.r(toAmountView, AmountFormat.formatExactDigits(DecimalUtils.divideDown(left, right, 8), 4) + "");
        }
    }
}
