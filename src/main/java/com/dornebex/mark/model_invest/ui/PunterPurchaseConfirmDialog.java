/*
 * Shows a confirmation summary for a share purchase before it is submitted. show3 stores the
 * values, already formatted by the caller, in fields and then shows the dialog; initView binds the
 * views and buttons, and initData copies the stored fields into them, so show3 must come before
 * the dialog's views are filled. The two settlement lines are chosen by whether the product's
 * category is below or above an index, using the striking price and a break-even price from
 * AppRouter. Neither button dismisses the dialog itself; the ConfirmListener owner does that.
 */
package com.dornebex.mark.model_invest.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.common_base.dialog.BaseDialog;
import com.dornebex.mark.model_invest.R;

import app.decimal.AmountFormat;
import app.navigation.AppRouter;

public class PunterPurchaseConfirmDialog extends BaseDialog {

    public TextView priceText;
    public TextView linkedPriceText;
    public TextView expiryDateText;
    public TextView sharesText;
    public TextView feesText;
    public TextView fillSubsText;
    public TextView noSettlementText;
    public TextView negativeProfitText;

    /**
     * When null, both buttons do nothing.
     */
    public ConfirmListener listener;

    public ProductItemBean productItem;
    public String annualizedYield;
    public String linkedPrice;
    public String expiryDate;
    public String amount;
    public String payAmount;
    public String couponPercent;

    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Only confirm is guarded against double taps, so one tap submits one order.
     */
    private void onConfirmClick(TextView tv, View view) {
        if (isDoubleClick(tv)) {
            return;
        }
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.listener = confirmListener;
    }

    public void show3(FragmentManager manager, String annualizedYield, String linkedPrice,
                      String expiryDate, String amount, String payAmount, String couponPercent,
                      ProductItemBean productItem) {
        this.annualizedYield = annualizedYield;
        this.linkedPrice = linkedPrice;
        this.expiryDate = expiryDate;
        this.amount = amount;
        this.payAmount = payAmount;
        this.couponPercent = couponPercent;
        this.productItem = productItem;

        // Shown under a fixed tag with no arguments bundle, so resolveBundle has nothing to read.
        super.showDialog(manager, null, "PunterPurchaseConfirmDialog");
    }

    @Override
    public void resolveBundle(Bundle bundle) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_punter_purchase_confirm;
    }

    @Override
    public void initData() {
        Applanga.r(priceText, annualizedYield);
        Applanga.r(linkedPriceText, linkedPrice);
        Applanga.r(expiryDateText, expiryDate);
        // The share quantity is reformatted to eight decimals, while the pay amount is shown as
        // given.
        Applanga.r(sharesText, AmountFormat.formatEight(amount));
        Applanga.r(feesText, payAmount);

        String currency = productItem.getCategory_num();
        String face = productItem.getBase_currency();
        // The break-even price comes back as a float and is turned into a string before being
        // formatted as dollars.
        String price = Float.toString(AppRouter.getInstance().getBreakEvenPrice(productItem));
        String noSettlement;
        String negativeProfit;
        // Both lines use the same below or above template, one with the striking price and one
        // with the break-even price.
        if (AppRouter.getInstance().isBelowIndex(currency)) {
            noSettlement = String.format(Applanga.d(getResources(), R.string.currency_index_below), face,
                AmountFormat.formatUsdWithCents(productItem.getStriking_price()));
            negativeProfit = String.format(Applanga.d(getResources(), R.string.currency_index_below), face,
                AmountFormat.formatUsdWithCents(price));
        } else {
            noSettlement = String.format(Applanga.d(getResources(), R.string.currency_index_above), face,
                AmountFormat.formatUsdWithCents(productItem.getStriking_price()));
            negativeProfit = String.format(Applanga.d(getResources(), R.string.currency_index_above), face,
                AmountFormat.formatUsdWithCents(price));
        }
        Applanga.r(noSettlementText, noSettlement);
        Applanga.r(negativeProfitText, negativeProfit);
    }

    @Override
    public void initView(View contentView) {
        priceText = contentView.findViewById(R.id.tv_punter_confirm_price);
        linkedPriceText = contentView.findViewById(R.id.tv_punter_confirm_linked_price);
        expiryDateText = contentView.findViewById(R.id.tv_punter_confirm_expiry_date);
        sharesText = contentView.findViewById(R.id.tv_punter_confirm_shares);
        feesText = contentView.findViewById(R.id.tv_punter_confirm_fees);
        fillSubsText = contentView.findViewById(R.id.tv_punter_confirm_fill_subs);
        noSettlementText = contentView.findViewById(R.id.tv_punter_confirm_no_settlement_key);
        negativeProfitText = contentView.findViewById(R.id.tv_punter_confirm_negative_profit_key);


        contentView.findViewById(R.id.tv_punter_confirm_cancel).setOnClickListener(v -> onCancelClick(v));
        TextView confirm = contentView.findViewById(R.id.tv_punter_confirm_confirm);
        confirm.setOnClickListener(v -> onConfirmClick(confirm, v));
    }

    @Override
    public void initWindow() {
        // Centred at a fixed width of 320 dp, with height following the content.
        configWindowFixSize(Gravity.CENTER, UnitUtil.dip2px(context, 320), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
