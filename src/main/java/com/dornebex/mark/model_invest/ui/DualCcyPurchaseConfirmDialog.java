/*
 * Asks the user to confirm a dual-currency purchase, showing the linked price, expiry, quantity,
 * the outcome notes for the index ending below or above the price and, for one coupon type, the
 * amount actually paid. Callers register a ConfirmListener with setListener and open the dialog
 * with show2. show2 stores the order data in fields, and initData later reads those fields to fill
 * the views. Confirm and cancel taps are forwarded to the listener.
 */
package com.dornebex.mark.model_invest.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.common_base.dialog.BaseDialog;
import com.dornebex.mark.model_invest.R;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.navigation.AppRouter;
import app.resource.CurrencyUtil;
import app.resource.TimeUtils;

public class DualCcyPurchaseConfirmDialog extends BaseDialog {

    public TextView priceView;
    public TextView expiryDateView;
    public TextView quantityView;
    public LinearLayout paidLayout;
    public TextView paidView;
    public TextView belowLinkKey;
    public TextView belowLinkValue;
    public TextView aboveLinkKey;
    public TextView aboveLinkValue;
    public TextView confirmButton;

    public String orderAmount;
    public String payCurrency;
    public String linkedNote;
    public String aboveLinkNote;
    public ProductItemBean product;
    public CouponItemBean coupon;
    public ConfirmListener listener;

    /**
     * The double-click check on the confirm button keeps a fast second tap from calling onConfirm
     * twice. Without a listener both buttons do nothing.
     */
    private void onConfirmClick(View v) {
        if (isDoubleClick(confirmButton)) return;
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onCancelClick(View v) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_dual_ccy_purchase_confirm;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // Without a product, none of the rows are filled and the coupon section is skipped too.
        if (product == null) {
            return;
        }
        String price = AmountFormat.formatUsdWithCents(product.getStriking_price());
        Applanga.r(priceView, price);
        Applanga.r(expiryDateView, TimeUtils.formatDate(product.getRealFinishTime()));
        String amount = AmountFormat.formatEight(orderAmount);
        String amountText = CurrencyUtil.joinCurrencyLabel(amount, payCurrency);
        Applanga.r(quantityView, amountText);

        // Both outcome rows use the same category name and the same formatted striking price that
        // priceView shows; only the string template and the note differ.
        String categoryEn = AppRouter.getProductCategoryProvider().getCategoryNameByNum(product.getCategory_num());
        Applanga.r(belowLinkKey, String.format(Applanga.d(getResources(), R.string.currency_index_below), categoryEn, price));
        Applanga.r(belowLinkValue, linkedNote);
        Applanga.r(aboveLinkKey, String.format(Applanga.d(getResources(), R.string.currency_index_above), categoryEn, price));
        Applanga.r(aboveLinkValue, aboveLinkNote);

        // The paid row appears only for a coupon with template type "2". For any other coupon, or
        // none, it keeps its layout visibility.
        if (coupon == null) return;
        if (!coupon.getTemplate_type().equals("2")) {
            return;
        }

        paidLayout.setVisibility(View.VISIBLE);
        // Paid amount is the order amount minus the coupon's fill amount via subtractNonNegative,
        // e.g. an order of 100 with a fill amount of 30 shows 70 in the pay currency.
        String paidAmount = DecimalUtils.subtractNonNegative(orderAmount, coupon.getFillSubsAmount());
        String paidAmountText = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(paidAmount), payCurrency);
        Applanga.r(paidView, paidAmountText);
    }

    @Override
    public void initWindow() {
        // Centered, 320dp wide, with height following the content.
        configWindowFixSize(Gravity.CENTER, UnitUtil.dip2px(context, 320f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * No arguments are read, because show2 passes a null bundle and puts all state in fields
     * instead.
     */
    @Override
    public void resolveBundle(Bundle args) {

    }

    @Override
    public void initView(View rootView) {
        priceView = rootView.findViewById(R.id.tv_dual_ccy_confirm_linked_price);
        expiryDateView = rootView.findViewById(R.id.tv_dual_ccy_confirm_expiry_date);
        quantityView = rootView.findViewById(R.id.tv_dual_ccy_confirm_quantity);
        paidLayout = rootView.findViewById(R.id.ll_dual_ccy_confirm_paid);
        paidView = rootView.findViewById(R.id.tv_dual_ccy_confirm_paid);
        belowLinkKey = rootView.findViewById(R.id.tv_dual_ccy_confirm_below_link_key);
        belowLinkValue = rootView.findViewById(R.id.tv_dual_ccy_confirm_below_link_value);
        aboveLinkKey = rootView.findViewById(R.id.tv_dual_ccy_confirm_above_link_key);
        aboveLinkValue = rootView.findViewById(R.id.tv_dual_ccy_confirm_above_link_value);
        confirmButton = rootView.findViewById(R.id.tv_dual_ccy_confirm_confirm);
        TextView cancelButton = rootView.findViewById(R.id.tv_dual_ccy_confirm_cancel);

        confirmButton.setOnClickListener(this::onConfirmClick);
        cancelButton.setOnClickListener(this::onCancelClick);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Fields are set before showDialog so that initData sees them when the dialog builds its
     * views. The tag is the class name.
     */
    public void show2(FragmentManager manager, String amount, String payCurrency, String linkedNote, String aboveLinkNote, ProductItemBean product, CouponItemBean coupon) {
        this.orderAmount = amount;
        this.payCurrency = payCurrency;
        this.linkedNote = linkedNote;
        this.aboveLinkNote = aboveLinkNote;
        this.product = product;
        this.coupon = coupon;
        super.showDialog(manager, null, "DualCcyPurchaseConfirmDialog");
    }

    /**
     * The dialog does not dismiss itself on either button, so closing is up to the implementation.
     */
    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
