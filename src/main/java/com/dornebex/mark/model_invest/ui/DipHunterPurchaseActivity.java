/*
 * Runs the purchase page: amount entry through an in-app keyboard, choice of USDC or USDT for
 * payment, coupon and discount display, and order submission. paddingBaseData creates the
 * PurchaseOrderPresenter helper, restores and reads the intent extras, binds the product and picks
 * the currency. updateViewByInvestType then resets the form and loads the balance. The confirm
 * button and the keyboard's done key both lead to confirmToBuy, and toExecutePurchase submits the
 * request the helper builds. selectedCurrency is mirrored into the presenter, and baseDataHelper
 * exists only after paddingBaseData has run. paddingBaseData also uses views bound in
 * initExtendsView, so initExtendsView must run first.
 */
package com.dornebex.mark.model_invest.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.applanga.android.Applanga;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.api_invest.model.OrderItemBean;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MarkKeyboard;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;

import app.decimal.AmountFormat;
import app.decimal.TextFormat;
import app.ui.message.WalletRouter;
import app.resource.CurrencyUtil;
import app.invest.view.ViewMarker;
import app.invest.purchase.PurchaseOrderPresenter;
import app.invest.callback.DipHunterShowLoadingCallback;
import app.invest.callback.DipHunterBalanceCallback;

public class DipHunterPurchaseActivity extends BasePurchaseActivity implements ViewMarker {

    public LinearLayout payCurrencyLayout;
    public TextView currencyText;
    public ImageView currencyArrow;
    public TextView queryResultText;
    public TextView countDownText;

    public MarkKeyboard keyboard;


    /**
     * Only the starting value: paddingBaseData replaces it based on what the product supports, and
     * each currency switch overwrites it.
     */
    public String selectedCurrency = "USDC";

    /**
     * Created in paddingBaseData. It supplies the product and initial amount from the extras, owns
     * the countdown and builds the purchase request.
     */
    public PurchaseOrderPresenter baseDataHelper;

    /**
     * Always starts for a result, so context must be an Activity. The coupon list is cast to
     * Serializable, so the list passed in must be a serializable implementation.
     */
    public static void startActivity(Context context, String initAmount, ProductItemBean item, List<CouponItemBean> coupons, String faceType, int requestCode) {
        Intent intent = new Intent(context, DipHunterPurchaseActivity.class);
        intent.putExtra("productInitAmount", initAmount);
        intent.putExtra("face_type", faceType);
        intent.putExtra("productItemBean", item);
        intent.putExtra("couponList", (Serializable) coupons);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_dip_hunter_purchase;
    }

    @Override
    public void initExtendsView() {
        payCurrencyLayout = findViewById(R.id.layoutPayCurrency);
        currencyText = findViewById(R.id.tv_purchase_currency);
        currencyArrow = findViewById(R.id.ivCurrencyArrowDown);
        // Keeps the system keyboard from opening on focus, so MarkKeyboard alone edits the amount;
        // onCreate also hides soft input at window level.
        metAmount.setShowSoftInputOnFocus(false);
        if (expandProductInfo != null) {
            expandProductInfo.setExpandContent(true);
        }
        payCurrencyLayout.setOnClickListener(this::onCurrencyClick);
        keyboard = findViewById(R.id.keyboard_dip_hunter_purchase);
        // Key presses on the custom keyboard are written straight into the amount field's
        // EditText.
        keyboard.setEditText(metAmount.getEditText());

        findViewById(R.id.ll_dip_hunter_purchase_touch_dismiss_area).setOnClickListener(this::onTouchDismissClick);
        metAmount.requestToFocus();
        metAmount.setOnEditFocusChangedListener(isFocus -> onAmountFocusChanged2(isFocus));

        // Dismissing does the same as tapping the dismiss area: drop focus, hide the keyboard,
        // show the bottom bar. Done submits like the confirm button.
        keyboard.setDoneClickListener(new MarkKeyboard.DoneClickListener() {
            @Override
            public void dismiss() {
                metAmount.clearFocus();
                keyboard.setVisibility(View.GONE);
                mLayoutBottom.setVisibility(View.VISIBLE);
            }

            @Override
            public void done() {
                confirmPurchase();
            }
        });
        mTvConfirm.setOnClickListener(this::onConfirmClick);
    }


    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void paddingProductBaseInfo(ProductItemBean productItemBean) {
        // The hint pairs the minimum label with the presenter's step amount, with trailing decimal
        // zeros trimmed.
        String minStr = Applanga.d(getResources(), R.string.minimum_amount_key) + AmountFormat.trimDecimalZeros(presenter.getStepAmount());
        metAmount.setHintStr(minStr);
        Applanga.r(mTvAnnualizedYieldKey, Applanga.d(getResources(), R.string.discount));

        String discountValue = TextFormat.toPercentString(productItemBean.getReal_profits()) + " " + Applanga.d(getResources(), R.string.off);
        Applanga.r(mTvAnnualizedYield, discountValue);
    }

    @Override
    public void paddingSelectedCoupons(CouponItemBean couponItemBean) {
        // A null coupon returns early and leaves both the yield and coupon texts as they were.
        if (couponItemBean == null) {
            return;
        }
        String yieldStr = mTvAnnualizedYield.getText().toString().trim();
        String offStr = Applanga.d(getResources(), R.string.off);
        // Strips the " <off>" suffix from the yield so only the coupon line carries it; e.g. "12%
        // off" becomes "12%" when the off string is "off". The contains check means a second call
        // finds nothing to strip.
        if (yieldStr.contains(offStr)) {
            yieldStr = yieldStr.replaceAll(" " + offStr, "");
            Applanga.r(mTvAnnualizedYield, yieldStr);
        }
        String couponStr = "+" + TextFormat.toPercentWithSign(couponItemBean.getDiscount_rate()) + " " + offStr;
        Applanga.r(mTvAnnualizedYieldChange, couponStr);
        Applanga.r(mTvCouponPercent, couponStr);
    }

    public void updateQueryResult(String queryResult) {
        // Null becomes "", and the view is made visible even when the text is empty.
        queryResult = TextUtils.isEmpty(queryResult) ? "" : queryResult;
        queryResultText.setVisibility(View.VISIBLE);
        Applanga.r(queryResultText, queryResult);
    }

    public void updateQueryPriceLoading(boolean loading) {

    }

    public void updateViewByInvestType(String investType, boolean isReInvest) {

        // The new currency is pushed into the presenter as both unit and currency before anything
        // reads it.
        selectedCurrency = investType;
        presenter.setUnit(investType);
        presenter.setCurrency(selectedCurrency);

        // Any value other than "USDC" shows the USDT logo.
        mIvCurrencyLogo.setImageResource(investType.equals("USDC") ? R.drawable.ic_usdc : R.drawable.ic_usdt);

        // The countdown is cancelled only when switching to USDC; choosing USDT leaves it running.
        if (investType.equals("USDC")) {
            baseDataHelper.cancelCountDown();
        }

        // Switching currency clears the selected coupon, the amount, the query result and the
        // countdown text, then reloads the balance for the current category and currency.
        presenter.selectCoupon(null);
        metAmount.setContent("");
        Applanga.r(queryResultText, "--");
        Applanga.r(countDownText, "");
        Applanga.r(mTvCurrency, investType);
        viewBalance.getBalance(getSupportFragmentManager(), presenter.getCategoryNum(), presenter.getCurrency(), new DipHunterShowLoadingCallback(this), new DipHunterBalanceCallback(this));

    }

    @Override
    public void amountContentChanged(String amountStr, boolean listUpdate) {
    }

    @Override
    public void paddingBalance(String balance) {

    }

    @Override
    public void paddingForecastCondition() {
    }

    /**
     * An empty error shows the balance row and the normal underline; otherwise the balance row is
     * hidden for the error text and the error underline. The two rows are never visible together.
     */
    @Override
    public void paddingAmountError(String errorContent) {
        if (TextUtils.isEmpty(errorContent)) {
            mLayoutBalance.setVisibility(View.VISIBLE);
            mTvAmountError.setVisibility(View.GONE);
            mLayoutAmount.setBackgroundResource(R.drawable.bg_edit_gray_only_line);
            Applanga.r(mTvAmountError, "");
        } else {
            mLayoutBalance.setVisibility(View.GONE);
            mTvAmountError.setVisibility(View.VISIBLE);
            mLayoutAmount.setBackgroundResource(R.drawable.bg_edit_gray_error_only_line);
            Applanga.r(mTvAmountError, errorContent);
        }
    }

    @Override
    public void paddingBaseData() {
        // A new helper is made on each call, so this must run before anything that uses
        // baseDataHelper.
        baseDataHelper = new PurchaseOrderPresenter(context, this);

        //恢复数据
        presenter.restoreState(getIntent().getExtras());
        //从外部传进来的参数或初始化值 初始数据
        baseDataHelper.readArguments(getIntent().getExtras());
        baseDataHelper.loadTradePairs();
        // The category is fixed to "2" before the product is bound; the balance request later
        // reads it through getCategoryNum.
        presenter.setCategoryNum("2");
        presenter.bindProduct(baseDataHelper.getProduct());
        //设置输入框, 请求焦点
        metAmount.requestToFocus();
        //赋值初始化金额, 设置输入框数据
        String initAmount = baseDataHelper.getInitAmount();
        // A non-empty initial amount is written into the field; otherwise updateForecastReturn is
        // called, which does nothing in this class.
        if (!TextUtils.isEmpty(initAmount)) {
            metAmount.setContent(initAmount);
        } else {
            updateForecastReturn();
        }
        ProductItemBean item = baseDataHelper.getProduct();
        // The currency picker is enabled, with its arrow, only when the product supports both
        // currencies.
        if (item.isSupportUsdt() && item.isSupportUsdc()) {
            payCurrencyLayout.setEnabled(true);
            currencyArrow.setVisibility(View.VISIBLE);
        } else {
            payCurrencyLayout.setEnabled(false);
            currencyArrow.setVisibility(View.GONE);
        }
        // USDC is preferred when supported; otherwise USDT is chosen, even if the product supports
        // neither.
        if (item.isSupportUsdc()) {
            selectedCurrency = "USDC";
        } else {
            selectedCurrency = "USDT";
        }

        // Applying the chosen currency here also triggers the first balance load.
        updateViewByInvestType(selectedCurrency, false);
    }


    @Override
    public void todoAfterPurchaseSuccess(OrderItemBean orderItemBean) {
        // The quantity is formatted and joined with the currency label for the result screen. This
        // page then finishes so going back does not return to a completed purchase.
        String quantityStr = AmountFormat.formatFourGrouped(presenter.getQuantity());
        FinanceResultActivity.startActivity(
                context, presenter.getProduct(), orderItemBean,
                CurrencyUtil.joinCurrencyLabel(quantityStr, presenter.getCurrency()),
                presenter.getCurrency()
        );
        finish();
    }

    public void updateCountDown(String text) {
        Applanga.r(countDownText, text);
    }

    private void onCurrencyClick(View v) {

        DualBuyWithCurrencyDialog dialog = new DualBuyWithCurrencyDialog();
        // The dialog is opened with the current currency. A pick runs updateViewByInvestType,
        // which clears the amount and coupon.
        dialog.showDialog(
                getSupportFragmentManager(),
                presenter.getCurrency(),
                this::onInvestTypeChanged
        );
    }

    private void onTouchDismissClick(View v) {
        metAmount.clearFocus();
        keyboard.setVisibility(View.GONE);
        mLayoutBottom.setVisibility(View.VISIBLE);
    }

    private void onInvestTypeChanged(String currency) {
        updateViewByInvestType(currency, false);
    }

    /**
     * Gaining focus shows the keyboard and hides the bottom bar. Losing focus only updates the
     * selected state; hiding the keyboard is left to the dismiss handlers.
     */
    private void onAmountFocusChanged2(boolean isFocus) {
        mLayoutAmount.setSelected(isFocus);
        if (isFocus) {
            keyboard.setVisibility(View.VISIBLE);
            mLayoutBottom.setVisibility(View.GONE);
            metAmount.requestToFocus();
        }
    }

    private void onConfirmClick(View v) {
        confirmPurchase();
    }

    private Unit showLoadingView() {
        showLoading();
        return null;
    }

    /**
     * Reads viewBalance's available balance only after loading is dismissed and passes it to the
     * presenter.
     */
    private Unit dismissLoadingView() {
        dismissLoading();
        presenter.updateBalance(viewBalance.getAvaBalance());
        return null;
    }

    public Unit onBalanceLoading() {
        showLoadingView();
        return null;
    }

    public Unit onBalanceLoaded() {
        dismissLoadingView();
        return null;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    /**
     * Both this and getFactInputAmount return the field content as typed, with no adjustment.
     */
    @Override
    public String getInputAmount() {
        return metAmount.getContent();
    }

    @Override
    public String getFactInputAmount() {
        return metAmount.getContent();
    }

    @Override
    public void onAmountChanged(String s) {
        // The done key is enabled only while the amount is non-empty. The null check covers calls
        // made before initExtendsView has assigned the keyboard.
        if (keyboard != null) {
            keyboard.setDoneEnable(!TextUtils.isEmpty(s));
        }
    }

    @Override
    public void updateForecastReturn() {

    }

    @Override
    public void showDepositDialog() {
        WalletRouter.getDepositDialog().show(getSupportFragmentManager(), presenter.getCurrency());
    }

    public final void confirmPurchase() {
        confirmToBuy();
    }

    @Override
    public void toExecutePurchase(String realAmount) {
        // Stays empty when no coupon is selected; otherwise it holds the selected coupon's record
        // id.
        String couponCode = "";
        if (presenter.getSelectedCoupon() != null) {
            couponCode = presenter.getSelectedCoupon().getRecord_id();
        }

        presenter.submitPurchase(
                baseDataHelper.buildPurchaseRequest(
                        presenter.getCurrency(),
                        realAmount,
                        couponCode,
                        presenter.getPromoCode()));

        // The countdown is cancelled and its text cleared right after the request is sent,
        // whatever the outcome.
        baseDataHelper.cancelCountDown();
        updateCountDown("");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the system soft keyboard hidden at window level as well, backing up the amount
        // field's setting.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
