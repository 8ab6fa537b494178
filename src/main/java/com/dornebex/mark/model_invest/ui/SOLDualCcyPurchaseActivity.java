/*
 * Runs a purchase screen for a dual-currency product in which a custom MarkKeyboard replaces the
 * system soft keyboard for the amount field. The overridden hooks split the work. paddingBaseData
 * restores the intent extras into presenter and purchaseHelper. The padding* methods fill the
 * product, coupon and error views. updateForecastReturn recomputes both forecast texts from the
 * field, the selected coupon and purchaseHelper. Confirming opens DualCcyPurchaseConfirmDialog,
 * whose confirm button submits a request built by purchaseHelper; success opens
 * FinanceResultActivity and closes this screen. A reinvest plan returned under request code 2006
 * has its id stored on the presenter and sent with the purchase.
 */
package com.dornebex.mark.model_invest.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.applanga.android.Applanga;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.api_invest.model.OrderItemBean;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.ReinvestLevelBean;
import com.dornebex.mark.widget.MarkKeyboard;

import app.decimal.AmountFormat;
import app.decimal.TextFormat;
import app.invest.purchase.PurchaseInfoHelper;
import app.resource.CurrencyUtil;
import app.ui.message.WalletRouter;

import java.io.Serializable;
import java.util.List;

/**
 * SOL 双币申购页面。
 */
public class SOLDualCcyPurchaseActivity extends BasePurchaseActivity {

    /**
     * Custom numeric keyboard bound to the amount field in initExtendsView; it is null until then,
     * which is why onAmountChanged checks it before use.
     */
    public MarkKeyboard keyboard;
    /**
     * Created in paddingBaseData from the intent extras and the source of the product item,
     * initial amount, forecast texts and purchase request, so every method that uses it must run
     * after paddingBaseData or it throws NullPointerException.
     */
    public PurchaseInfoHelper purchaseHelper;

    /**
     * Opens this screen for a result, so context must be an Activity and a non-null coupon list
     * must be a Serializable implementation, or the casts throw ClassCastException. The extras
     * bundled here are what paddingBaseData hands to presenter.initExtras and
     * purchaseHelper.restoreState.
     */
    public static void startActivity(Context context, String initAmount, ProductItemBean productItem,
                                      List<CouponItemBean> couponItemBeanList, String faceType,
                                      int requestCode) {
        Intent order = new Intent(context, SOLDualCcyPurchaseActivity.class);
        order.putExtra("productInitAmount", initAmount);
        order.putExtra("face_type", faceType);
        order.putExtra("productItemBean", productItem);
        order.putExtra("couponList", (Serializable) couponItemBeanList);
        ((Activity) context).startActivityForResult(order, requestCode);
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_dual_currency_purchase;
    }

    @Override
    public String getInputAmount() {
        return metAmount.getContent();
    }

    /**
     * Returns the same raw field content as getInputAmount, so no deduction or conversion of the
     * entered amount happens on this screen.
     */
    @Override
    public String getFactInputAmount() {
        return metAmount.getContent();
    }

    @Override
    public void initExtendsView() {
        CurrencyUtil.loadCurrencyIcon(this, "", mIvCurrencyLogo);
        Applanga.r(mTvCurrency, "");

        // 拦截系统软键盘，使用自定义数字键盘
        metAmount.setShowSoftInputOnFocus(false);

        // Keyboard input is written straight into the amount field's EditText, which is why the
        // system soft keyboard is suppressed both above and in onCreate.
        keyboard = findViewById(R.id.keyboard_dual_ccy_purchase);
        keyboard.setEditText(metAmount.getEditText());

        // Tapping outside the keyboard hides it exactly like the keyboard's own dismiss callback
        // below; both paths must clear focus and restore mLayoutBottom, so keep the two blocks in
        // step.
        LinearLayout dismissArea = findViewById(R.id.ll_dual_ccy_purchase_touch_dismiss_area);
        dismissArea.setOnClickListener(this::hideKeyboardOnDismissArea);

        metAmount.requestToFocus();
        metAmount.setOnEditFocusChangedListener(this::onAmountFocusChanged);
        // dismiss collapses the keyboard and brings back the bottom layout, while done submits
        // through confirmToBuy; the done key is only enabled while onAmountChanged sees a
        // non-empty amount.
        keyboard.setDoneClickListener(new MarkKeyboard.DoneClickListener() {
            @Override
            public void dismiss() {
                metAmount.clearFocus();
                keyboard.setVisibility(View.GONE);
                mLayoutBottom.setVisibility(View.VISIBLE);
            }

            @Override
            public void done() {
                confirmToBuy();
            }
        });
    }

    private void hideKeyboardOnDismissArea(View view) {
        metAmount.clearFocus();
        keyboard.setVisibility(View.GONE);
        mLayoutBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Highlights the amount layout while it has focus and, on gaining focus, swaps the bottom
     * layout for the keyboard. Losing focus changes only the highlight, so the keyboard is hidden
     * solely by the dismiss paths.
     */
    private void onAmountFocusChanged(boolean focus) {
        mLayoutAmount.setSelected(focus);
        if (focus) {
            keyboard.setVisibility(View.VISIBLE);
            mLayoutBottom.setVisibility(View.GONE);
            metAmount.requestToFocus();
        }
    }

    @Override
    public void getQuotaInfoDone() {

    }

    /**
     * A null or empty amount disables the keyboard's done key and any other text, such as "5",
     * enables it.
     */
    @Override
    public void onAmountChanged(String amount) {
        if (keyboard != null) {
            keyboard.setDoneEnable(!TextUtils.isEmpty(amount));
        }
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a null or empty error restores the balance row
     * and the normal underline and clears the message; any other text hides the balance row and
     * shows the message on the error background.
     */
    @Override
    public void paddingAmountError(String error) {
        if (TextUtils.isEmpty(error)) {
            mLayoutBalance.setVisibility(View.VISIBLE);
            mTvAmountError.setVisibility(View.GONE);
            mLayoutAmount.setBackgroundResource(R.drawable.bg_edit_gray_only_line);
            Applanga.r(mTvAmountError, "");
        } else {
            mLayoutBalance.setVisibility(View.GONE);
            mTvAmountError.setVisibility(View.VISIBLE);
            mLayoutAmount.setBackgroundResource(R.drawable.bg_edit_gray_error_only_line);
            Applanga.r(mTvAmountError, error);
        }
    }

    /**
     * Order matters here: purchaseHelper must be created and restored from the extras before its
     * product item is handed to the presenter, and the product type, strike price and settle
     * currency are fixed constants rather than read from the extras.
     */
    @Override
    public void paddingBaseData() {
        purchaseHelper = new PurchaseInfoHelper(context);
        presenter.initExtras(getIntent().getExtras());
        purchaseHelper.restoreState(getIntent().getExtras());
        presenter.setProductType("35");
        presenter.setStrikePrice("");
        presenter.setSettleCurrency("");
        presenter.setProductItem(purchaseHelper.getProductItem());
        metAmount.requestToFocus();
        // Only when no initial amount was passed does this method call updateForecastReturn
        // itself, so the forecast texts are still filled for an empty field.
        String initAmount = purchaseHelper.getInitAmount();
        if (!TextUtils.isEmpty(initAmount)) {
            metAmount.setContent(initAmount);
        } else {
            updateForecastReturn();
        }
    }

    @Override
    public void paddingForecastCondition() {
        // Fills the fixed halves of the two forecast rows; the amount-dependent halves are written
        // by updateForecastReturn.
        Applanga.r(mTvForecastBelow1, purchaseHelper.getDetailText());
        mIvForecastBelow.setImageResource(R.drawable.ic_forecast_sol);
        Applanga.r(mTvForecastOver1, purchaseHelper.getRateText());
        mIvForecastOver.setImageResource(R.drawable.ic_forecast_usdc);
    }

    @Override
    public void paddingProductBaseInfo(ProductItemBean item) {
        super.paddingProductBaseInfo(item);

        // The hint is the localized minimum-amount label followed by the presenter's minimum with
        // its decimal zeros trimmed.
        String minStr = Applanga.d(getResources(), R.string.minimum_amount_key) + AmountFormat.trimDecimalZeros(presenter.getMinAmount());
        metAmount.setHintStr(minStr);

        // initReinvestView runs at most once, because a non-null mLayoutReinvest marks the
        // reinvest views as already bound.
        if (item.isCan_reinvest()) {
            if (mLayoutReinvest == null) {
                initReinvestView();
            }
        }
    }

    @Override
    public void paddingSelectedCoupons(CouponItemBean couponItemBean) {
        // A null coupon returns early and leaves the previously shown rate texts unchanged.
        if (couponItemBean == null) {
            return;
        }
        String percent = "" + TextFormat.toPercentWithSign(couponItemBean.getYear_rate());
        Applanga.r(mTvAnnualizedYieldChange, percent);
        Applanga.r(mTvCouponPercent, percent);
    }

    @Override
    public void updateForecastReturn() {
        CouponItemBean couponItemBean = presenter.getSelectedCoupon();
        String yearRate = "";
        String raiseDay = "";
        // Without a selected coupon, empty rate and raise-day strings are passed to purchaseHelper
        // together with the current field content.
        if (couponItemBean != null) {
            yearRate = presenter.getSelectedCoupon().getYear_rate();
            raiseDay = presenter.getSelectedCoupon().getRaiseDay();
        }
        String inputAmount = metAmount.getContent();
        Applanga.r(mTvForecastBelow2, purchaseHelper.getAmountText(inputAmount, yearRate, raiseDay));
        Applanga.r(mTvForecastOver2, purchaseHelper.getReturnText(inputAmount, yearRate, raiseDay));
    }

    @Override
    public void toExecutePurchase(String factAmount) {
        // The dialog reuses the texts currently shown in the forecast views, so it shows whatever
        // the last updateForecastReturn call wrote. Cancel only dismisses; confirm dismisses and
        // submits with the chosen coupon's record id, or an empty id without a coupon, plus the
        // presenter's reinvest plan id.
        DualCcyPurchaseConfirmDialog dialog = new DualCcyPurchaseConfirmDialog();
        dialog.setListener(new DualCcyPurchaseConfirmDialog.ConfirmListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                dialog.dismiss();
                String couponId = "";
                if (presenter.getSelectedCoupon() != null) {
                    couponId = presenter.getSelectedCoupon().getRecord_id();
                }
                presenter.purchase(purchaseHelper.buildPurchaseRequest("", factAmount, couponId, presenter.getReinvestPlanId()));
            }
        });
        dialog.show2(getSupportFragmentManager(), factAmount, "",
                mTvForecastBelow2.getText().toString().trim(),
                mTvForecastOver2.getText().toString().trim(),
                purchaseHelper.getProductItem(), presenter.getSelectedCoupon());
    }

    @Override
    public void todoAfterPurchaseSuccess(OrderItemBean orderItemBean) {
        // Formats the invested amount with grouping, appends the currency label and opens the
        // result screen; finish then removes this screen so back does not return to a completed
        // purchase.
        String investAmount = AmountFormat.formatFourGrouped(presenter.getInvestAmount());
        String amountWithCurrency = CurrencyUtil.joinCurrencyLabel(investAmount, presenter.getCurrency());
        FinanceResultActivity.startActivity(context, presenter.getProduct(), orderItemBean, amountWithCurrency, presenter.getCurrency());
        finish();
    }

    @Override
    public void showDepositDialog() {
        WalletRouter.getDepositDialog()
                .showDeposit(getSupportFragmentManager(), presenter.getCurrency());
    }

    /**
     * Binds the reinvest views lazily and shows the row; tapping it opens the expire-choice
     * dialog.
     */
    public final void initReinvestView() {
        mLayoutReinvest = findViewById(R.id.ll_purchase_reinvest);
        mTvExpireChoice = findViewById(R.id.tv_purchase_expire_choice);
        mTvExpireChoiceDesc = findViewById(R.id.tv_purchase_expire_choice_desc);
        mLayoutReinvest.setVisibility(View.VISIBLE);
        mLayoutReinvest.setOnClickListener(this::onExpireChoiceClick);
    }

    private void onExpireChoiceClick(View view) {
        showChooseExpireChoiceDialog();
    }

    /**
     * 根据策略计划选择状态更新到期处理选项的显示文案。
     */
    public final void updateExpireChoiceText(boolean isSelected) {
        if (isSelected) {
            Applanga.r(mTvExpireChoice, Applanga.d(this, R.string.auto_invest_plan));
            Applanga.r(mTvExpireChoiceDesc, String.format(Applanga.d(this, R.string.purchase_reinvest_auto_reinvest_desc), ""));
        } else {
            Applanga.r(mTvExpireChoice, Applanga.d(this, R.string.receive_settlement));
            Applanga.r(mTvExpireChoiceDesc, Applanga.d(this, R.string.purchase_reinvest_expire_settlement_desc));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2006 with RESULT_OK is handled, and missing data or a missing plan
        // bean leaves the current plan untouched. An empty plan id is still stored and switches
        // the text back to the settlement wording.
        if (requestCode == 2006 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            ReinvestLevelBean reinvestLevelBean = (ReinvestLevelBean) data.getSerializableExtra("reinvestPlanBean");
            if (reinvestLevelBean == null) {
                return;
            }
            String reinvestPlanId = reinvestLevelBean.getId();
            presenter.setReinvestPlanId(reinvestPlanId);
            updateExpireChoiceText(!TextUtils.isEmpty(reinvestPlanId));
        }
    }

    /**
     * 键盘由自定义 MarkKeyboard 控制，隐藏系统软键盘
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }
}
