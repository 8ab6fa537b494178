/*
 * Runs the purchase screen for a fixed-term product, in a regular mode or a free-trial mode chosen
 * by presenter.isFreeTrial. FixedPurchasePresenter holds the product, quota, currency and order
 * state, and calls back into the padding and show methods here to fill the views. initData builds
 * the presenter from the intent extras. initView links the amount field to a custom keyboard,
 * cleans up each edit, and asks the presenter to validate the amount and recompute the payout. A
 * regular purchase needs the agreement checkbox and the product status, then a category dialog
 * whose VerifyListener shows a loading view and calls createOrder on pass.
 */
package com.dornebex.mark.model_calbetia.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.api_coupons.model.CouponItemBean
import com.dornebex.mark.api_calbetia.model.LoanAgreementBean
import com.dornebex.mark.api_wallet.model.AssetsItemBean
import com.dornebex.mark.common_base.BaseActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_calbetia.R
import com.dornebex.mark.model_calbetia.contract.FixedPurchaseContract
import com.dornebex.mark.model_calbetia.databinding.ActivityFixedPurchaseBinding
import com.dornebex.mark.model_calbetia.model.FixedFreeTrialOrderBean
import com.dornebex.mark.model_calbetia.model.FixedFreeTrialProductBean
import com.dornebex.mark.model_calbetia.model.FixedProductBean
import com.dornebex.mark.model_calbetia.presenter.FixedPurchasePresenter
import com.dornebex.mark.widget.MarkKeyboard

import app.navigation.AppRouter
import app.invest.nav.callback.BackgroundClickListener
import app.invest.nav.callback.VerifyListener
import app.resource.CurrencyUtil
import app.resource.ViewUtil
import app.resource.ResourceUtil
import app.resource.TimeUtils
import app.fixedorder.util.DecimalFormatUtil
import app.fixedorder.util.FixedOrderMapper
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.NumberParser
import app.decimal.TextFormat
import app.ui.message.WalletRouter

import unnamed.click
import unnamed.gone
import unnamed.visible

@Route(path = "/model_calbetia/fixedpurchase")
class FixedPurchaseActivity : BaseActivity(), FixedPurchaseContract.ViewListener {
    /**
     * The binding is created by the delegate and handed to BaseActivity through
     * provideViewBinding.
     */
    private val viewBinding by ActivityViewBindingDelegate(ActivityFixedPurchaseBinding::class.java)
    /**
     * Created in initData. Every listener set up in initView reads it, so it must exist before any
     * of those listeners fire.
     */
    lateinit var presenter: FixedPurchasePresenter
    /**
     * These three views are found by id in initAgreementView. The presenter callbacks that touch
     * them (updateIsFreeTrial, paddingAgreement) must therefore not run before initView.
     */
    private lateinit var mLayoutAgreement: LinearLayout
    private lateinit var mCbAgreement: CheckBox
    private lateinit var mTvAgreement: TextView

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun initData() {
        presenter = FixedPurchasePresenter(context, this)
        // The whole extras bundle built by startActivity below is passed on here. The presenter
        // reads the currency, product and free-trial settings from it.
        presenter.setData(intent.extras)
    }

    override fun initHeader() {
        super.initHeader()
        setHeaderBackListener {
            finish()
        }
    }

    override fun initView() {
        viewBinding.apply {
            // The system soft keyboard is suppressed on focus, and the MarkKeyboard writes into
            // the same EditText instead.
            metAmount.setShowSoftInputOnFocus(false)
            keyboard.editText = metAmount.getEditText()
            layoutTouchDismissArea.click(FixedPurchaseActivityInitViewClosure1x1(this))
            // Gaining focus shows the custom keyboard and hides the confirm button. The keyboard's
            // dismiss callback reverses both, so only one of the two is on screen at a time.
            metAmount.setOnEditFocusChangedListener {
                layoutAmount.isSelected = it
                if (it) {
                    keyboard.visibility = View.VISIBLE
                    purchaseConfirm.visibility = View.GONE
                }
            }
            // Runs on every edit and rewrites the text to a valid amount before validation.
            // Examples: with a scale of 2, "1.2345" becomes "1.23"; "05" becomes "5"; "00" becomes
            // "0"; a lone separator becomes "0" followed by the separator.
            metAmount.setOnContentChangeListener {
                // The separator comes from NumberParser, so the checks below follow whichever
                // separator it reports, not a fixed dot.
                val decimalSplitStr = NumberParser.decimalSeparator()
                // This is the number of decimals allowed for the current currency and bounds the
                // fraction length in the branch below.
                val maxScale = FixedOrderMapper.getOrderKind(presenter.currency)
                when {
                    // The branch returns before validation. The presenter is only asked to judge
                    // the amount once the text no longer starts with the separator.
                    it.startsWith(decimalSplitStr) -> {//以小数点开头时在前面补0
                        metAmount.content = "0$it"
                        return@setOnContentChangeListener
                    }
                    // This branch is tested before the leading-zero one, so a value like "0.5" is
                    // only checked for its decimal length.
                    decimalSplitStr in it -> {//如果输入框内有小数点
                        // A trailing separator is left alone so the user can go on typing
                        // decimals. Otherwise splitting on the separator gives the fraction at
                        // index 1.
                        if (!it.endsWith(decimalSplitStr)) {
                            val firstIndex = it.indexOf(decimalSplitStr, 0, false)
                            val decimalLength =
                                TextFormat.splitByDelimiter(it, decimalSplitStr)[1].length
                            if (decimalLength > maxScale) {   //小数位数超过币种精度
                                // Keeps everything up to the separator plus maxScale digits. For
                                // "12.3456" with scale 2, firstIndex is 2 and the cut at 5 gives
                                // "12.34".
                                metAmount.content = it.substring(0, firstIndex + maxScale + 1)
                            }
                        }
                    }
                    it.startsWith("0") -> {//第一位为0
                        if (it.length > 1) {
                            if (decimalSplitStr !in it) {
                                // The zero check compares numeric values, so any string of zeros
                                // collapses to "0". Any other leading-zero integer loses one
                                // leading character.
                                val compareResult =
                                    NumberParser.toBigDecimal(it).compareTo(NumberParser.toBigDecimal("0")) == 0
                                if (compareResult) {
                                    metAmount.content = "0"
                                } else {
                                    if (it.startsWith("0")) {
                                        metAmount.content = it.substring(1)
                                    }
                                }
                            }
                        }
                    }
                }
                // Both calls get the text after any correction above, so validation and payout
                // always see the cleaned amount.
                presenter.judgeAmountEffective(metAmount.content)
                presenter.getExpectedPayout(metAmount.content)
            }

            metAmount.setRightClickListener {
                // The right-hand action fills in the presenter's maxCanBuy as the amount, and that
                // edit then runs through the content listener above.
                metAmount.content = presenter.maxCanBuy
            }
            // Focusing the field at start-up fires the focus listener, so the custom keyboard is
            // open when the page first appears.
            metAmount.requestToFocus()
            ivAmountErrorDesc.click {
                // Does nothing until the presenter has a quotaBean. Held amount and remaining
                // quota are formatted with AmountFormat.formatEight and labelled with the current
                // currency.
                presenter.quotaBean?.apply {
                    val heldValue =
                        CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(hold_amount), presenter.currency)
                    val leftValue = CurrencyUtil.joinCurrencyLabel(
                        AmountFormat.formatEight(user_quota_manage_left),
                        presenter.currency
                    )
                    val content =
                        if (vip_quota.isNullOrEmpty() || vip_quota == "-1") {
                            String.format(
                                getString(R.string.fixed_single_invest_limit_content),
                                heldValue,
                                leftValue
                            )
                        } else {
                            String.format(
                                getString(R.string.fixed_single_invest_limit_vip_content),
                                heldValue,
                                leftValue
                            )
                        }
                    CommonDialog().setTitle(getString(R.string.fixed_single_invest_limit_title))
                        .setContent(content)
                        .setButtonContent(getString(R.string.got_it))
                        .show(supportFragmentManager)
                }
            }

            keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
                override fun done() {
                    // Quick repeated taps on Done are dropped, so a second order request is not
                    // started.
                    if (ViewUtil.isFastClick()) {
                        return
                    }
                    // In free-trial mode Done creates the order at once. It skips the agreement
                    // check, the status check and the category dialog that the confirm button uses
                    // in that mode.
                    if (presenter.isFreeTrial) {
                        presenter.createFreeTrialOrder()
                    } else {
                        if (!mCbAgreement.isChecked) {
                            showError(resources.getString(R.string.please_agree_finance_agreement))
                            return
                        }
                        // A null or empty status stops silently. Only "2" goes on to confirmToBuy;
                        // "1" and "3" show the to_be_sell and sold_out messages, and any other
                        // value does nothing.
                        val status = presenter.productBean?.status
                        if (status.isNullOrEmpty()) {
                            return
                        }
                        when (status) {
                            "3" -> {
                                showError(getString(R.string.sold_out))
                            }
                            "1" -> {
                                showError(getString(R.string.to_be_sell))
                            }
                            "2" -> {
                                confirmToBuy()
                            }
                        }
                    }
                }

                override fun dismiss() {
                    keyboard.visibility = View.GONE
                    purchaseConfirm.visibility = View.VISIBLE
                    // Clearing focus here keeps the focus listener from reopening the keyboard
                    // until the user taps the field again.
                    metAmount.clearFocus()
                }
            })

            deposit.click {
                WalletRouter.getDepositDialog()
                    .showDepositDialog(this@FixedPurchaseActivity.supportFragmentManager, presenter.currency)
            }

            // Must run before any tap on the confirm button or keyboard Done, because both read
            // mCbAgreement.
            initAgreementView()
            purchaseConfirm.click {
                if (presenter.isFreeTrial) {
                    // The free-trial confirm opens the category dialog with
                    // FixedPurchaseActivityInitViewClosure1x8x1 as its listener, instead of the
                    // regular purchase path.
                    AppRouter.getProductCategoryProvider()
                        .showCategoryDialog(
                            this@FixedPurchaseActivity,
                            "6",
                            this@FixedPurchaseActivity.supportFragmentManager,
                            FixedPurchaseActivityInitViewClosure1x8x1(this@FixedPurchaseActivity),
                            true
                        )
                } else if (mCbAgreement.isChecked) {
                    confirmToBuy()
                } else {
                    showError(resources.getString(R.string.please_agree_finance_agreement))
                }
            }
        }
    }

    /**
     * Shared by the keyboard Done and the confirm button. It stops on an empty amount and
     * otherwise goes on only when presenter.judgeAmountEffective returns true for the same text.
     */
    private fun confirmToBuy() {
        viewBinding.apply {
            // The amount is read once here. The VerifyListener below orders exactly this value
            // even if the field changes while the dialog is open.
            val amount = metAmount.content
            if (TextUtils.isEmpty(amount)) {
                showError(resources.getString(R.string.please_input_buy_amount))
                return
            }
            if (presenter.judgeAmountEffective(amount)) {
                AppRouter.getProductCategoryProvider()
                    .showCategoryDialog(
                        context,
                        "6",
                        this@FixedPurchaseActivity.supportFragmentManager,
                        object : VerifyListener {
                            // onPrepare shows the full-screen loading and both onPass and onFailed
                            // remove it. An order is created only on pass.
                            override fun onPass() {
                                dismissFullScreenLoading()
                                presenter.createOrder(amount)
                            }

                            override fun onFailed(errCode: Int, errMessage: String?) {
                                dismissFullScreenLoading()
                            }

                            override fun onPrepare() {
                                showFullScreenLoading()
                            }
                        },
                        true
                    )
            }
        }
    }

    private fun initAgreementView() {
        mLayoutAgreement = findViewById(R.id.ll_purchase_agreement)
        mCbAgreement = findViewById(R.id.cb_purchase_agreement)
        // Starts unchecked on each setup, so a regular purchase always needs an explicit tick
        // first.
        mCbAgreement.isChecked = false
        // Only a change to checked with presenter.isNeedRemindRisk set opens the risk dialog, and
        // it offers the do-not-remind option. A fast repeat click skips the dialog but leaves the
        // box checked.
        mCbAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (presenter.isNeedRemindRisk) {
                    if (ViewUtil.isFastClick()) {
                        return@setOnCheckedChangeListener
                    }
                    showRiskAgreementDialog(presenter.riskAgreementBean, true)
                }
            }
        }
        mTvAgreement = findViewById(R.id.tv_purchase_agreement)
    }

    override fun showRiskAgreementDialog(
        riskAgreementBean: LoanAgreementBean?,
        isShowNotRemindAgain: Boolean
    ) {
        // The result goes to FixedPurchaseActivityShowRiskAgreementDialogClosure1x1, which
        // receives the presenter. The agreement text link calls this with isShowNotRemindAgain
        // false, the checkbox with true.
        TDRiskAgreementDialog().showAgreement(
            supportFragmentManager,
            riskAgreementBean,
            isShowNotRemindAgain,
            FixedPurchaseActivityShowRiskAgreementDialogClosure1x1(presenter)
        )
    }

    /**
     * Free-trial mode makes the amount read-only and hides the agreement, balance and keyboard. It
     * leaves the confirm button as the only action. Regular mode only reveals the common layout
     * and the agreement row.
     */
    override fun updateIsFreeTrial(isFreeTrial: Boolean) {
        viewBinding.apply {
            if (isFreeTrial) {
                metAmount.setEditable(false)
                metAmount.setRightText("")
                metAmount.setDeleteVisible(false)
                mLayoutAgreement.visibility = View.GONE
                layoutBalance.visibility = View.GONE
                keyboard.visibility = View.GONE
                layoutFixedFree.visibility = View.VISIBLE
                purchaseConfirm.visibility = View.VISIBLE
            } else {
                layoutFixedCommon.visibility = View.VISIBLE
                mLayoutAgreement.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Leaves the agreement text untouched when agreements is null or empty, or when the product
     * agreement title string is empty.
     */
    private fun paddingAgreement(bean: FixedProductBean) {
        bean.agreements?.let {
            if (it.isNotEmpty()) {
                val agreement = StringBuilder(resources.getString(R.string.had_read_and_agree))
                val agreementTitle = getString(R.string.fixed_income_product_agreement)
                if (TextUtils.isEmpty(agreementTitle)) {
                    return
                }
                // The text reads: prefix, a space, the title, the risk conjunction, a space, then
                // the risk reminder. The title and the reminder become the two tappable parts.
                agreement.append(" ")
                    .append(agreementTitle)
                    .append(getString(R.string.td_and_risk_reminder)).append(" ")
                    .append(getString(R.string.risk_reminder))
                val spanAgreementStr = SpannableString(agreement.toString())
                // indexOf finds the first match, so the span covers the first place the title
                // appears in the built string. An index of 0 or -1 adds no span.
                val titleIndex = agreement.indexOf(agreementTitle, 0, false)
                if (titleIndex > 0) {
                    spanAgreementStr.setSpan(
                        ForegroundColorSpan(getColor(R.color.textColorBlue)),
                        titleIndex,
                        titleIndex + agreementTitle.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spanAgreementStr.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            CalbeTiaAgreementActivity.startActivity(
                                context,
                                presenter.productBean?.agreementNum, agreementTitle, true
                            )
                        }

                        // Not calling super keeps the platform link colour and underline off. The
                        // blue comes only from the ForegroundColorSpan set on the same range.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }, titleIndex, titleIndex + agreementTitle.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                val riskReminderText = getString(R.string.risk_reminder)
                val riskIndex = agreement.indexOf(riskReminderText, 0, false)
                if (riskIndex > 0) {
                    spanAgreementStr.setSpan(
                        ForegroundColorSpan(getColor(R.color.textColorBlue)),
                        riskIndex,
                        riskIndex + riskReminderText.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spanAgreementStr.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            if (ViewUtil.isFastClick()) {
                                return
                            }
                            showRiskAgreementDialog(presenter.riskAgreementBean, false)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }, riskIndex, riskIndex + riskReminderText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                // LinkMovementMethod is needed for the ClickableSpans to get taps, and the
                // transparent highlight removes the tap background.
                mTvAgreement.text = spanAgreementStr
                mTvAgreement.movementMethod = LinkMovementMethod.getInstance()
                mTvAgreement.highlightColor = Color.TRANSPARENT
            }
        }
    }

    /**
     * Nothing changes for a null or empty currency. Otherwise the currency colour tints the status
     * bar, the header, the yield and the interest.
     */
    override fun paddingCurrency(currency: String?) {
        if (currency.isNullOrEmpty()) {
            return
        }
        viewBinding.apply {
            val backgroundColor =
                CurrencyUtil.getCurrencyColorOnBtcPage(context, currency)
            // This replaces the bgLight colour that getStatusBarColor supplies by default.
            setStatusBarColor(backgroundColor, false)
            headerBg.setBackgroundColor(backgroundColor)
            CurrencyUtil.loadCurrencyIcon(context, currency, imgCurrency)
            baseCurrency.text = currency
            annualYield.setTextColor(backgroundColor)
            interest.setTextColor(backgroundColor)
        }
    }

    override fun paddingQuotaLimitation(
        isShowLimitation: Boolean,
        isVIP: Boolean,
        leftAmount: String?,
        totalAmount: String?
    ) {
        // When the limit is hidden, the line is removed. When either amount is missing, the line
        // keeps whatever visibility and text it already had.
        if (!isShowLimitation) {
            viewBinding.tvQuotaSchedule.gone()
            return
        }
        if (leftAmount.isNullOrEmpty() || totalAmount.isNullOrEmpty()) {
            return
        }
        viewBinding.apply {
            tvQuotaSchedule.visible()
            if (isVIP) {
                tvQuotaSchedule.text = String.format(
                    getString(R.string.vip_fixed_available_quote_investment_limitation),
                    AmountFormat.formatEight(leftAmount),
                    AmountFormat.formatEight(totalAmount)
                )
            } else {
                tvQuotaSchedule.text = String.format(
                    getString(R.string.fixed_available_quote_investment_limitation),
                    AmountFormat.formatEight(leftAmount),
                    AmountFormat.formatEight(totalAmount)
                )
            }
        }
    }

    override fun paddingFreeTrialCoupon(freeTrialCoupon: CouponItemBean?) {
        // A null coupon changes nothing. Otherwise the coupon's book_value becomes the amount and
        // the payout is asked for with it directly.
        freeTrialCoupon ?: return
        viewBinding.run {
            metAmount.content = freeTrialCoupon.book_value
            presenter.getExpectedPayout(freeTrialCoupon.book_value)
        }
    }

    override fun paddingFreeTrial(freeTrialBean: FixedFreeTrialProductBean) {
        viewBinding.apply {
            // A product name from the presenter wins, and the trial product's own name is used
            // only when that is empty.
            setPageTitle(
                if (TextUtils.isEmpty(presenter.productName)) {
                    freeTrialBean.product_name
                } else {
                    presenter.productName
                }
            )
            paddingCurrency(freeTrialBean.currency)
            interestFree.setTextColor(
                CurrencyUtil.getCurrencyColor(
                    context,
                    freeTrialBean.currency
                )
            )
            annualYield.text =
                TextFormat.spanBeforePercent(
                    TextFormat.toPercentString(freeTrialBean.annualized_rate),
                    ResourceUtil.getDimen(R.dimen.fontSize27),
                    ResourceUtil.getDimen(R.dimen.fontSize23)
                )
            // A tenor of exactly 1 takes the singular day label, and every other value takes the
            // plural.
            if (freeTrialBean.tenor == 1) {
                tenorUnit.text = ResourceUtil.getString(R.string.day)
            } else {
                tenorUnit.text = ResourceUtil.getString(R.string.days)
            }
            tenor.text = freeTrialBean.tenor.toString()
            if (freeTrialBean.expired_at == null) {
                maturityTime.text = "-"
            } else {
                maturityTime.text = TimeUtils.formatDate(freeTrialBean.expired_at)
            }
            // Recomputes the payout for whatever amount is already in the field, for example one
            // filled from the free-trial coupon.
            presenter.getExpectedPayout(metAmount.content)
        }
    }

    override fun paddingProductInfo(productBean: FixedProductBean) {
        viewBinding.apply {
            setPageTitle(
                if (TextUtils.isEmpty(presenter.productName)) {
                    productBean.showName
                } else {
                    presenter.productName
                }
            )
            paddingCurrency(productBean.currency)
            val colorDrawable =
                CurrencyUtil.getCurrencyColor(context, productBean.currency)
            expectedPayout.setTextColor(colorDrawable)
            interest.setTextColor(colorDrawable)
            // The rate is formatted with two decimals, and spanBeforePercent sizes the part before
            // the percent sign at fontSize27 and the rest at fontSize23.
            annualYield.text = TextFormat.spanBeforePercent(
                DecimalFormatUtil.formatRatePercent(productBean.ror, 2),
                ResourceUtil.getDimen(R.dimen.fontSize27),
                ResourceUtil.getDimen(R.dimen.fontSize23)
            )

            val tenorValue = productBean.duration?.close_day
            if (tenorValue == 1) {
                tenorUnit.text = ResourceUtil.getString(R.string.day)
            } else {
                tenorUnit.text = ResourceUtil.getString(R.string.days)
            }
            tenor.text = tenorValue.toString()
            // The hint shows the minimum purchase, formatted to the currency's scale from
            // FixedOrderMapper and then labelled with the currency.
            metAmount.setHintStr(
                String.format(
                    resources.getString(R.string.td_min_purchase_amount),
                    CurrencyUtil.joinCurrencyLabel(
                        AmountFormat.formatEight(
                            DecimalFormatUtil.formatAmount(
                                productBean.minimum_of_purchase_amount,
                                FixedOrderMapper.getOrderKind(productBean.currency)
                            )
                        ),
                        productBean.currency
                    )
                )
            )
            // end_closed_time is converted from seconds to milliseconds before formatting.
            maturityTime.text =
                TimeUtils.formatDate(DecimalFormatUtil.secondsToMillis(productBean.end_closed_time))
            paddingAgreement(productBean)
            // Status "1" and "3" grey out the button and make it not clickable, with the
            // to_be_sell and sold_out texts. "2" enables it as confirm_to_buy. Any other status
            // keeps the current look.
            when (productBean.status) {
                "1" -> {
                    purchaseConfirm.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_bt_gray_2
                    )
                    purchaseConfirm.isClickable = false
                    purchaseConfirm.text = getString(R.string.to_be_sell)
                }
                "3" -> {
                    purchaseConfirm.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_bt_gray_2
                    )
                    purchaseConfirm.isClickable = false
                    purchaseConfirm.text = getString(R.string.sold_out)
                }
                "2" -> {
                    purchaseConfirm.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_bt_blue_selector
                    )
                    purchaseConfirm.isClickable = true
                    purchaseConfirm.text = getString(R.string.confirm_to_buy)
                }
                else -> {
                }
            }
        }
    }

    /**
     * The error row and the balance row take turns: an empty message shows the balance, and any
     * message hides it. The info icon appears only when isShowDescImg is true.
     */
    override fun paddingAmountError(isShowDescImg: Boolean, errMsg: String) {
        viewBinding.apply {
            if (TextUtils.isEmpty(errMsg)) {
                layoutAmountError.gone()
                layoutBalance.visible()
            } else {
                layoutAmountError.visible()
                if (isShowDescImg) {
                    ivAmountErrorDesc.visible()
                } else {
                    ivAmountErrorDesc.gone()
                }
                amountError.text = errMsg
                layoutBalance.gone()
            }
        }
    }

    override fun paddingBalance(assetsItemBean: AssetsItemBean) {
        viewBinding.balance.text =
            CurrencyUtil.joinCurrencyLabel(
                AmountFormat.formatEight(assetsItemBean.available_balance),
                assetsItemBean.currency
            )
    }

    /**
     * Writes the same values to both the regular and the free-trial views, so whichever layout is
     * visible shows them.
     */
    override fun paddingExpectPayout(interest: String, expectPayout: String) {
        viewBinding.apply {
            this.interest.text = interest
            expectedPayout.text = expectPayout
            interestFree.text = interest
            expectedFreePayout.text = expectPayout
        }
    }

    override fun createFreeOrderSuccess(orderBean: FixedFreeTrialOrderBean) {
        FixedPurchaseResultActivity.startActivity(context, orderBean)
    }

    override fun showCommonNoticeDialog(contentStr: String) {
        val dialog = AppRouter.getNoticeDialogProvider()
        // Both buttons finish the activity. Together with setCancelable(false), closing the notice
        // always leaves the page.
        dialog.showNotice(
            this,
            supportFragmentManager,
            5,
            object : BackgroundClickListener {
                override fun onNoBgBtClick() {
                    finish()
                }

                override fun onWithBgClick() {
                    finish()
                }
            },
            ResourceUtil.getString(R.string.notice),
            contentStr,
            ResourceUtil.getString(R.string.got_it),
            ""
        )
        dialog.setCancelable(false)
    }

    override fun purchaseSuccess(serialNumber: String) {
        // A missing productBean means no result page opens, since the regular result screen needs
        // the product.
        if (presenter.productBean == null) {
            return
        }
        FixedPurchaseResultActivity.startActivity(
            presenter.context,
            serialNumber, presenter.isForNewbie, presenter.productBean!!
        )
    }

    /**
     * This is the same notice setup as showCommonNoticeDialog, but with the fixed free-coupon
     * pending text. Either button closes the page.
     */
    override fun showNotQualifiedDialog() {
        val dialog = AppRouter.getNoticeDialogProvider()
        dialog.showNotice(
            this,
            supportFragmentManager,
            5,
            object : BackgroundClickListener {
                override fun onNoBgBtClick() {
                    finish()
                }

                override fun onWithBgClick() {
                    finish()
                }
            },
            ResourceUtil.getString(R.string.notice),
            getString(R.string.fixed_free_coupon_pending_notice),
            ResourceUtil.getString(R.string.got_it),
            ""
        )
        dialog.setCancelable(false)
    }

    override fun attachBaseContext(newBase: Context) {
        // The new base context is passed through Applanga before it reaches the superclass.
        super.attachBaseContext(Applanga.u(newBase))
    }


    override fun getStatusBarColor(): Int {
        return getColor(R.color.bgLight)
    }

    override fun isDarkStatusBar(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun startActivity(
            context: Context,
            currency: String?,
            productId: String?,
            productName: String?,
            isFreeTrial: Boolean?
        ) {
            // These extras form the bundle that initData passes to presenter.setData. A key
            // renamed here must also change where that bundle is read.
            val intent = Intent(context, FixedPurchaseActivity::class.java)
            intent.putExtra("currency", currency)
            intent.putExtra("productId", productId)
            intent.putExtra("productName", productName)
            intent.putExtra("isFreeTrial", isFreeTrial)
            context.startActivity(intent)
        }
    }
}
