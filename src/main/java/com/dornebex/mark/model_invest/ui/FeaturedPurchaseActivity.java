/*
 * Runs the buy screen for a featured investment product. It turns a product passed in the
 * launching intent into a checked order. A FeaturedPurchasePresenter is created in initData and
 * holds the shared purchase state: the product, the selected coupon, the snowball flag, the
 * minimum, the quota and the precision. This activity implements FeaturedOrderView, so the
 * presenter calls back into it to fill the product terms, show errors, refresh the coupon row,
 * show the risk reminder and report success. Each edit of the amount from the custom keyboard is
 * normalized in onAmountTextChanged, then checked by the presenter. Confirming runs the ordered
 * checks in checkInputBeforePurchase, may detour through the coupon picker or the risk reminder
 * dialog, and ends in placeOrder.
 */
package com.dornebex.mark.model_invest.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applanga.android.Applanga;
import com.dornebex.frame.ActivityCollector;
import com.dornebex.mark.api_coupons.arouter.CouponsRouterCommon;
import com.dornebex.mark.api_coupons.model.CouponConditionBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.api_invest.model.FeaturedProductBean;
import com.dornebex.mark.api_kyc.KycAppRouterCommon;
import com.dornebex.mark.api_wallet.model.AssetsItemBean;
import com.dornebex.mark.common.statistics.GATrackEventUtil;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.common_base.dialog.BottomCommonDialog;
import com.dornebex.mark.common_base.widget.BalanceView;
import com.dornebex.mark.model_coupons.ui.CouponScopeActivity;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.FeaturedOrderItemBean;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;

import java.util.List;

import kotlin.Unit;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.NumberParser;
import app.decimal.TextFormat;
import check.ParamChecks;
import app.resource.ViewUtil;
import app.resource.CurrencyUtil;
import app.resource.TimeUtils;
import app.resource.ResourceUtil;
import app.ui.dialog.CountryLimitDialogUtils;
import app.invest.view.FeaturedOrderView;
import app.invest.cache.ProductCategoryCache;
import app.invest.purchase.FeaturedPurchasePresenter;
import app.invest.callback.FeaturedPurchaseDismissLoadingCallback;
import app.invest.callback.FeaturedPurchaseShowLoadingCallback;
import app.navigation.AppRouter;
import app.ui.message.WalletRouter;

/**
 * Both the FeaturedOrderView callbacks and the local view handlers read and write the presenter's
 * public fields (selectedCoupon, product, isSnowball) directly, so those fields are the shared
 * state between screen and presenter.
 */
public class FeaturedPurchaseActivity extends BaseActivity implements FeaturedOrderView {
    /**
     * View references are bound by the init*Views methods called from initView and stay null until
     * then.
     */
    public TextView yieldText;
    public TextView couponYieldText;
    public TextView tenorText;
    public TextView settlementDateText;
    public BalanceView balanceView;
    public MarkKeyboard keyboard;
    public LinearLayout bottomLayout;
    public CheckBox agreementCheckBox;
    public TextView agreementText;
    public TextView confirmText;
    public TextView amountErrorText;
    public LinearLayout amountLayout;
    public MarkEditText amountEdit;
    public ImageView currencyIcon;
    public TextView currencyText;
    public LinearLayout balanceLayout;
    public TextView depositText;
    public ConstraintLayout couponLayout;
    public ImageView couponTipsIcon;
    public TextView selectedCouponText;

    /**
     * Created in initData and used by nearly every handler; selectedCoupon on it is set to null or
     * to a picked coupon from this class.
     */
    public FeaturedPurchasePresenter purchasePresenter;
    /**
     * Visible only while a coupon is selected and the presenter's isSnowball flag is true;
     * otherwise it is kept hidden.
     */
    public ConstraintLayout snowballNoticeLayout;

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_featured_purchase;
    }

    @Override
    public void initData() {
        // The presenter gets this activity as its view, so its later callbacks land in the
        // overridden methods below.
        purchasePresenter = new FeaturedPurchasePresenter(context, this);
        // Reads the extras that startActivity bundles under "productItemBean".
        purchasePresenter.readArguments(getIntent().getExtras());
        // Starts the quota, coupon and balance loads; getData uses balanceView, so the views must
        // already be bound when this runs.
        getData();
    }

    @Override
    public void initView() {
        // Pull-to-refresh reruns the same loads as the first open.
        refreshLayout = findViewById(R.id.swipe_featured_purchase);
        refreshLayout.setOnRefreshListener(this::getData);
        initAmountViews();
        initCouponViews();
        initYieldViews();
        initAgreementView();
        initBottomViews();
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setPageTitle(Applanga.d(this, R.string.buy));
        // The header back button simply finishes the screen, with no check or confirmation.
        setHeaderBackListener(view -> finish());
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context through Applanga before the framework attaches it, so resource
        // lookups made through this activity pass through that wrapper.
        super.attachBaseContext(Applanga.u(newBase));
    }

    @Override
    @SuppressLint("")
    public void paddingProductInfo(FeaturedProductBean productItemBean) {
        // A null product leaves every header view as it was.
        if (productItemBean == null) {
            return;
        }
        String currency = productItemBean.getCurrency();
        CurrencyUtil.loadCurrencyIcon(context, currency, currencyIcon);
        Applanga.r(currencyText, currency);
        // The hint is the localized minimum-amount label followed by the presenter's minimum
        // purchase, after AmountFormat.trimDecimalZeros.
        String inputHint = Applanga.d(getResources(), R.string.minimum_amount_key) + AmountFormat.trimDecimalZeros(purchasePresenter.getMinPurchase());
        amountEdit.setHintStr(inputHint);
        Applanga.r(yieldText, purchasePresenter.getProfitRange());
        String days = productItemBean.getDays();
        // DecimalUtils.isOne picks the singular label, so "1" shows "1 day" and "30" shows "30
        // days".
        String unit = DecimalUtils.isOne(days) ? Applanga.d(context, R.string.day) : Applanga.d(context, R.string.days);
        Applanga.r(tenorText, days + " " + unit);
        Applanga.r(settlementDateText, TimeUtils.formatDateMinute(productItemBean.getSettle_time()));
    }

    public void paddingBalance(AssetsItemBean assetsItemBean) {

    }

    @Override
    public void showCountryLimitDialog(String message) {
        CountryLimitDialogUtils.show(getSupportFragmentManager(), message);
    }

    @Override
    public void showKycLimitDialog() {
        // The KYC level passed to the dialog is looked up in ProductCategoryCache under the same
        // "14" key used throughout this screen.
        KycAppRouterCommon.INSTANCE.getKycExportImpl().showKYCLimitDialog(null, getSupportFragmentManager(), ProductCategoryCache.getKycLevel("14"));
    }

    /**
     * Checks run in a fixed order and the first failure shows its message and returns: minimum
     * amount, available balance, remaining quota, agreement box, coupon validity, and the coupon
     * prompt. Only then is the analytics event sent and the order placed or the reminder loaded.
     * For example, with a minimum of 100 and an input of 50, only the amount error under the field
     * appears.
     */
    public void checkInputBeforePurchase(String amount) {
        boolean amountIsEnough = AmountFormat.greaterOrEqual(amount, purchasePresenter.getMinPurchase());
        if (!amountIsEnough) {
            showAmountError(String.format(Applanga.d(getResources(), R.string.please_over_than_minimum_quantity), AmountFormat.formatFourGrouped(purchasePresenter.getMinPurchase()) + " " + purchasePresenter.getCurrency()));
            return;
        }
        // The balance comes from balanceView, which is filled by the load that getData starts.
        boolean isBalanceEnough = AmountFormat.isAtLeast(balanceView.getAvaBalance(), amount);
        if (!isBalanceEnough) {
            showError(Applanga.d(getResources(), R.string.available_balance_not_enough));
            return;
        }
        // 剩余额度不足
        boolean isResidueEnough = AmountFormat.isAtLeast(purchasePresenter.getRemainingQuota(), amount);
        if (!isResidueEnough) {
            showError(Applanga.d(getResources(), R.string.residue_balance_not_enough));
            return;
        }
        if (!agreementCheckBox.isChecked()) {
            showError(Applanga.d(getResources(), R.string.please_agree_finance_agreement));
            return;
        }
        // A selected coupon that no longer fits the amount is dropped and the coupon row is
        // redrawn, so the next confirm starts without it.
        if (!purchasePresenter.isCouponAvailable(amount)) {
            showError(Applanga.d(getResources(), R.string.the_selected_coupon_unavailable));
            purchasePresenter.selectedCoupon = null;
            updateCouponsLayout(amountEdit.getContent());
            return;
        }
        //使用券或者不使用券都可以购买，提示用户使用 coupon
        if (purchasePresenter.isAmountInRange(getInputAmount())&&purchasePresenter.selectedCoupon == null) {
            showChooseCouponDialog(true);
            return;
        }
        // The "product_deal_submit" event is sent only when the presenter holds a product, with
        // the amount, currency, tenor and product dates.
        if (purchasePresenter.product != null) {
            GATrackEventUtil.INSTANCE.start().addParam("class_name", "Trade").addParam("product_level1", "finance").addParam("product_level2", ProductCategoryCache.getEnShowName("14")).addParam("product_code", purchasePresenter.product.getId())
                    .addParam("product_name", purchasePresenter.product.getName())
                    .addParam("amount", amount)
                    .addParam("currency", purchasePresenter.getCurrency())
                    .addParam("invest_day", purchasePresenter.product.getDays())
                    .addParam("end_type", "default").addParam("is_coupon", false)
                    .addParam("buy_date", TimeUtils.formatDateTime(System.currentTimeMillis()))
                    .addParam("fixed_start", TimeUtils.formatDateTime(purchasePresenter.product.getProfit_time()))
                    .addParam("fixed_end", TimeUtils.formatDateTime(purchasePresenter.product.getEnd_time()))
                    .sendEvent("product_deal_submit");
        }
        // If the reminder was already confirmed for this key, the order goes straight out.
        // Otherwise the reminder is loaded with true, and onRiskReminderConfirmed places the order
        // only when the dialog carries that true flag.
        if (AppRouter.getProductCategoryProvider().isRiskReminderConfirmed("14")) {
            purchasePresenter.placeOrder(amount);
        } else {
            purchasePresenter.loadRiskReminder(true);
        }
    }

    /**
     * Shared entry point for the confirm button and the keyboard's done key; the fast-click guard
     * drops repeated taps so one order is not submitted twice.
     */
    public void confirmToBuy() {
        if (ViewUtil.isFastClick()) {
            return;
        }
        String inputAmount = amountEdit.getContent();
        // An empty field shows a general error and does not reach the amount checks, which would
        // otherwise compare an empty string.
        if (TextUtils.isEmpty(inputAmount)) {
            showError(Applanga.d(getResources(), R.string.please_input_buy_amount));
            return;
        }
        checkInputBeforePurchase(inputAmount);
    }

    @Override
    public void createOrderSuccess(FeaturedOrderItemBean featuredOrderItemBean) {
        // Closes the coupon scope screen and the product screen before opening the result, so
        // going back does not return into the finished purchase flow.
        ActivityCollector.finishActivity(CouponScopeActivity.class);
        FeaturedProductActivity.finishActivity();
        // The result screen receives the yield and tenor exactly as shown here, so
        // paddingProductInfo must have filled them first.
        FeaturedResultActivity.startActivity(context, featuredOrderItemBean, yieldText.getText().toString().trim(), tenorText.getText().toString().trim());
        finish();
    }

    @Override
    public String getInputAmount() {
        return amountEdit.getContent();
    }

    /**
     * Handles three states: with no coupons the row is hidden. With coupons but none selected, the
     * notice shows only when the amount is in the coupon range. With a selected coupon, "+rate"
     * shows in both the row and the yield line, along with the tips icon and the snowball notice
     * when they apply.
     */
    @Override
    public void updateCouponsLayout(String inputAmount) {
        // Guards calls that can arrive before initCouponViews has bound the row.
        if (couponLayout == null) {
            return;
        }
        // Reset on every call, so the tips icon shows only for a selected coupon that has a raise
        // day.
        couponTipsIcon.setVisibility(View.GONE);
        boolean haveCoupon = purchasePresenter.getCouponCount() > 0;
        if (haveCoupon) {
            couponLayout.setVisibility(View.VISIBLE);
            if (purchasePresenter.selectedCoupon == null) {
                if (purchasePresenter.isAmountInRange(inputAmount)) {
                    Applanga.r(selectedCouponText, Applanga.d(this, R.string.purchase_use_coupon_notice));
                } else {
                    Applanga.r(selectedCouponText, "");
                }
                Applanga.r(couponYieldText, "");
                snowballNoticeLayout.setVisibility(View.GONE);
            } else {
                TextView selectedContent = selectedCouponText;
                // The same "+" prefixed rate string goes to both the coupon row and the yield line
                // beside the base yield.
                String yieldStr = "+" + TextFormat.toPercentWithSign(purchasePresenter.selectedCoupon.getYear_rate());
                Applanga.r(selectedContent, yieldStr);
                Applanga.r(couponYieldText, yieldStr);
                if (!TextUtils.isEmpty(purchasePresenter.selectedCoupon.getRaiseDay())) {
                    couponTipsIcon.setVisibility(View.VISIBLE);
                }
                if (purchasePresenter.isSnowball) {
                    snowballNoticeLayout.setVisibility(View.VISIBLE);
                } else {
                    snowballNoticeLayout.setVisibility(View.GONE);
                }
            }
        } else {
            couponLayout.setVisibility(View.GONE);
        }
    }

    public final void initAmountViews() {
        amountLayout = findViewById(R.id.ll_featured_purchase_amount);
        amountEdit = findViewById(R.id.met_featured_purchase_amount);
        currencyIcon = findViewById(R.id.iv_featured_purchase_currency);
        currencyText = findViewById(R.id.tv_featured_purchase_currency);
        balanceLayout = findViewById(R.id.ll_featured_purchase_balance);
        balanceView = findViewById(R.id.viewBalance);
        depositText = findViewById(R.id.tv_featured_purchase_deposit);
        if (depositText != null) {
            depositText.setOnClickListener(this::onDepositClick);
        }
        amountErrorText = findViewById(R.id.tv_featured_purchase_amount_error);

        // Every edit of the field passes through onAmountTextChanged for normalization and
        // validation.
        amountEdit.setOnContentChangeListener(this::onAmountTextChanged);
        amountEdit.setOnEditFocusChangedListener(this::setAmountBoxSelected);
        amountEdit.setRightClickListener(this::onPasteClick);
        // The system soft keyboard is suppressed; MarkKeyboard types straight into the inner
        // EditText instead.
        amountEdit.setShowSoftInputOnFocus(false);
        keyboard = findViewById(R.id.keyboard_featured_purchase);
        keyboard.setEditText(amountEdit.getEditText());
        findViewById(R.id.ll_featured_purchase_touch_dismiss_area).setOnClickListener(this::onTouchDismissClick);
        amountEdit.requestToFocus();
        amountEdit.setOnEditFocusChangedListener(this::onAmountFocusChanged);
        // Dismiss hides the custom keyboard and brings back the bottom bar, as a tap outside the
        // field does; done runs the same confirm path as the button.
        keyboard.setDoneClickListener(new MarkKeyboard.DoneClickListener() {
            @Override
            public void dismiss() {
                amountEdit.clearFocus();
                keyboard.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void done() {
                confirmToBuy();
            }
        });
    }

    public final void initCouponViews() {
        couponLayout = findViewById(R.id.layoutCoupon);
        couponTipsIcon = findViewById(R.id.iv_tips);
        selectedCouponText = findViewById(R.id.tvSelectedCoupon);
        snowballNoticeLayout = findViewById(R.id.layoutSnowballCouponNotice);
        // The row opens the picker without forcing a choice, unlike the prompt raised from the
        // purchase checks.
        couponLayout.setOnClickListener(this::onCouponClick);
        couponTipsIcon.setOnClickListener(this::onCouponTipsClick);
    }

    public final void initYieldViews() {
        yieldText = findViewById(R.id.tv_featured_purchase_yield);
        couponYieldText = findViewById(R.id.tv_featured_purchase_coupon_yield);
        tenorText = findViewById(R.id.tv_featured_purchase_tenor);
        settlementDateText = findViewById(R.id.tv_featured_purchase_settlement_date);
    }

    /**
     * Builds one sentence from four localized pieces and makes the finance agreement and risk
     * reminder phrases blue, tappable and not underlined.
     */
    public final void initAgreementView() {
        agreementCheckBox = findViewById(R.id.cb_purchase_agreement);
        agreementText = findViewById(R.id.tv_purchase_agreement);
        String financeAgreement = Applanga.d(getResources(), R.string.finance_agreement);
        String hadReadAndAgree = Applanga.d(getResources(), R.string.had_read_and_agree);
        String tdAndRiskReminder = Applanga.d(this, R.string.td_and_risk_reminder);
        String riskReminder = Applanga.d(this, R.string.risk_reminder);
        String finalAgreement = hadReadAndAgree + " " + financeAgreement + tdAndRiskReminder + " " + riskReminder;
        SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf(finalAgreement);
        // indexOf places each span on the first occurrence of its phrase in the combined sentence.
        int start = finalAgreement.indexOf(financeAgreement);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getColor(R.color.textColorBlue)),
                start, start + financeAgreement.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String url = purchasePresenter.getAgreement();
                // With no agreement URL from the presenter, the tap does nothing.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                AppRouter.openWeb(url, Applanga.d(getResources(), R.string.finance_agreement_title), true, true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, start, start + financeAgreement.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        int startRisk = finalAgreement.indexOf(riskReminder);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getColor(R.color.textColorBlue)),
                startRisk, startRisk + riskReminder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Loads the reminder with false, so it is shown for reading only; confirming it
                // does not place an order.
                purchasePresenter.loadRiskReminder(false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, startRisk, startRisk + riskReminder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        Applanga.r(agreementText, spannableStringBuilder);
        // LinkMovementMethod is what delivers taps to the ClickableSpans; the transparent
        // highlight hides the tap flash on the linked text.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setHighlightColor(Color.TRANSPARENT);
    }

    public final void initBottomViews() {
        bottomLayout = findViewById(R.id.ll_purchase_bottom);
        confirmText = findViewById(R.id.tv_purchase_confirm);
        confirmText.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Runs on first open and on each pull-to-refresh.
     */
    public final void getData() {
        purchasePresenter.loadRemainingQuota();
        purchasePresenter.loadCouponConditions();
        // Dereferences the presenter's product, so readArguments must have set it.
        balanceView.setFeaturedProductTag(purchasePresenter.product.getProduct_tag());
        // Balance loading reports through the two callback objects, which wrap this activity to
        // show and dismiss the loading state.
        balanceView.getBalance(getSupportFragmentManager(), "14", purchasePresenter.getCurrency(), new FeaturedPurchaseShowLoadingCallback(this), new FeaturedPurchaseDismissLoadingCallback(this));
    }

    private Unit startBalanceLoad() {
        showLoading();
        return null;
    }

    /**
     * Dismisses the loader and copies the freshly loaded available balance into the presenter.
     */
    private Unit finishBalanceLoad() {
        dismissLoading();
        purchasePresenter.setAccountBalance(balanceView.getAvaBalance());
        return null;
    }

    /**
     * Public entry points that delegate to the private helpers; they return Unit for the
     * Kotlin-typed callbacks.
     */
    public Unit onBalanceLoaded() {
        return finishBalanceLoad();
    }

    public Unit onBalanceLoading() {
        return startBalanceLoad();
    }

    public void showDepositDialog() {
        WalletRouter.getDepositDialog().showDepositDialog(getSupportFragmentManager(), purchasePresenter.getCurrency());

    }

    /**
     * The balance row and the error text take turns in the same place: an empty or null error
     * restores the balance row and normal underline, while a message hides the balance row and
     * shows the error background.
     */
    @Override
    public void showAmountError(String error) {
        if (TextUtils.isEmpty(error)) {
            balanceLayout.setVisibility(View.VISIBLE);
            amountErrorText.setVisibility(View.GONE);
            amountLayout.setBackgroundResource(R.drawable.bg_edit_gray_only_line);
            Applanga.r(amountErrorText, "");
        } else {
            balanceLayout.setVisibility(View.GONE);
            amountErrorText.setVisibility(View.VISIBLE);
            amountLayout.setBackgroundResource(R.drawable.bg_edit_gray_error_only_line);
            Applanga.r(amountErrorText, error);
        }
    }

    private void setAmountBoxSelected(boolean selected) {
        amountLayout.setSelected(selected);
    }

    /**
     * Normalizes the amount as typed. Examples with "." as separator: at precision 0, "12.5"
     * becomes "12", ".5" becomes "" and "05" becomes "5". At precision 2, ".5" becomes "0.5", "00"
     * becomes "0", "012" becomes "12" and "1.234" becomes "1.23".
     */
    public final void onAmountTextChanged(String value) {
        int precision = purchasePresenter.getPrecision();
        String decimalSeparator = NumberParser.decimalSeparator();
        if (precision == 0) {
            if (value.contains(decimalSeparator)) {
                // A value that starts with the separator has no integer part, so it is cleared;
                // otherwise everything from the separator on is dropped.
                String newValue = value.startsWith(decimalSeparator) ? "" : TextFormat.splitByDelimiter(value, decimalSeparator)[0];
                amountEdit.setContent(newValue);
            } else if (value.startsWith("0") && value.length() > 1) {
                String newValue = value.substring(1);
                amountEdit.setContent(newValue);
            }
            purchasePresenter.validateInputAmount();
        } else if (value.startsWith(decimalSeparator)) {
            String newValue = "0" + value;
            amountEdit.setContent(newValue);
        } else {
            if (!value.contains(decimalSeparator) && value.startsWith("0") && value.length() > 1) {
                // An all-zero integer such as "000" collapses to "0"; otherwise one leading zero
                // is removed per pass, so "007" becomes "07".
                if (DecimalUtils.toBigDecimal(value).compareTo(DecimalUtils.toBigDecimal("0")) == 0) {
                    value = "0";
                } else {
                    if (value.startsWith("0")) {
                        value = value.substring(1);
                    }
                }
                amountEdit.setContent(value);
            } else if (value.contains(decimalSeparator)) {
                // A trailing separator such as "1." is kept so the user can go on typing decimals.
                if (!value.endsWith(decimalSeparator)) {
                    int index = value.indexOf(decimalSeparator);
                    String[] afterDot = TextFormat.splitByDelimiter(value, decimalSeparator);
                    if (afterDot[1].length() > precision) {
                        // Keeps the separator plus precision digits: for "1.234" at precision 2
                        // the index is 1, so substring(0, 4) gives "1.23".
                        String newValue = value.substring(0, index + precision + 1);
                        amountEdit.setContent(newValue);
                    }
                }
            }
            purchasePresenter.validateInputAmount();
        }
        // Only while no coupon is selected does typing redraw the coupon row; a selected coupon is
        // rechecked at confirm time instead.
        if (purchasePresenter.selectedCoupon == null) {
            updateCouponsLayout(amountEdit.getContent());
        }
    }

    private void onDepositClick(View v) {
        showDepositDialog();
        ParamChecks.checkNotEmpty("");
    }

    private void onPasteClick(View v) {
        // The field's right button fills in the presenter's maximum amount, which then passes
        // through the same change listener.
        String content = purchasePresenter.getMaxAmount();
        amountEdit.setContent(content);
        amountEdit.requestFocus();
    }

    /**
     * A tap outside the field hides the custom keyboard and brings back the bottom bar, like the
     * keyboard's dismiss.
     */
    private void onTouchDismissClick(View v) {
        amountEdit.clearFocus();
        keyboard.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Gaining focus swaps the bottom bar for the keyboard; losing focus only clears the selected
     * state, and the keyboard is hidden by the dismiss paths.
     */
    private void onAmountFocusChanged(boolean hasFocus) {
        amountLayout.setSelected(hasFocus);
        if (hasFocus) {
            keyboard.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
            amountEdit.requestToFocus();
        }
    }

    private void onConfirmClick(View view) {
        confirmToBuy();
    }

    private void onCouponClick(View v) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        showChooseCouponDialog(false);
    }

    private void onCouponTipsClick(View v) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        // Explains coupons that raise the product yield; the last argument passes no button
        // listener.
        new BottomCommonDialog().showDialog(getSupportFragmentManager(), ResourceUtil.getString(R.string.model_coupon_raise_product_yield_title),
                ResourceUtil.getString(R.string.model_coupon_raise_product_yield_desc), ResourceUtil.getString(R.string.got_it), null);
    }

    /**
     * Coupons are sorted by the presenter for the current amount; with none there is nothing to
     * pick, so no dialog opens. forceSelect is passed through to the picker.
     */
    public void showChooseCouponDialog(boolean forceSelect) {
        List<CouponItemBean> couponItemBeanList = purchasePresenter.getSortedCoupons(amountEdit.getContent());
        if (couponItemBeanList == null || couponItemBeanList.size() == 0) {
            return;
        }
        CouponConditionBean couponConditionBean = buildCouponCondition(purchasePresenter.getCurrency());
        CouponsRouterCommon.INSTANCE.getImpl().showChooseCouponDialog(this::onCouponChosen, getSupportFragmentManager(), couponItemBeanList, purchasePresenter.selectedCoupon, couponConditionBean, "14", purchasePresenter.getCurrency(), forceSelect);
    }

    private void onCouponChosen(boolean isSelected, CouponItemBean selectedCoupon) {
        // A confirmed choice stores the coupon, redraws the row and goes straight to ordering or
        // the risk reminder, without rerunning the amount checks.
        if (isSelected) {
            purchasePresenter.selectedCoupon = selectedCoupon;
            updateCouponsLayout(amountEdit.getContent());

            if (AppRouter.getProductCategoryProvider().isRiskReminderConfirmed("14")) {
                purchasePresenter.placeOrder(getInputAmount());
            } else {
                purchasePresenter.loadRiskReminder(true);
            }
        } else {
            // Otherwise the returned coupon is stored and the row redrawn, with no order.
            purchasePresenter.selectedCoupon = selectedCoupon;
            updateCouponsLayout(amountEdit.getContent());
        }
    }

    /**
     * Puts the typed amount, or "0" when empty, into the field for the product's currency; any
     * other currency leaves the condition unset. Switching on a String needs currency to be
     * non-null.
     */
    public final CouponConditionBean buildCouponCondition(String currency) {
        CouponConditionBean bean = new CouponConditionBean();
        String inputAmount = amountEdit.getContent();
        if (TextUtils.isEmpty(inputAmount)) {
            inputAmount = "0";
        }

        switch (currency) {
            case "BTC":
                bean.setBtc(inputAmount);
                break;
            case "ETH":
                bean.setEth(inputAmount);
                break;
            case "USDT":
                bean.setUsdt(inputAmount);
                break;
            case "USDC":
                bean.setUsdc(inputAmount);
                break;
            case "BCH":
                bean.setBch(inputAmount);
                break;
            case "SOL":
                bean.setSol(inputAmount);
                break;
            default:
                break;
        }
        return bean;
    }

    @Override
    public void showRiskReminderDialog(String riskReminder, boolean showNotRemindCBox) {
        CommonRiskReminderDialog riskReminderDialog = new CommonRiskReminderDialog();
        // The listener keeps the flag the dialog was opened with, so confirming places the order
        // only for the purchase-triggered reminder.
        riskReminderDialog.setAgreeListener(() -> onRiskReminderConfirmed(showNotRemindCBox));
        // The dialog is tied to the same "14" key used for the confirmed-reminder check.
        riskReminderDialog.showSimpleRiskReminder(getSupportFragmentManager(), riskReminder, "14", showNotRemindCBox);
    }

    private void onRiskReminderConfirmed(boolean showNotRemindCBox) {
        if (showNotRemindCBox) {
            purchasePresenter.placeOrder(amountEdit.getContent());
        }
    }

    /**
     * Bundles the product under "productItemBean", the extras that initData passes to
     * readArguments.
     */
    public static void startActivity(Context context, FeaturedProductBean featuredProductBean) {
        Intent intent = new Intent(context, FeaturedPurchaseActivity.class);
        intent.putExtra("productItemBean", featuredProductBean);
        context.startActivity(intent);
    }
}
