/*
 * Bottom sheet that lets the user choose between settling a product when it expires and
 * reinvesting it automatically, then hands that choice to a listener on confirm. showPlanDialog
 * stores the product, limit, currency, reinvest amount and starting choice in fields, and initData
 * later reads them to apply the selection and fill the texts. autoReinvestEnabled is the shared
 * selection state: selectSettlement and selectAutoReinvest set it together with the row selection
 * and check icons, and onConfirmClicked passes its current value out. When the reinvest amount is
 * above the limit, the auto-reinvest row is greyed with an error and its clicks are ignored.
 */
package com.dornebex.mark.model_invest.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_invest.R;

import java.math.BigDecimal;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.resource.CurrencyUtil;
import app.resource.TimeUtils;

public class ChooseReinvestPlanDialog extends BaseBottomDialog {

    public LinearLayout settlementLayout;
    public LinearLayout autoReinvestLayout;
    public TextView settlementDesc;
    public TextView autoReinvestTitle;
    public TextView autoReinvestDesc;
    public TextView autoReinvestError;
    public ImageView settlementCheck;
    public ImageView autoReinvestCheck;
    public ProductItemBean product;
    /**
     * Limit and amount are kept as decimal strings for isOverLimit; if either is null or empty,
     * the limit check is off.
     */
    public String limitAmount;
    public String unit;
    public String reinvestAmount;
    /**
     * Current choice: true means auto-reinvest and false means settlement. showPlanDialog seeds
     * it, and each select method rewrites it.
     */
    public boolean autoReinvestEnabled = false;
    public OnPlanConfirmListener planListener;

    /**
     * Stores every argument in a field for initData to read, then shows the dialog under a fixed
     * tag.
     */
    public void showPlanDialog(FragmentManager fragmentManager, ProductItemBean product, String maxAmount,
          String currency, String reinvestAmount, boolean isAuto) {
        this.product = product;
        this.limitAmount = maxAmount;
        this.unit = currency;
        this.reinvestAmount = reinvestAmount;
        this.autoReinvestEnabled = isAuto;
        super.showDialog(fragmentManager, null, "ChooseReinvestPlanDialog");
    }

    public void setOnPlanConfirmListener(OnPlanConfirmListener listener) {
        this.planListener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_choose_reinvest_plan;
    }

    @Override
    public void initView(View view) {
        TextView title = view.findViewById(R.id.tv_bottom_dialog_title);
        Applanga.r(title, Applanga.d(getResources(), R.string.expiry_choices));
        view.findViewById(R.id.ll_bottom_dialog_close)
              .setOnClickListener(v -> onCloseClicked(v));

        settlementLayout = view.findViewById(R.id.ll_choose_reinvest_plan_settlement);
        settlementDesc = view.findViewById(R.id.tv_choose_reinvest_plan_settlement_desc);
        settlementCheck = view.findViewById(R.id.iv_choose_reinvest_plan_settlement);

        autoReinvestLayout = view.findViewById(R.id.ll_choose_reinvest_plan_auto_reinvest);
        autoReinvestTitle = view.findViewById(R.id.tv_choose_reinvest_plan_auto_reinvest);
        autoReinvestDesc = view.findViewById(R.id.tv_choose_reinvest_plan_auto_reinvest_desc);
        autoReinvestError = view.findViewById(R.id.tv_choose_reinvest_plan_auto_reinvest_error);
        autoReinvestCheck = view.findViewById(R.id.iv_choose_reinvest_plan_auto_reinvest);

        TextView confirmButton = view.findViewById(R.id.tv_choose_reinvest_plan);
        // Each row's click handler returns early when that row is already selected, so tapping the
        // active option changes nothing.
        settlementLayout.setOnClickListener(v -> onSettlementClicked(v));
        autoReinvestLayout.setOnClickListener(v -> onAutoReinvestClicked(v));
        confirmButton.setOnClickListener(v -> onConfirmClicked(confirmButton, v));
    }

    @Override
    public void resolveBundle(Bundle bundle) {

    }

    @Override
    public void initData() {
        // The starting selection is applied before the null-product return, so the check icons
        // follow autoReinvestEnabled even without a product.
        if (autoReinvestEnabled) {
            selectAutoReinvest();
        } else {
            selectSettlement();
        }

        if (product == null) {
            return;
        }
        // The category number picks the description fragment that goes into the auto-reinvest
        // text.
        String categoryNum = product.getCategory_num();
        // The product's real finish time, formatted as hour and minute, fills both the settlement
        // and the auto-reinvest descriptions.
        String expireTime = TimeUtils.formatHourMinute(product.getRealFinishTime());
        Applanga.r(settlementDesc,
              String.format(Applanga.d(this, R.string.expire_choice_settlement_desc), expireTime));
        String desc;
        switch (categoryNum) {
            case "1":
            case "7":
                desc = "";
                break;
            case "3":
                desc = "";
                break;
            case "9":
                desc = "";
                break;
            default:
                desc = "";
                break;
        }
        // This language takes the placeholders in reverse order
        if (LangUtil.getLang() == 2) {
            Applanga.r(autoReinvestDesc, String
                  .format(Applanga.d(this, R.string.expire_choice_auto_reinvest_desc), desc,
                        expireTime));
        } else {
            // Other languages take the time first and the description fragment second.
            Applanga.r(autoReinvestDesc, String
                  .format(Applanga.d(this, R.string.expire_choice_auto_reinvest_desc), expireTime,
                        desc));
        }

        // Over the limit, this only greys the row and shows the error; the guard in
        // onAutoReinvestClicked is what keeps the row from being picked afterwards.
        if (isOverLimit()) {
            autoReinvestTitle.setTextColor(context.getColor(R.color.textColorHint));
            autoReinvestDesc.setTextColor(context.getColor(R.color.textColorHint));
            Applanga.r(autoReinvestError, String
                  .format(Applanga.d(context, R.string.reinvest_max_limit_error),
                        CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(limitAmount), unit)));
            autoReinvestError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initWindow() {
        // 80 is the value of Gravity.BOTTOM, and -1 and -2 are the MATCH_PARENT and WRAP_CONTENT
        // layout constants. The call takes the same argument order as the centered dialog that
        // passes Gravity.CENTER here.
        configWindowFixSize(80, -1, -2);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Returns true only when both strings are non-empty and the reinvest amount is strictly
     * larger. Example: limit 100 with amount 100.5 gives compareTo 1, so true; amount 100 or
     * 100.00 gives 0, because BigDecimal.compareTo ignores scale, so false.
     */
    public final boolean isOverLimit() {
        if (TextUtils.isEmpty(limitAmount) || TextUtils.isEmpty(reinvestAmount)) {
            return false;
        }
        BigDecimal maxAmount = DecimalUtils.toBigDecimal(limitAmount);
        BigDecimal currentAmount = DecimalUtils.toBigDecimal(reinvestAmount);
        return currentAmount.compareTo(maxAmount) > 0;
    }

    private void onSettlementClicked(View view) {
        if (settlementLayout.isSelected()) {
            return;
        }
        selectSettlement();
    }

    private void onAutoReinvestClicked(View view) {
        // The limit check runs before the selected check, so while over the limit the row cannot
        // be chosen at all.
        if (isOverLimit()) {
            return;
        }
        if (autoReinvestLayout.isSelected()) {
            return;
        }
        selectAutoReinvest();
    }

    /**
     * isDoubleClick drops quick repeat taps on the button. The dialog closes whether or not a
     * listener is set.
     */
    private void onConfirmClicked(TextView button, View view) {
        if (isDoubleClick(button)) {
            return;
        }
        if (planListener != null) {
            planListener.onConfirm(autoReinvestEnabled);
        }
        dismiss();
    }

    /**
     * Both select methods update the flag, both rows' selected state and both check icons in one
     * place so they never disagree. The unchosen check is made INVISIBLE, so it still keeps its
     * space.
     */
    public final void selectSettlement() {
        autoReinvestEnabled = false;
        settlementLayout.setSelected(true);
        settlementCheck.setVisibility(View.VISIBLE);
        autoReinvestLayout.setSelected(false);
        autoReinvestCheck.setVisibility(View.INVISIBLE);
    }

    public final void selectAutoReinvest() {
        autoReinvestEnabled = true;
        settlementLayout.setSelected(false);
        settlementCheck.setVisibility(View.INVISIBLE);
        autoReinvestLayout.setSelected(true);
        autoReinvestCheck.setVisibility(View.VISIBLE);
    }

    /**
     * Receives the final choice: true for auto-reinvest, false for settlement at expiry.
     */
    public interface OnPlanConfirmListener {

        void onConfirm(boolean autoReinvestEnabled);
    }
}
