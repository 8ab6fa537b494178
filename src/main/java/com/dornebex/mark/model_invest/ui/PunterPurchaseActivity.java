/*
 * Runs the share-purchase screen, where the user types a share quantity on a custom keyboard and
 * sees the resulting pay amount. Each edit from stepAmount goes through onAmountTextChanged, which
 * trims the text to the presenter's precision, revalidates it through dataHelper and redraws the
 * pay amount with the selected coupon applied. Two helpers work side by side: the inherited
 * presenter holds product, balance, precision and coupon state, and dataHelper, a
 * PurchasePresenter built in paddingBaseData, does the calculations and builds the request.
 * dataHelper is only assigned in paddingBaseData, so every callback that uses it relies on that
 * step having run first. Confirming leads through checkInputBeforePurchase, an optional coupon
 * chooser, PunterPurchaseConfirmDialog and submitPurchase, and a successful order opens the result
 * screen and finishes.
 */
package com.dornebex.mark.model_invest.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applanga.android.Applanga;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.api_invest.model.OrderItemBean;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.ProductResidueBean;
import com.dornebex.mark.model_invest.widget.StepAmountView;
import com.dornebex.mark.widget.MarkKeyboard;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.NumberParser;
import app.decimal.TextFormat;
import app.invest.purchase.PurchasePresenter;
import app.navigation.AppRouter;
import app.resource.CurrencyUtil;
import app.ui.message.WalletRouter;

public class PunterPurchaseActivity extends BasePurchaseActivity {

    /**
     * Quantity input; its getResult() string is what gets validated, priced and submitted.
     */
    public StepAmountView stepAmount;
    public TextView payAmount;

    public MarkKeyboard keyboard;

    /**
     * Kept apart from the inherited presenter; both restore from the same intent extras.
     */
    public PurchasePresenter dataHelper;
    public TextView confirmButton;
    public TextView balanceUnit;
    public TextView balance;

    /**
     * Undoes onAmountFocusChange: hides the custom keyboard and brings back the bottom layout.
     */
    private void onDismissAreaClick(View view) {
        stepAmount.clearFocus();
        keyboard.setVisibility(View.GONE);
        mLayoutBottom.setVisibility(View.VISIBLE);
    }

    private void onConfirmClick(View view) {
        if (isDoubleClick(confirmButton)) {
            return;
        }

        // The raw share quantity, not the converted amount, is checked for emptiness here.
        String factAmount = getInputAmount();
        if (TextUtils.isEmpty(factAmount)) {
            showError(Applanga.d(getResources(), R.string.please_input_buy_amount));
            return;
        }
        checkInputBeforePurchase(factAmount);
    }

    /**
     * Soft input is turned off in initExtendsView, so gaining focus shows MarkKeyboard instead;
     * losing focus does not hide it here.
     */
    private void onAmountFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            stepAmount.requestToFocus();
            keyboard.setVisibility(View.VISIBLE);
            mLayoutBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Called for every text change from stepAmount; normalised text is written back with setAmount
     * and then used for the pay amount.
     */
    private void onAmountTextChanged(ProductItemBean bean, String unit, String text) {
        int precision = presenter.getPrecision();
        String dot = NumberParser.decimalSeparator();
        // With zero precision no fraction is allowed: "12.5" becomes "12", ".5" becomes empty and
        // "05" becomes "5".
        if (precision == 0) {
            if (text.contains(dot)) {
                if (text.startsWith(dot)) {
                    text = "";
                } else {
                    text = TextFormat.splitByDelimiter(text, dot)[0];
                }
                stepAmount.setAmount(text);
            } else {
                // 如果首先为0且字符长度大于1，去掉首位0
                if (text.startsWith("0") && text.length() > 1) {
                    text = text.substring(1);
                    stepAmount.setAmount(text);
                }
            }
            // The boolean result is ignored here, unlike in checkInputBeforePurchase.
            dataHelper.validateAmount(presenter.getAvailableQty(), presenter.getBalance(),
                presenter.getStepAmount(),presenter.getPrecision());
        } else if (text.startsWith(dot)) {
            // 如果输入为小数点即.，则默认转为0.
            text = "0".concat(text);
            stepAmount.setAmount(text);
        } else {
            // This branch handles text with a separator, without a leading zero, or of one
            // character; the else branch handles a leading zero with no separator, such as "05".
            if (text.contains(dot) || !text.startsWith("0") || text.length() <= 1) {
                // 小数位数超过精度时截断
                if (text.contains(dot) && !text.endsWith(dot)) {
                    int index = text.indexOf(dot);
                    String[] array = TextFormat.splitByDelimiter(text, dot);
                    String secondStr = array[1];
                    if (secondStr.length() > precision) {
                        // For "1.2345" with precision 2, index is 1 and endIndex is 4, giving
                        // "1.23".
                        int endIndex = index + precision + 1;
                        text = text.substring(0, endIndex);
                        stepAmount.setAmount(text);
                    }
                }
            } else {
                // 如果数字为0，则等于0
                if (DecimalUtils.toBigDecimal(text).compareTo(DecimalUtils.toBigDecimal("0")) == 0) {
                    text = "0";
                } else if (text.startsWith("0")) {
                    text = text.substring(1);
                }
                stepAmount.setAmount(text);
            }
            dataHelper.validateAmount(presenter.getAvailableQty(), presenter.getBalance(),
                    presenter.getStepAmount(), presenter.getPrecision());
        }


        // Uses the normalised text, not the raw edit, together with the product's real profits and
        // any selected coupon.
        String step1 = dataHelper.calculateAmountWithCoupon(text, bean.getReal_profits(), presenter.getSelectedCoupon());
        Applanga.r(payAmount, AmountFormat.formatEight(step1) + " " + unit);

        // The coupon layout is only refreshed while no coupon is chosen, using the new pay amount.
        if (presenter.getSelectedCoupon() == null) {
            updateCouponsLayout(step1);
        }

    }



    /**
     * The context is cast to Activity, so callers must pass one; couponBack is the request code
     * for the result.
     */
    public static void startActivity(Context context, String factAmount,
            ProductItemBean responseBean, String face, int couponBack) {
        Intent intent = new Intent(context, PunterPurchaseActivity.class);
        intent.putExtra("productInitAmount", factAmount);
        intent.putExtra("face_type", face);
        intent.putExtra("productItemBean", responseBean);
        ((Activity) context).startActivityForResult(intent, couponBack);
    }

    @Override
    public void checkInputBeforePurchase(String input) {
        // Nothing happens when validation fails; when the converted amount is in range and no
        // coupon is chosen, the coupon chooser is offered before the confirmation dialog.
        if (dataHelper.validateAmount(presenter.getAvailableQty(), presenter.getBalance(),
                presenter.getStepAmount(),presenter.getPrecision())) {

            boolean isAmountOk = presenter.isAmountInRange(getFactInputAmount());
            if (isAmountOk && presenter.getSelectedCoupon() == null) {
                showChooseCouponDialog(true);
            } else {
                toExecutePurchase(input);
            }
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // presenter的回调
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onAmountChanged(String result) {
        // 换算在onAmountTextChanged中实现
    }

    /**
     * The pay amount is recomputed from presenter.getSelectedCoupon(), not from the argument, and
     * the deduction text is only set when the argument is non-null.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void paddingSelectedCoupons(CouponItemBean couponItemBean) {
        String unit = AppRouter.getInstance().getCurrencyByCategory(presenter.getCategoryNum());
        if (couponItemBean != null) {
            String deducted = Applanga.d(getResources(), R.string.deducted_key);
            String mTvCouponPercentText = deducted + couponItemBean.getFillSubsAmount() + " " + unit;
            Applanga.r(mTvCouponPercent, mTvCouponPercentText);
        }

        String step = dataHelper.calculateAmountWithCoupon(stepAmount.getResult(),
                dataHelper.getProductItem().getReal_profits(), presenter.getSelectedCoupon());
        Applanga.r(payAmount, AmountFormat.formatEight(step) + " " + unit);

    }

    public final void submitPurchase(String input) {
        // An empty id is sent when no coupon is selected.
        String couponId = null;
        if (presenter.getSelectedCoupon() != null) {
            couponId = presenter.getSelectedCoupon().getRecord_id();
        } else {
            couponId = "";
        }

        presenter.submitPurchase(dataHelper.buildPurchaseRequest(
                presenter.getCurrency(), input, couponId, presenter.getPromoCode()));
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    /**
     * Builds dataHelper and restores both helpers from the extras set in startActivity; the
     * category read by dataHelper then becomes the presenter's category, currency and unit.
     */
    @Override
    @SuppressLint({"WrongConstant", "SetTextI18n"})
    public void paddingBaseData() {
        dataHelper = new PurchasePresenter(context, this);
        presenter.restoreState(getIntent().getExtras());
        dataHelper.restoreState(getIntent().getExtras());

        String currency = dataHelper.getCategoryNum();
        String cate = AppRouter.getInstance().getCurrencyByCategory(currency);
        presenter.setCategoryNum(currency);
        presenter.setCurrency(cate);
        presenter.setUnit(cate);

        presenter.bindProduct(dataHelper.getProductItem());
        // Placeholder pay amount until the first input is priced.
        Applanga.r(payAmount,"-- " + cate);
    }

    /**
     * Sets up stepAmount from the presenter's minimum, step and precision, then routes every
     * change through onAmountTextChanged with this product and unit captured.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void paddingProductBaseInfo(ProductItemBean item) {
        String cate = item.getCategory_num();
        String unit = AppRouter.getInstance().getCurrencyByCategory(cate);
        Applanga.r(mTvAnnualizedYieldKey, Applanga.d(getResources(), R.string.price));
        String price = AmountFormat.formatFour(item.getReal_profits());
        Applanga.r(mTvAnnualizedYield, price + " " + String.format(Applanga.d(getResources(), R.string.btc_per_share), unit));
        String key = Applanga.d(getResources(), R.string.min_key);
        String hint = key + AmountFormat.trimDecimalZeros(presenter.getStepAmount());
        stepAmount.setHintStr(hint);
        stepAmount.setMinAmount(presenter.getStepAmount());
        stepAmount.setStepLength(presenter.getStep());
        stepAmount.setPrecision(presenter.getPrecision());

        stepAmount.setOperationListener(text -> {
            onAmountTextChanged(item, unit, text);
        });
    }

    /**
     * Needs a balance; paddingBalance needs an available quantity, so the quota appears once both
     * are known.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void paddingQuotaInfo(ProductResidueBean.DataBean response) {
        if (TextUtils.isEmpty(presenter.getBalance())) {
            return;
        }

        String show = dataHelper.calculateMaxQuota(presenter.getAvailableQty(),
                presenter.getBalance(), presenter.getPrecision());
        Applanga.r(balance, show);
        // Singular only for the exact string "1"; any other text, such as "1.0", gets the plural.
        if (show.equals("1")){
            Applanga.r(balanceUnit,Applanga.d(context.getResources(),R.string.share));
        }else {
            Applanga.r(balanceUnit,Applanga.d(context.getResources(),R.string.shares));
        }

    }

    @Override
    public String getInputAmount() {
        return stepAmount.getResult();
    }

    /**
     * Converts the typed quantity through calculateProfit; checkInputBeforePurchase uses this for
     * its range check.
     */
    @Override
    public String getFactInputAmount() {
        return dataHelper.calculateProfit(stepAmount.getResult());
    }

    @Override
    public void initExtendsView() {
        stepAmount = findViewById(R.id.sav_punter_purchase_shares);
        // Keeps the system keyboard away so only MarkKeyboard edits the field.
        stepAmount.setShowSoftInputOnFocus(false);
        payAmount = findViewById(R.id.tv_punter_purchase_pay_amount);
        balanceUnit = findViewById(R.id.tv_purchase_balance_unit);
        balance = findViewById(R.id.tv_purchase_balance);
        keyboard = findViewById(R.id.keyboard_punter_purchase);

        keyboard.setEditText(stepAmount.getEditText());

        LinearLayout touchDismissArea = findViewById(R.id.ll_punter_purchase_touch_dismiss_area);
        touchDismissArea.setOnClickListener(v -> onDismissAreaClick(v));
        confirmButton = findViewById(R.id.tv_purchase_confirm);
        confirmButton.setOnClickListener(v -> onConfirmClick(v));

        // Registered before requestToFocus so the initial focus already opens the custom keyboard.
        stepAmount.getEditText().setOnFocusChangeListener((v, hasFocus) -> onAmountFocusChange(v, hasFocus));
        stepAmount.requestToFocus();
        keyboard.setDoneClickListener(new MarkKeyboard.DoneClickListener() {
            @Override
            public void dismiss() {
                keyboard.setVisibility(View.GONE);
                mLayoutBottom.setVisibility(View.VISIBLE);
                stepAmount.clearFocus();
            }

            @Override
            public void done() {
                // The keyboard's done key starts the same purchase flow through the inherited
                // confirmToBuy.
                confirmToBuy();
            }
        });
    }

    /**
     * An error message takes the place of the balance row; an empty error restores it.
     */
    @Override
    public void paddingAmountError(String error) {
        if (TextUtils.isEmpty(error)) {
            mLayoutBalance.setVisibility(View.VISIBLE);
            mTvAmountError.setVisibility(View.GONE);
            Applanga.r(mTvAmountError,"");
        } else {
            mLayoutBalance.setVisibility(View.GONE);
            mTvAmountError.setVisibility(View.VISIBLE);
            Applanga.r(mTvAmountError, error);
        }
    }


    /**
     * Uses the balance passed in rather than presenter.getBalance().
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void paddingBalance(String balance) {
        if (TextUtils.isEmpty(presenter.getAvailableQty())) {
            return;
        }
        String show = dataHelper.calculateMaxQuota(
                presenter.getAvailableQty(), balance, presenter.getPrecision());
        Applanga.r(this.balance, show);
        if (show.equals("1")){
            Applanga.r(balanceUnit,Applanga.d(context.getResources(),R.string.share));
        }else {
            Applanga.r(balanceUnit,Applanga.d(context.getResources(),R.string.shares));
        }
    }

    @Override
    public void paddingForecastCondition() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_punter_purchase;
    }

    @Override
    public void showDepositDialog() {
        WalletRouter.getDepositDialog().showDepositDialog( getSupportFragmentManager(), presenter.getCurrency());
    }

    @Override
    public void updateForecastReturn() {

    }

    @Override
    public void toExecutePurchase(String input) {
        if (TextUtils.isEmpty(input)) {
            return;
        }
        showConfirmDialog(input);
    }

    /**
     * Passes the texts currently on screen, so the dialog shows exactly what the user last saw.
     */
    public final void showConfirmDialog(String input) {
        PunterPurchaseConfirmDialog dialog = new PunterPurchaseConfirmDialog();
        dialog.setConfirmListener(new PunterPurchaseConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Submits before dismissing; cancelling only dismisses.
                submitPurchase(input);
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show3(getSupportFragmentManager(),
                mTvAnnualizedYield.getText().toString(),
                mTvLinkedPrice.getText().toString(),
                mTvExpiryDate.getText().toString(), input,
                payAmount.getText().toString(),
                mTvCouponPercent.getText().toString(),
                dataHelper.getProductItem());
    }

    @Override
    public void todoAfterPurchaseSuccess(OrderItemBean orderItemBean) {
        String productQty = AmountFormat.formatFourGrouped(presenter.getQuantity());
        // The filled quantity is overwritten with the typed share count before the result screen
        // reads it.
        orderItemBean.setFilled_qty(getInputAmount());
        FinanceResultActivity.startActivity(context, presenter.getProduct(),
            orderItemBean,
            CurrencyUtil.joinCurrencyLabel(productQty, presenter.getCurrency()),
            presenter.getCurrency());

        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context through Applanga before the activity uses it.
        super.attachBaseContext(Applanga.u(newBase));
    }
}
