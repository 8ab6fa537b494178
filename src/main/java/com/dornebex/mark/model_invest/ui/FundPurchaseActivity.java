/*
 * Lets a user enter an amount to buy or reserve one fund product, shows that product's fees,
 * timeline and agreement text, and passes the order to FundReservePresenter. initView binds the
 * views and initData builds the presenter from the intent extras; the presenter's reservation flag
 * then decides labels, balance display and rules everywhere else. The presenter calls back through
 * the FundBuyView methods (paddingProductInfo, paddingBalance, showAmountError, buySuccess and
 * others) to fill the screen. Confirming runs a fixed chain: zero check, category permission
 * check, local checks of minimum, balance, quota and agreement checkbox, an agreement dialog, and
 * then either the presenter's reservation dialog or a risk confirm dialog before
 * presenter.placeOrder.
 */
package com.dornebex.mark.model_invest.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.applanga.android.Applanga;
import com.dornebex.frame.ActivityCollector;
import com.dornebex.mark.api_invest.model.FundActivityBean;
import com.dornebex.mark.api_invest.model.FundProductBean;
import com.dornebex.mark.api_kyc.KycAppRouterCommon;
import com.dornebex.mark.common.statistics.GATrackEventUtil;
import com.dornebex.mark.common.utils.StringSpanUtil;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.common_base.widget.BalanceView;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.FundPurchaseResultBean;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;

import kotlin.Unit;

import app.document.InvestAppRouter;
import check.ParamChecks;
import app.navigation.AppRouter;
import app.invest.nav.callback.VerifyListener;
import app.resource.CurrencyUtil;
import app.resource.ResourceUtil;
import app.resource.TimeUtils;
import app.ui.dialog.CountryLimitDialogUtils;
import app.invest.cache.ProductCategoryCache;
import app.invest.purchase.FundReservePresenter;
import app.invest.view.FundBuyView;
import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.NumberParser;
import app.decimal.TextFormat;
import app.ui.message.WalletRouter;

public class FundPurchaseActivity extends BaseActivity implements FundBuyView {
    /**
     * Its selected state follows the input's focus, and showAmountError swaps its background
     * between the normal and error underline.
     */
    public LinearLayout amountLayout;
    public MarkEditText amountInput;
    public ImageView currencyIcon;
    public TextView currencyText;
    public LinearLayout balanceLayout;
    public TextView balanceTitle;
    public TextView balanceText;
    /**
     * Visible only in buy mode; its getAvaBalance result is what onBalanceLoaded hands to
     * presenter.setBalance for the balance check.
     */
    public BalanceView balanceView;
    public TextView amountErrorText;
    public TextView limitDescText;
    public TextView introduceText;
    public CheckBox agreementCheckBox;
    
    public MarkKeyboard keyboard;
    public LinearLayout bottomLayout;
    public TextView confirmButton;
    
    /**
     * Created lazily on the first risk confirmation and then reused; buySuccess dismisses it if it
     * exists.
     */
    public FundPurchaseConfirmDialog confirmDialog;

    /**
     * Assigned in initData, so it is null until then and every presenter-backed handler relies on
     * initData having run.
     */
    public FundReservePresenter presenter;

    public TextView reserveTimeDescText;
    public TextView closeEndTimeText;
    public LinearLayout fundraisingSettlementLayout;
    public ImageView fundraisingSettlementIcon;
    public TextView fundraisingSettlementText;
    public TextView fundraisingSettlementDescText;
    public ImageView confirmTimeIcon;
    public TextView confirmTimeText;
    public TextView confirmTimeDescText;

    /**
     * Each launcher puts either a product id or a whole FundProductBean into the extras, and
     * optionally an isReservation flag; initData passes the whole extras bundle to
     * presenter.loadArguments.
     */
    public static void startActivity(Context context, String pid) {
        Intent intent = new Intent(context, FundPurchaseActivity.class);
        intent.putExtra("productId", pid);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String pid, Boolean isReservation) {
        Intent intent = new Intent(context, FundPurchaseActivity.class);
        intent.putExtra("productId", pid);
        intent.putExtra("isReservation", isReservation);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, FundProductBean productItemBean) {
        Intent intent = new Intent(context, FundPurchaseActivity.class);
        intent.putExtra("productItemBean", productItemBean);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, FundProductBean productItemBean, Boolean isReservation) {
        Intent intent = new Intent(context, FundPurchaseActivity.class);
        intent.putExtra("productItemBean", productItemBean);
        intent.putExtra("isReservation", isReservation);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_fund_purchase;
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
    public void initView() {
        refreshLayout = findViewById(R.id.swipe_fund_purchase);
        // Pull-to-refresh only re-requests balance, quota and holdings through reloadData; product
        // info is not reloaded by this path.
        refreshLayout.setOnRefreshListener(this::reloadData);
        bindAmountViews();
        bindProcedureViews();
        initAgreementView();
        bindBottomViews();
        this.limitDescText = findViewById(R.id.tv_fund_purchase_limit_desc);
        this.introduceText = findViewById(R.id.tv_fund_purchase_introduce);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setPageTitle(Applanga.d(this, R.string.buy));
        setHeaderBackListener(this::onBackClick);
    }

    @Override
    public void initData() {
        presenter = new FundReservePresenter(context, this);
        presenter.loadArguments(getIntent().getExtras());

        // Reservation mode shows the plain balance text filled by paddingBalance and hides
        // BalanceView; buy mode does the reverse, so only one balance source is ever visible.
        if (presenter.reservation) {
            Applanga.r(confirmButton, Applanga.d(this, R.string.fund_confirm_to_reserve));
            keyboard.setDoneKeyText(Applanga.d(this, R.string.fund_reserve));
            balanceTitle.setVisibility(View.VISIBLE);
            balanceText.setVisibility(View.VISIBLE);
            balanceView.setVisibility(View.GONE);
        } else {
            Applanga.r(confirmButton, Applanga.d(this, R.string.confirm_to_buy));
            keyboard.setDoneKeyText(Applanga.d(this, R.string.buy));
            balanceTitle.setVisibility(View.GONE);
            balanceText.setVisibility(View.GONE);
            balanceView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Three independent presenter requests; their results come back through the FundBuyView
     * callbacks, not through return values.
     */
    private void reloadData() {
        presenter.loadAvailableBalance();
        presenter.loadRemainingQuota();
        presenter.loadHoldingStatistics();
    }

    @Override
    public void paddingProductInfo(FundProductBean product) {
        // A null product leaves every view as it was, including the analytics event below.
        if (null == product) {
            return;
        }
        // Sends a product view event on every call, with the current and previous activity labels
        // as page and source.
        GATrackEventUtil.INSTANCE.start()
                .addParam("page_name", ActivityCollector.getActivityLabel(this))
                .addParam("class_name", "Trade")
                .addParam("product_level1", "finance")
                .addParam("product_level2", ProductCategoryCache.getEnShowName("16"))
                .addParam("product_code", product.getId())
                .addParam("product_name", product.getName())
                .addParam("source_page", ActivityCollector.getLast2TopActivityLabel())
                .sendEvent("product_detail_view");
        String currency = product.getCurrency();
        CurrencyUtil.loadCurrencyIcon(context, currency, currencyIcon);
        Applanga.r(currencyText, currency);

        // The hint uses the presenter's minimum with trailing zeros trimmed, while the procedure
        // line below formats the product's own min_purchase to eight decimals.
        String hint = Applanga.d(getResources(), R.string.minimum_amount_key) + AmountFormat.trimDecimalZeros(presenter.getMinPurchase());
        amountInput.setHintStr(hint);
        Applanga.r(reserveTimeDescText, String.format(Applanga.d(this, R.string.fund_min_desc), CurrencyUtil.joinCurrencyLabel(
                AmountFormat.formatEight(product.getMin_purchase()), currency)));

        FundActivityBean activityBean = product.getExtend();
        // Without extend data, all four timeline texts are blanked so stale values from an earlier
        // call don't remain.
        if (null == activityBean) {
            Applanga.r(closeEndTimeText, "");
            Applanga.r(fundraisingSettlementText, "");
            Applanga.r(confirmTimeText, "");
            Applanga.r(fundraisingSettlementDescText, "");
        } else {
            // In reservation mode, an activity status other than 1 or 9 shows next_end_at as the
            // close time and "--" as the confirm time; otherwise end_time and confirm_eq_time are
            // shown. For example, a reservation with status 3 shows next_end_at and "--".
            if (presenter.reservation && 1 != activityBean.getStatus() && 9 != activityBean.getStatus()) {
                Applanga.r(closeEndTimeText, TimeUtils.formatDate(activityBean.getNext_end_at()));
                Applanga.r(confirmTimeText, "--");
            } else {
                Applanga.r(closeEndTimeText, TimeUtils.formatDate(activityBean.getEnd_time()));
                Applanga.r(confirmTimeText, TimeUtils.formatDate(activityBean.getConfirm_eq_time()));
            }
            // The settlement date is end_time in every case where extend exists, independent of
            // the branch above.
            Applanga.r(fundraisingSettlementText, TimeUtils.formatDate(activityBean.getEnd_time()));

            // A zero fundraising yield hides the whole settlement row; otherwise its description
            // is filled with es_year_yield.
            if (activityBean.isFundraisingYield0()) {
                fundraisingSettlementLayout.setVisibility(View.GONE);
            } else {
                Applanga.r(fundraisingSettlementDescText, String.format(Applanga.d(this, R.string.fundraising_period_revenue_settlement), activityBean.getEs_year_yield()));
            }
        }

        if (product.isFixedIncomeFund()) {
            Applanga.r(confirmTimeDescText, Applanga.d(this, R.string.interest_period_starts));
        } else {
            Applanga.r(confirmTimeDescText, Applanga.d(this, R.string.confirm_shares));
        }

        // The settlement and confirm-time icons are always set as a pair from the same currency
        // branch, so both rows show the same icon family.
        if (currency.equals("")) {
            fundraisingSettlementIcon.setImageResource(R.drawable.ic_fundraising_settlement_btc);
            confirmTimeIcon.setImageResource(R.drawable.ic_schedule_settle_btc);
        } else if (currency.equals("")) {
            fundraisingSettlementIcon.setImageResource(R.drawable.ic_fundraising_settlement_eth);
            confirmTimeIcon.setImageResource(R.drawable.ic_schedule_settle_eth);
        } else {
            fundraisingSettlementIcon.setImageResource(R.drawable.ic_fundraising_settlement_usdc);
            confirmTimeIcon.setImageResource(R.drawable.ic_usd_product_step_settled);
        }

        // Both rates are joined as "fee real" into each intro template and later found again with
        // indexOf, so the list price can be struck through and the real price colored red.
        String feeRateStr = TextFormat.toPercentWithSign(product.getFee_rate());
        String realFeeRateStr = TextFormat.toPercentWithSign(product.getReal_fee_rate());
        // This default, based on closed_start_time, is used only where a branch below does not
        // overwrite it.
        String orderFeeDesc;
        if (product.isFixedIncomeFund()) {
            orderFeeDesc = String.format(Applanga.d(this, R.string.fund_purchase_rule_fixed_money_born), TimeUtils.formatDate(product.getClosed_start_time()));
        } else {
            orderFeeDesc = String.format(Applanga.d(this, R.string.fund_purchase_rule_shares_money_born), TimeUtils.formatDate(product.getClosed_start_time()));
        }
        String closeTimeDesc = String.format(Applanga.d(this, R.string.fund_close_period_desc), product.getClosed_time_desc());

        // Exactly one of three intros is built: reservation, open period that can be bought, or
        // the general closed-period rule.
        if (presenter.reservation) {
            // reservation
            fundraisingSettlementLayout.setVisibility(View.GONE);
            // The product status here is compared as a string, unlike the activity's integer
            // status; the settlement row comes back only for product status "1" or "9" with extend
            // present and a non-zero yield.
            if (("1".equals(product.getStatus()) || "9".equals(product.getStatus())) && activityBean != null
                    && !activityBean.isFundraisingYield0()) {
                fundraisingSettlementLayout.setVisibility(View.VISIBLE);
                Applanga.r(fundraisingSettlementDescText, String.format(Applanga.d(this, R.string.fundraising_period_revenue_settlement), activityBean.getEs_year_yield()));
            }

            if (activityBean != null) {
                orderFeeDesc = String.format(Applanga.d(this, R.string.fund_purchase_rule_shares_money_born), TimeUtils.formatDate(activityBean.getConfirm_eq_time()));
            }

            String introduce;
            // Same status rule as the timeline above: when the activity status is neither 1 nor 9,
            // the intro uses the template that only names next_end_at.
            if (activityBean != null && 1 != activityBean.getStatus() && 9 != activityBean.getStatus()) {
                introduce = String.format(Applanga.d(this, R.string.fund_purchase_rule_desc_reserve_no_confirm_shares_day), feeRateStr + " " + realFeeRateStr, TimeUtils.formatDate(activityBean.getNext_end_at()));
            } else {
                introduce = String.format(Applanga.d(this, R.string.fund_purchase_rule_desc_reserve), feeRateStr + " " + realFeeRateStr, activityBean != null ? TimeUtils.formatDate(activityBean.getEnd_time()) : "", orderFeeDesc);
            }
            // Product status "3" gets no lock-up sentence, which is why the closeTimeDesc lookup
            // below checks for -1.
            if (!"3".equals(product.getStatus())) {
                introduce += String.format(Applanga.d(this, R.string.fund_purchase_rule_desc_reserve_lock_up_period_desc), closeTimeDesc);
            }
            introduce += product.getTrans_desc();
            SpannableStringBuilder style = SpannableStringBuilder.valueOf(introduce);
            // indexOf finds the first occurrence, so if the fee and real-fee strings are equal
            // (say both "0.10%"), the strike and the red span land on the same first copy.
            int startIndex = introduce.indexOf(feeRateStr);
            int endIndex = startIndex + feeRateStr.length();
            style.setSpan(new StrikethroughSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            startIndex = introduce.indexOf(realFeeRateStr);
            endIndex = startIndex + realFeeRateStr.length();
            style.setSpan(new ForegroundColorSpan(getColor(R.color.textColorRed)), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            startIndex = introduce.indexOf(closeTimeDesc);
            // closeTimeDesc appears only when the lock-up sentence was appended or the chosen
            // template contains it; without this check a -1 start would make setSpan throw.
            if (-1 != startIndex) {
                endIndex = startIndex + closeTimeDesc.length();
                style.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                style.setSpan(new ForegroundColorSpan(getColor(R.color.textColorBody)), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            Applanga.r(this.introduceText, style);

        } else if (product.isOpenPeriodAndCanBuy()) {
            // open
            fundraisingSettlementLayout.setVisibility(View.GONE);
            // This branch reads extend without a null check, so it needs isOpenPeriodAndCanBuy to
            // be true only for products that carry extend data.
            orderFeeDesc = String.format(Applanga.d(this, R.string.fund_purchase_rule_shares_money_born), TimeUtils.formatDate(activityBean.getConfirm_eq_time()));
            String buyDesc = activityBean.getBuy_desc();
            // An empty or null buy_desc becomes "" so the concatenation below does not append the
            // text "null".
            if (TextUtils.isEmpty(buyDesc)) {
                buyDesc = "";
            }
            String introduce = String.format(Applanga.d(this, R.string.fund_purchase_open_rule_desc), feeRateStr + " " + realFeeRateStr,
                    TimeUtils.formatDate(activityBean.getEnd_time()), orderFeeDesc) + buyDesc;
            SpannableStringBuilder style = SpannableStringBuilder.valueOf(introduce);
            int startIndex = introduce.indexOf(feeRateStr);
            int endIndex = startIndex + feeRateStr.length();
            style.setSpan(new StrikethroughSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            startIndex = introduce.indexOf(realFeeRateStr);
            endIndex = startIndex + realFeeRateStr.length();
            style.setSpan(new ForegroundColorSpan(getColor(R.color.textColorRed)), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            Applanga.r(this.introduceText, style);

        }  else {
            // When extend exists, its confirm_eq_time overrides the default order-fee text;
            // otherwise the closed_start_time version built above is used.
            String orderFee = activityBean != null ? String.format(Applanga.d(this, R.string.fund_purchase_rule_shares_money_born), TimeUtils.formatDate(activityBean.getConfirm_eq_time())) : orderFeeDesc;
            // closeTimeDesc is passed into this template, so the bold span below finds it with no
            // -1 check, as long as the template contains its placeholder.
            String introduce = String.format(Applanga.d(this, R.string.fund_purchase_rule_desc), feeRateStr + " " + realFeeRateStr, activityBean != null ? TimeUtils.formatDate(activityBean.getEnd_time()) : "", orderFee, closeTimeDesc) + product.getTrans_desc();
            SpannableStringBuilder style = SpannableStringBuilder.valueOf(introduce);
            int startIndex = introduce.indexOf(feeRateStr);
            int endIndex = startIndex + feeRateStr.length();
            style.setSpan(new StrikethroughSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            startIndex = introduce.indexOf(realFeeRateStr);
            endIndex = startIndex + realFeeRateStr.length();
            style.setSpan(new ForegroundColorSpan(getColor(R.color.textColorRed)), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            startIndex = introduce.indexOf(closeTimeDesc);
            endIndex = startIndex + closeTimeDesc.length();
            style.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(getColor(R.color.textColorBody)), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            Applanga.r(this.introduceText, style);
        }
    }

    @Override
    public void paddingLimitDesc(String desc) {
        // A null or empty limit description hides the row instead of showing an empty line.
        if (TextUtils.isEmpty(desc)) {
            this.limitDescText.setVisibility(View.GONE);
        } else {
            limitDescText.setVisibility(View.VISIBLE);
            Applanga.r(limitDescText, desc);
        }
    }

    /**
     * Builds one sentence "agree prefix + agreement title + joiner + risk title" and makes each
     * title a colored, clickable span that opens its own dialog.
     */
    public final void initAgreementView() {
        agreementCheckBox = findViewById(R.id.cb_purchase_agreement);

        TextView agreementTextView = findViewById(R.id.tv_purchase_agreement);
        String individualTerminalDepositService = ResourceUtil.getString(R.string.finance_agreement);
        String riskWarningService = ResourceUtil.getString(R.string.risk_reminder);
        String completeText = Applanga.d(getResources(), R.string.had_read_and_agree) + " " + individualTerminalDepositService
                + ResourceUtil.getString(R.string.td_and_risk_reminder) + riskWarningService;
        SpannableString spannableString = new SpannableString(completeText);

        // Both titles are found by their first occurrence in the full sentence, so a title that
        // also appears in the prefix would get its span there instead.
        int startIndex = completeText.indexOf(individualTerminalDepositService);
        int endIndex = startIndex + individualTerminalDepositService.length();
        StringSpanUtil.INSTANCE.setSpanColor(spannableString, startIndex, endIndex);
        StringSpanUtil.INSTANCE.setSpanClick(spannableString, startIndex, endIndex, this::onAgreementTextClick);

        startIndex = completeText.indexOf(riskWarningService);
        endIndex = startIndex + riskWarningService.length();
        StringSpanUtil.INSTANCE.setSpanColor(spannableString, startIndex, endIndex);
        StringSpanUtil.INSTANCE.setSpanClick(spannableString, startIndex, endIndex, this::onAgreementContentClick);

        Applanga.r(agreementTextView, spannableString);
        // LinkMovementMethod is needed for the clickable spans to receive taps, and the
        // transparent highlight removes the press background on them.
        agreementTextView.setMovementMethod(LinkMovementMethod.getInstance());
        agreementTextView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Binds the amount area and wires input, the custom keyboard and the dismiss area; the
     * keyboard and dismiss paths also touch bottomLayout, which bindBottomViews assigns later in
     * initView.
     */
    public final void bindAmountViews() {
        amountLayout = findViewById(R.id.ll_fund_purchase_amount);
        amountInput = findViewById(R.id.met_fund_purchase_amount);
        currencyIcon = findViewById(R.id.iv_fund_purchase_currency);
        currencyText = findViewById(R.id.tv_fund_purchase_currency);
        balanceLayout = findViewById(R.id.ll_fund_purchase_balance);
        balanceTitle = findViewById(R.id.tv_fund_purchase_balance_title);
        balanceText = findViewById(R.id.tv_fund_purchase_balance);
        balanceView = findViewById(R.id.view_balance);
        
        TextView depositText = findViewById(R.id.tv_fund_purchase_deposit);
        // The deposit link is null-checked, so binding still works if the layout has no such view.
        if (depositText != null) {
            depositText.setOnClickListener(view -> onDepositClick(depositText, view));
        }
        amountErrorText = findViewById(R.id.tv_fund_purchase_amount_error);
        
        amountInput.setOnContentChangeListener(this::onAmountChanged);
        amountInput.setOnEditFocusChangedListener(this::onAmountFocusChanged);
        amountInput.setRightClickListener(this::onMaxClick);

        // Disable system keyboard
        amountInput.setShowSoftInputOnFocus(false);
        
        keyboard = findViewById(R.id.keyboard_fund_purchase);
        keyboard.setEditText(amountInput.getEditText());
        
        LinearLayout touchDismissArea = findViewById(R.id.ll_fund_purchase_touch_dismiss_area);
        touchDismissArea.setOnClickListener(this::onTouchDismissClick);
        
        // Request focus on the amount input initially
        amountInput.requestToFocus();

        // onKeyboardFocusChanged is attached only after the initial requestToFocus, and it touches
        // bottomLayout, which is still unassigned at this point.
        amountInput.setOnEditFocusChangedListener(this::onKeyboardFocusChanged);
        
        // The keyboard's done key starts the same purchase chain as the confirm button; its
        // dismiss does what onTouchDismissClick does.
        keyboard.setDoneClickListener(new MarkKeyboard.DoneClickListener() {
            @Override
            public void done() {
                confirmToBuy();
            }
            
            @Override
            public void dismiss() {
                amountInput.clearFocus();
                keyboard.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void showCountryLimitDialog(String url) {
        CountryLimitDialogUtils.show(getSupportFragmentManager(), url);
    }

    @Override
    public void showKycLimitDialog() {
        KycAppRouterCommon.INSTANCE.getKycExportImpl().showKYCLimitDialog(null, getSupportFragmentManager(), ProductCategoryCache.getKycLevel("16"));
    }

    @Override
    public void showAmountError(String value) {
        // Null or empty clears the error state and brings back the balance row; any message hides
        // the balance row and shows the error in its place with the error underline.
        if (TextUtils.isEmpty(value)) {
            balanceLayout.setVisibility(View.VISIBLE);
            amountErrorText.setVisibility(View.GONE);
            amountLayout.setBackgroundResource(R.drawable.bg_edit_gray_only_line);
            Applanga.r(amountErrorText, "");
        } else {
            balanceLayout.setVisibility(View.GONE);
            amountErrorText.setVisibility(View.VISIBLE);
            amountLayout.setBackgroundResource(R.drawable.bg_edit_gray_error_only_line);
            Applanga.r(amountErrorText, value);
        }
    }

    @Override
    public void showFSLoading() {
        showFullScreenLoading();
    }

    @Override
    public void dismissFSLoading() {
        dismissFullScreenLoading();
    }

    @Override
    public void onRefreshCashierBalance(String currency) {
        balanceView.getBalance(getSupportFragmentManager(), "16", currency,
                this::onLoadingStart, this::onBalanceLoadComplete);
    }

    @Override
    public void paddingBalance(String balance) {
        // A null balance means the fetch failed; the failure text goes into the amount error slot
        // and balanceText keeps its old value.
        if (null == balance) {
            showAmountError(Applanga.d(this, R.string.fund_get_balance_failed_desc));
            return;
        }
        Applanga.r(balanceText, balance);
    }

    private void onDepositClick(TextView depositText, View view) {
        // Repeated taps on the deposit link are ignored by the double-click guard.
        if (isDoubleClick(depositText)) {
            return;
        }

        showDepositDialog();
        ParamChecks.checkNotEmpty("");
    }

    public void showDepositDialog() {
        // The deposit dialog is opened for the presenter's currency.
        WalletRouter.getDepositDialog().show(getSupportFragmentManager(), presenter.getCurrency());
    }

    /**
     * Returns Unit so it can be used as a Kotlin function callback from the span click; nothing
     * opens when the presenter has no agreement text.
     */
    private Unit showAgreementTextDialog() {
        String valueOf = presenter.getAgreementText();
        if (TextUtils.isEmpty(valueOf)) {
            return null;
        }

        // FundAgreementDialog takes content and text as its two arguments; this screen passes only
        // one of them and leaves the other null.
        new FundAgreementDialog(null, valueOf).setOnclickListener(FundPurchaseActivity::onAgreementTextDialogClick).show(getSupportFragmentManager());
        return null;
    }

    private Unit showAgreementContentDialog() {
        String valueOf = presenter.getAgreementContent();
        if (TextUtils.isEmpty(valueOf)) {
            return null;
        }

        new FundAgreementDialog(valueOf, null).setOnclickListener(FundPurchaseActivity::onAgreementContentDialogClick).show(getSupportFragmentManager());
        return null;
    }

    /**
     * No-op click handlers for the agreement dialogs; they return Unit only to satisfy the Kotlin
     * callback type.
     */
    public static Unit onAgreementContentDialogClick() {
        return null;
    }

    public static Unit onAgreementTextDialogClick() {
        return null;
    }

    @Override
    public String getInputAmount() {
        return amountInput.getContent();
    }

    /**
     * Checks run in order and stop at the first failure: minimum amount, available balance, quota
     * (buy mode only), then the agreement checkbox. For example, with a minimum of 100 and an
     * input of 50, only the minimum error is shown, in the amount error slot; the other failures
     * use showError.
     */
    public void checkInputBeforePurchase(String amount) {
        if (!AmountFormat.greaterOrEqual(amount, presenter.getMinPurchase())) {
            showAmountError(String.format(Applanga.d(getResources(), R.string.please_over_than_minimum_quantity), AmountFormat.formatFourGrouped(presenter.getMinPurchase()) + " " + presenter.getCurrency()));
            return;
        }

        if (!AmountFormat.isAtLeast(presenter.getBalance(), amount)) {
            showError(Applanga.d(getResources(), R.string.available_balance_not_enough));
            return;
        }

        if (!presenter.reservation) {
            if (!AmountFormat.isAtLeast(presenter.getQuota(), amount)) {
                showError(Applanga.d(getResources(), R.string.residue_balance_not_enough));
                return;
            }
        }

        if (!this.agreementCheckBox.isChecked()) {
            showError(Applanga.d(getResources(), R.string.please_agree_finance_agreement));
            return;
        }

        // Unlike showAgreementTextDialog, this opens the dialog even if the agreement text is
        // empty; only its click listener moves on to proceedWithPurchase.
        String agreementText = presenter.getAgreementText();
        new FundAgreementDialog(null, agreementText).setOnclickListener(() -> onProceedWithPurchase(amount)).show(getSupportFragmentManager());
    }

    /**
     * On focus gain it shows the custom keyboard and hides the bottom bar; on focus loss it only
     * clears the selected state, and hiding the keyboard is left to the dismiss paths.
     */
    private void onKeyboardFocusChanged(boolean isSelected) {
        amountLayout.setSelected(isSelected);
        if (isSelected) {
            keyboard.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
            amountInput.requestToFocus();
        }
    }
    
    /**
     * Entry point for both the confirm button and the keyboard done key; a zero amount is rejected
     * before any permission request.
     */
    public void confirmToBuy() {
        final String amount = amountInput.getContent();
        if (DecimalUtils.isZero(amount)) {
            showError(Applanga.d(getResources(), R.string.please_input_buy_amount));
            return;
        }

        // The category permission check shows full-screen loading in onPrepare and dismisses it on
        // pass or failure; the local input checks run only after it passes.
        AppRouter.getProductCategoryProvider().checkPermission(context, "16", getSupportFragmentManager(), new VerifyListener() {
            @Override
            public void onPass() {
                dismissFullScreenLoading();
                checkInputBeforePurchase(amount);
            }

            @Override
            public void onPrepare() {
                showFullScreenLoading();
            }

            @Override
            public void onFailed(int errorCode, String status) {
                dismissFullScreenLoading();
            }
        }, true);
    }

    private void onConfirmClick(View view) {
        // Guards against a second tap starting the permission check and dialogs twice.
        if (isDoubleClick(confirmButton)) {
            return;
        }
        
        confirmToBuy();
    }

    /**
     * Re-validates through the presenter after the agreement dialog; reservation hands the amount
     * to the presenter's dialog, while buy mode goes to the risk confirmation, which reads the
     * input field again instead of using content.
     */
    private Unit proceedWithPurchase(String content) {
        // 检查是否有效
        if (!presenter.isAmountValid()) {
            return null;
        }

        if (presenter.reservation) {
            presenter.showReserveConfirmDialog(getSupportFragmentManager(),
                    content, presenter.getCurrency());
            return null;
        }

        showPurchaseConfirmDialog();
        return null;
    }

    /**
     * Used as the risk dialog's confirm listener: it sends the deal event only when the presenter
     * has a product, and places the order either way.
     */
    private void trackSubmitAndPlaceOrder() {
        if (amountInput == null) {
            return;
        }

        if (null != presenter.product) {
            GATrackEventUtil.INSTANCE.start()
                    .addParam("class_name", "Trade")
                    .addParam("product_level1", "finance")
                    .addParam("product_level2", ProductCategoryCache.getEnShowName("16"))
                    .addParam("product_code", presenter.product.getId())
                    .addParam("product_name", presenter.product.getName())
                    .addParam("amount", amountInput.getContent())
                    .addParam("currency", presenter.getCurrency())
                    .addParam("invest_day", "NULL")
                    .addParam("end_type", "default")
                    .addParam("is_coupon", false)
                    .addParam("buy_date", TimeUtils.formatDateTime(System.currentTimeMillis()))
                    .addParam("fixed_start", TimeUtils.formatDateTime(presenter.product.getClosed_start_time()))
                    .addParam("fixed_end", "NULL")
                    .sendEvent("product_deal_submit");
        }

        presenter.placeOrder(amountInput.getContent());
    }

    public void showPurchaseConfirmDialog() {
        String riskLevel = presenter.getRiskLevel();
        // With no risk level, the order is placed at once with no confirm dialog and no deal
        // event.
        if (TextUtils.isEmpty(riskLevel)) {
            presenter.placeOrder(amountInput.getContent());
            return;
        }

        if (confirmDialog == null) {
            confirmDialog = new FundPurchaseConfirmDialog();
            confirmDialog.setConfirmListener(this::trackSubmitAndPlaceOrder);
        }
        confirmDialog.showDialog(getSupportFragmentManager(), riskLevel);
    }

    @Override
    public void buySuccess(FundPurchaseResultBean.DataBean buyResult) {
        // The confirm dialog is closed before the result screen opens; finish then removes this
        // screen so going back does not return to it.
        DialogFragment dialogFragment = confirmDialog;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        FundPurchaseResultActivity.startActivity(context, presenter.getProduct(), buyResult);

        InvestAppRouter.getInvestAppProvider().notifyPurchaseSuccess();

        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Ends the BalanceView loading and hands its available balance to the presenter, which
     * checkInputBeforePurchase later compares against.
     */
    private Unit onBalanceLoaded() {
        dismissLoading();
        presenter.setBalance(balanceView.getAvaBalance());
        return null;
    }

    private Unit showLoadingUnit() {
        showLoading();
        return null;
    }

    /**
     * purchaseCount is the number of decimal places allowed, and each branch rewrites the field
     * through setContent when the text breaks that rule.
     */
    public final void onAmountChanged(String content) {
        int purchaseCount = presenter.getPurchaseCount();
        String dot = NumberParser.decimalSeparator();
        // With zero decimals, any fraction is cut: "12.5" becomes "12" and ".5" becomes "";
        // without a separator one leading zero is removed, so "05" becomes "5".
        if (purchaseCount == 0) {
            if (content.contains(dot)) {
                String cut = content.startsWith(dot) ? "" : TextFormat.splitByDelimiter(content, dot)[0];
                amountInput.setContent(cut);
            } else {
                if (content.startsWith("0") && content.length() > 1 ) {
                    String substring = content.substring(1);
                    amountInput.setContent(substring);
                }
            }

            presenter.isAmountValid();

        } else if (content.startsWith(dot)) {
            String substring = "0" + content;
            amountInput.setContent(substring);
        } else {
            // Without a separator and with a leading zero, an all-zero value such as "000"
            // collapses to "0", and anything else loses its first character, so "012" becomes
            // "12".
            if (!content.contains(dot)) {
                if (content.startsWith("0")) {
                    if (content.length() > 1) {
                        if (DecimalUtils.toBigDecimal(content).compareTo(DecimalUtils.toBigDecimal("0")) == 0) {
                            content = "0";
                        } else if (content.startsWith("0")) {
                            content = content.substring(1);
                        }
                        amountInput.setContent(content);
                    }
                }
            } else if (content.contains(dot)) {
                // The fraction is cut only once it has digits after the separator. For example,
                // with purchaseCount 2, "1.2345" has i = 1 and is cut to substring(0, 4), "1.23".
                if (!content.endsWith(dot)) {
                    int i = content.indexOf(dot);
                    String[] split = TextFormat.splitByDelimiter(content, dot);
                    String sec = split[1];
                    if (sec.length() > purchaseCount) {
                        // 截取小数点后为数为多少个
                        String bet = content.substring(0, i + purchaseCount + 1);
                        amountInput.setContent(bet);
                    }
                }
            }
            presenter.isAmountValid();
        }
    }
    
    private void onAmountFocusChanged(boolean isFocused) {
        amountLayout.setSelected(isFocused);
    }
    
    /**
     * Fills the field with the presenter's computed maximum and focuses the input.
     */
    private void onMaxClick(View view) {
        String content = presenter.calculateMaxAmount();
        amountInput.setContent(content);
        amountInput.requestFocus();
    }
    
    /**
     * Tapping outside the input does the same as the keyboard's dismiss: clear focus, hide the
     * keyboard, bring back the bottom bar.
     */
    private void onTouchDismissClick(View view) {
        amountInput.clearFocus();
        keyboard.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
    }

    public final void bindProcedureViews() {
        reserveTimeDescText = findViewById(R.id.tv_fund_procedures_reserve_time_desc);
        closeEndTimeText = findViewById(R.id.tv_fund_procedures_close_end_time);
        fundraisingSettlementLayout = findViewById(R.id.ll_fund_procedures_fundraising_settlement);
        fundraisingSettlementIcon = findViewById(R.id.iv_fund_procedures_fundraising_settlement);
        fundraisingSettlementText = findViewById(R.id.tv_fund_procedures_fundraising_settlement);
        fundraisingSettlementDescText = findViewById(R.id.tv_fund_procedures_fundraising_settlement_desc);
        confirmTimeIcon = findViewById(R.id.iv_fund_procedures_confirm_time);
        confirmTimeText = findViewById(R.id.tv_fund_procedures_confirm_time);
        confirmTimeDescText = findViewById(R.id.tv_fund_procedures_confirm_time_desc);
    }

    @Override
    public void attachBaseContext(Context base) {
        // The framework is given the context returned by Applanga.u(base) instead of base itself.
        super.attachBaseContext(Applanga.u(base));
    }
    
    /**
     * Binds the bottom bar that the keyboard hides while the amount field is focused.
     */
    public final void bindBottomViews() {
        bottomLayout = findViewById(R.id.ll_purchase_bottom);
        confirmButton = findViewById(R.id.tv_purchase_confirm);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Public bridges so that method references passed as Kotlin callbacks can reach the private
     * handlers above; each just returns what its private method returns.
     */
    public Unit onAgreementTextClick() {
        return this.showAgreementTextDialog();
    }

    public Unit onAgreementContentClick() {
        return this.showAgreementContentDialog();
    }

    public Unit onLoadingStart() {
        return this.showLoadingUnit();
    }

    public Unit onBalanceLoadComplete() {
        return this.onBalanceLoaded();
    }

    public Unit onProceedWithPurchase(String content) {
        return this.proceedWithPurchase(content);
    }
}
