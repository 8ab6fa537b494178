/*
 * Runs a two-sided currency swap screen: the user types either the pay amount or the receive
 * amount on an in-page keyboard. Each edit is checked against the presenter's limits and balance,
 * and a valid edit asks the presenter for a quote. The presenter pushes results back through the
 * public methods here: updatePayAmount, updateToAmount, updateBalance, updateHint,
 * showResultDialog and showProtocol. Two echo flags keep those programmatic writes from being
 * treated as user edits, and protocolType tells showProtocol which document was asked for.
 * presenter is created in initView, so every path that touches it, including updateIndexPrice from
 * initData, needs initView to have run first.
 */
package com.dornebex.mark.model_trade.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.frame.util.AnimUtil
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.common.statistics.GATrackEventUtil
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityTradeStbtBinding
import com.dornebex.mark.model_trade.dialog.ChooseCurrencyDialog
import com.dornebex.mark.model_trade.dialog.STBTBalanceNoticeDialog
import com.dornebex.mark.model_trade.dialog.STBTRiskDialog
import com.dornebex.mark.model_trade.dialog.STBTSubmitResultDialog
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.NumberParser
import app.core.UserPrefs
import app.document.ModelInvestRouter
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import app.resource.ViewTextUtil
import app.resource.ViewUtil
import app.trade.swap.SwapPresenter
import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

/**
 * Registers the screen under an ARouter path. The companion startActivity offers a direct
 * explicit-intent launch as well.
 */
@Route(path = "/model_trade/STBTSwapActivity")
class STBTSwapActivity : BaseActivity() {

    /**
     * The delegate builds the generated binding for this activity, and provideViewBinding hands
     * the same instance to the base class.
     */
    private val binding: ActivityTradeStbtBinding by ActivityViewBindingDelegate(
        ActivityTradeStbtBinding::class.java
    )

    /**
     * Set once in initData to 3 or 0, depending on the cashier check. It is read only through
     * userAccountKind.
     */
    private var balanceType: Int = 0
    /**
     * When true, the next content-change callback from the pay field is consumed: it resets the
     * flag and skips onPayChange. updatePayAmount sets it just before writing the field, so a
     * quote result written into the field does not request another quote.
     */
    private var isPayTextListener = false
    /**
     * Does the same job as isPayTextListener for the receive field. updateToAmount sets it before
     * writing etReceiveAmount.
     */
    private var isToTextListener = false

    /**
     * Set just before presenter.loadProtocol. showProtocol shows the service agreement when the
     * value is 1 and the risk text for any other value, including the initial 0.
     */
    private var protocolType = 0

    /**
     * Created in initView with this activity passed in. From then on the presenter calls back into
     * the public update methods below.
     */
    lateinit var presenter: SwapPresenter

    override fun isDarkStatusBar(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int {
        return getColor(R.color.bgLight)
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun attachBaseContext(newBase: Context) {
        // Hands the base context through Applanga.u before the activity attaches it, so later
        // resource lookups go through the returned context.
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun initData() {
        // Picks the account kind from the cashier switch for "29": 3 when it is enabled, 0
        // otherwise.
        balanceType =
            if (ModelInvestRouter.getProductCategoryProvider().isCashierEnabled("29")) 3 else 0
        // Renders the rate text from whatever state the presenter has right away; getData then
        // loads products and assets.
        updateIndexPrice()
        getData()
    }

    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.trade_stbtswap))
        setRight(ResourceUtil.getString(R.string.records))
        mTvRight.setTextColor(getColor(R.color.textColorLBDark))
        refreshLayout = findViewById(R.id.refreshLayout)
        presenter = SwapPresenter(this)
        binding.tvTimer.gone()//消失
        binding.rlSlippage.gone()//消失
        binding.tvNotice.gone()
        binding.ivDca.gone()
        // Both amount fields suppress the system soft keyboard so that only the in-page keyboard
        // view types into them.
        binding.etPayAmount.setShowSoftInputOnFocus(false)
        binding.etReceiveAmount.setShowSoftInputOnFocus(false)

        // The keyboard starts bound to the pay field. The focus listeners in setListener rebind it
        // whenever the other field gains focus.
        binding.keyboard.setEditText(binding.etPayAmount.getEditText())
        binding.etPayAmount.requestToFocus()


        AnimUtil.rotateForever(binding.ivLoading)
        // The checkbox state is restored here, before setListener registers its change listener.
        // Restoring it therefore does not trigger a protocol load or a second agreement redraw.
        val isAgree = UserPrefs.isStbtSwapRiskAgree()
        binding.cbSwapConfirm.isChecked = isAgree
        if (!isAgree) {
            binding.btnConfirm.setBackgroundResource(R.drawable.bg_bt_blue8_unclickable)
        }
        updateConfirm()
        updateAgreementTxt(binding)
        setListener()
        // Both fields start with a precision of 2 decimal places. updateFilter is public, so other
        // precisions can be applied later.
        updateFilter(2, 2)
    }

    override fun onStart() {
        super.onStart()
        // Does nothing until a product has been loaded. After that, every return to the foreground
        // reloads the products.
        if (presenter.product != null) {
            presenter.loadProducts()
        }
    }


    private fun setListener() {
        // refreshLayout is assigned in initView just above, so the non-null assertion relies on
        // setListener being called after that lookup. Pulling to refresh reloads both products and
        // assets.
        refreshLayout!!.setOnRefreshListener { getData() }
        setRightClickListener {
            ExchangeSTBTRecordActivity.startActivity(context)
        }

        // Opens the currency picker with the pay choices and the current pay currency. A selection
        // goes only to presenter.setPayCurrency, and the presenter is left to refresh the views.
        binding.llPayCurrency.click {
            ChooseCurrencyDialog()
                .withHideSearch()
                .setOnCurrencySelectListener { _, currency -> presenter.setPayCurrency(currency) }
                .show(
                    supportFragmentManager,
                    presenter.assets,
                    presenter.getPayChoices(),
                    presenter.getPayCurrency(),
                    true,
                    false,
                    ""
                )
        }

        // Mirrors the pay picker for the receive side, using the receive choices and
        // presenter.setToCurrency.
        binding.llReceiveCurrency.click {
            ChooseCurrencyDialog()
                .withHideSearch()
                .setOnCurrencySelectListener { _, currency -> presenter.setToCurrency(currency) }
                .show(
                    supportFragmentManager,
                    presenter.assets,
                    presenter.getToChoices(),
                    presenter.getToCurrency(),
                    false,
                    false,
                    ""
                )
        }

        // On focus, the keyboard is pointed at this field and shown, and the confirm button is
        // hidden while typing. Losing focus changes nothing here.
        binding.etPayAmount.setOnEditFocusChangedListener { isFocus ->
            if (isFocus) {
                binding.keyboard.setEditText(binding.etPayAmount.getEditText())
                binding.keyboard.visible()
                binding.btnConfirm.inVisible()
            }
        }
        binding.etReceiveAmount.setOnEditFocusChangedListener { isFocus ->
            if (isFocus) {
                binding.keyboard.setEditText(binding.etReceiveAmount.getEditText())
                binding.keyboard.visible()
                binding.btnConfirm.inVisible()
            }
        }
        // Every content change passes through the echo check: a change caused by updatePayAmount
        // is swallowed once, and any other change goes to onPayChange.
        binding.etPayAmount.setOnContentChangeListener { content ->
            if (isPayTextListener) {
                isPayTextListener = false
            } else {
                onPayChange(content)
            }
        }

        binding.etReceiveAmount.setOnContentChangeListener { content ->
            if (isToTextListener) {
                isToTextListener = false
            } else {
                onReceiveChange(content)
            }
        }

        // The Max button's click handling is a separate closure object that receives the binding
        // and this activity.
        binding.tvMax.click(STBTSwapActivitySetListenerClosure3x7(binding, this))

        // Taps are ignored until a product exists. Otherwise the arrow rotates over 200 ms and the
        // presenter flips the swap direction.
        binding.ivExchange.click {
            if (presenter.product == null) {
                return@click
            }
            AnimUtil.rotateTransfer0To180(binding.ivExchange, 200)
            presenter.toggleDirection()
        }

        // Tapping the rate line flips which side is shown as the base price.
        binding.tvIndexFrom.click {
            overturnPrice()
        }
        binding.tvIndex.click {
            showTipsDialog(
                ResourceUtil.getString(R.string.index_price),
                ResourceUtil.getString(R.string.stbttrade_index_desc)
            )
        }
        // The keyboard's done key and the confirm button each get their own closure object built
        // from the binding and this activity.
        binding.keyboard.setDoneClickListener(STBTSwapActivitySetListenerClosure3x11(binding, this))

        binding.btnConfirm.click(STBTSwapActivitySetListenerClosure3x12(binding, this))

        // Checking the box re-enables the button background. If the risk agreement was never
        // stored in UserPrefs, it also asks for the risk text with protocolType 2. Either way the
        // enabled state and the agreement line are then rebuilt, so the red marker appears or
        // disappears.
        binding.cbSwapConfirm.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.btnConfirm.setBackgroundResource(R.drawable.bg_bt_blue8_selector)
                val isSwapRiskAgree = UserPrefs.isStbtSwapRiskAgree()
                if (!isSwapRiskAgree) {
                    protocolType = 2
                    presenter.loadProtocol()
                }
            } else {
                binding.btnConfirm.setBackgroundResource(R.drawable.bg_bt_blue8_unclickable)
            }
            updateConfirm()
            updateAgreementTxt(binding)
        }
    }

    /**
     * Shows a shared notice dialog with the given title and content and a single localized "got
     * it" label.
     */
    private fun showTipsDialog(title: String, content: String) {
        AppRouter.getNoticeDialogProvider().showNoticeDialog(
            this,
            supportFragmentManager,
            6,
            null,
            title,
            content,
            "",
            Applanga.d(this, R.string.got_it)
        )
    }

    /**
     * Builds the agreement sentence as prefix, agreement, the "td and risk reminder" text and then
     * the risk reminder. In Chinese, no spaces are placed around the agreement. Spans are located
     * by indexOf on the finished text, so each string must appear in it and the first match wins.
     * Example: with a 10-character prefix and a 9-character agreement in a non-Chinese locale, the
     * space sits at index 10 and the agreement span covers 11 to 20.
     */
    private fun updateAgreementTxt(binding: ActivityTradeStbtBinding) {
        val sbSpannable = StringBuilder(Applanga.d(resources, R.string.had_read_and_agree))
        val agreementStr = Applanga.d(this, R.string.swap_service_agreement)
        if (LangUtil.isBigCNLang()) {
            sbSpannable.append(agreementStr)
        } else {
            sbSpannable.append(" ").append(agreementStr).append(" ")
        }
        val tdAndRiskReminderStr = Applanga.d(this, R.string.td_and_risk_reminder)
        sbSpannable.append(tdAndRiskReminderStr).append(" ")
        val riskReminderStr = Applanga.d(this, R.string.risk_reminder)
        sbSpannable.append(riskReminderStr)
        if (!binding.cbSwapConfirm.isChecked) {
            // While the box is unchecked, a single marker character is appended. It is located
            // again further down and styled as a red dot.
            sbSpannable.append(" ").append("\ua537")
        }
        val txtSpannable = SpannableString(sbSpannable.toString())
        var index = sbSpannable.toString().indexOf(agreementStr)
        txtSpannable.setSpan(
            ForegroundColorSpan(ResourceUtil.getColor(R.color.textColorBlue)),
            index,
            index + agreementStr.length,
            SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Tapping the agreement part requests it with protocolType 1; the fast-click check drops
        // repeated taps.
        txtSpannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (ViewUtil.isFastClick()) return
                protocolType = 1
                presenter.loadProtocol()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Only the underline is removed; the blue comes from the ForegroundColorSpan
                // above.
                ds.isUnderlineText = false
            }
        }, index, index + agreementStr.length, SPAN_INCLUSIVE_EXCLUSIVE)

        index = sbSpannable.toString().indexOf(riskReminderStr)
        txtSpannable.setSpan(
            ForegroundColorSpan(ResourceUtil.getColor(R.color.textColorBlue)),
            index,
            index + riskReminderStr.length,
            SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The risk reminder part works the same way but sets protocolType 2, so showProtocol
        // renders the risk text.
        txtSpannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (ViewUtil.isFastClick()) return
                protocolType = 2
                presenter.loadProtocol()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, index, index + riskReminderStr.length, SPAN_INCLUSIVE_EXCLUSIVE)

        //红点
        if (!binding.cbSwapConfirm.isChecked) {
            // The marker is exactly one character, so the red-dot span covers redPointIndex to
            // redPointIndex + 1, drawn at a size of 6 dp converted to pixels.
            val redPointIndex: Int = sbSpannable.indexOf("\ua537")
            StringSpanUtil.setRedPointSpan(
                txtSpannable, redPointIndex,
                redPointIndex + 1, ResourceUtil.dpToPx(6)
            )
        }

        Applanga.r(binding.tvSwapAgreement, txtSpannable)
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod, and the
        // transparent highlight hides the press background.
        binding.tvSwapAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvSwapAgreement.highlightColor = Color.TRANSPARENT
    }

    /**
     * Enables confirm, and switches the done key to its active background, only when the box is
     * checked, both fields have content, the presenter reports a sufficient balance and the
     * presenter reports the amount as in range. Any single failure disables both.
     */
    private fun updateConfirm() {
        if ((!binding.cbSwapConfirm.isChecked
                    || binding.etPayAmount.getContent().isNullOrEmpty()
                    || binding.etReceiveAmount.getContent().isNullOrEmpty())
            || (!presenter.isBalanceSufficient())
            || (!presenter.isAmountInRange())
        ) {
            binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
            binding.btnConfirm.isEnabled = false
        } else {
            binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_item)
            binding.btnConfirm.isEnabled = true
        }
    }

    /**
     * Any non-empty pay edit disables confirm, validates the amount, and re-evaluates confirm at
     * the end. An empty value, or one starting with the decimal separator (for example ".5"), only
     * clears the receive field and returns. Below the minimum or above the maximum, the limit
     * message is shown and no quote is requested. Example: with a minimum of 10, entering 5 shows
     * the low-limit notice with 10 formatted by formatEight, followed by the pay currency.
     */
    private fun onPayChange(payAmount: String) {
        paddingPayError("")
        presenter.payAmount = payAmount
        binding.btnConfirm.isEnabled = false
        if (payAmount.isNullOrEmpty()
            || payAmount.startsWith(NumberParser.decimalSeparator())
        ) {
            updateToAmount("")
            return
        }
        paddingToError("")
        val payBalance = presenter.getPayBalance();
        try {
            val payDecimal = DecimalUtils.toDecimal(payAmount)
            if (payDecimal < presenter.getMinPayAmount()) {
                paddingPayError(
                    String.format(
                        Applanga.d(resources, R.string.exceed_exchange_low_limit_notice),
                        AmountFormat.formatEight(presenter.getMinPayAmount().toString())
                    ) + " " + presenter.getPayCurrency()
                )
            } else if (payDecimal > presenter.getMaxPayAmount()) {
                paddingPayError(
                    String.format(
                        Applanga.d(resources, R.string.exceed_exchange_top_limit_notice),
                        AmountFormat.formatEight(presenter.getMaxPayAmount().toString())
                    ) + " " + presenter.getPayCurrency()
                )
            } else if (DecimalUtils.compare(payAmount, payBalance) > 0) {
                paddingPayError(Applanga.d(resources, R.string.insufficient_balance))
                presenter.focusOnTo = true
                //即时报价
                presenter.requestQuoteByPay()
            } else {
                presenter.focusOnTo = true
                //即时报价
                presenter.requestQuoteByPay()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        updateConfirm()
    }

    /**
     * Mirrors onPayChange for the receive field, with two differences: the maximum is checked
     * before the minimum, and there is no balance check. Limits are shown with trailing zeros
     * stripped, and only an in-range amount requests a quote, driven by the receive side.
     */
    private fun onReceiveChange(toAmount: String) {
        paddingToError("")
        presenter.toAmount = toAmount
        binding.btnConfirm.isEnabled = false
        if (toAmount.isNullOrEmpty()
            || toAmount.startsWith(NumberParser.decimalSeparator())
        ) {
            updatePayAmount("")
            return
        }
        paddingPayError("")

        try {
            val toDecimal = DecimalUtils.toDecimal(toAmount)
            if (toDecimal > presenter.getMaxToAmount()) {
                paddingToError(
                    String.format(
                        Applanga.d(resources, R.string.exceed_exchange_top_limit_notice),
                        AmountFormat.stripTrailingZeros(presenter.getMaxToAmount().toString())
                    ) + " " + presenter.getToCurrency()
                )
            } else if (toDecimal < presenter.getMinToAmount()) {
                paddingToError(
                    String.format(
                        Applanga.d(resources, R.string.exceed_exchange_low_limit_notice),
                        AmountFormat.stripTrailingZeros(presenter.getMinToAmount().toString())
                    ) + " " + presenter.getToCurrency()
                )
            } else {
                // focusOnTo is false here and true in onPayChange; the presenter reads it when the
                // quote arrives.
                presenter.focusOnTo = false
                //即时报价
                presenter.requestQuoteByTo()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        updateConfirm()


    }

    /**
     * Moves focus to one field, re-runs its validation and quote using the amount stored in the
     * presenter, and then puts the caret at the end of that amount.
     */
    fun changeFocus(isPayFocus: Boolean) {
        if (isPayFocus) {
            binding.etPayAmount.requestFocus()
            onPayChange(presenter.payAmount)
            binding.etPayAmount.setSelection(presenter.payAmount.length)
        } else {
            binding.etReceiveAmount.requestFocus()
            onReceiveChange(presenter.toAmount)
            binding.etReceiveAmount.setSelection(presenter.toAmount.length)
        }
    }

    /**
     * Shows the display name and icon for each currency; the icon is loaded by the currency's
     * symbol.
     */
    fun paddingCurrency(payCurrency: String, toCurrency: String) {
        Applanga.r(binding.tvPayCurrency, CurrencyUtil.getCurrencyName(payCurrency))
        ImageLoadUtils.loadCurrencyImage(binding.ivPayIcon, CurrencyUtil.getCurrencySymbol(payCurrency))

        Applanga.r(binding.tvToCurrency, CurrencyUtil.getCurrencyName(toCurrency))
        ImageLoadUtils.loadCurrencyImage(binding.ivToIcon, CurrencyUtil.getCurrencySymbol(toCurrency))

    }


    /**
     * Toggles the presenter's display flag and redraws both rate texts, using the same calls as
     * updateIndexPrice.
     */
    private fun overturnPrice() {
        presenter.isBasePriceDisplay = !presenter.isBasePriceDisplay
        Applanga.r(binding.tvIndexFrom, presenter.getRateHint())
        Applanga.r(binding.tvIndexTo, presenter.getRateText())
    }

    /**
     * Requires a loaded product. In buy mode the buy limits are checked, otherwise the sell
     * limits. The notice dialog appears when either the base or the quote maximum is zero or
     * below; for example, a buy_quote_max of "0" triggers it.
     */
    fun leftBalanceNotify() {
        if (presenter.buyMode) {
            val isBaseInsufficient =
                DecimalUtils.compare(presenter.product!!.limit_condition.buy_base_max, "0") <= 0
            val isQuoteInsufficient =
                DecimalUtils.compare(presenter.product!!.limit_condition.buy_quote_max, "0") <= 0
            if (isBaseInsufficient || isQuoteInsufficient) {
                STBTBalanceNoticeDialog().showDialog(supportFragmentManager, "")
            }
        } else {
            val isBaseInsufficient =
                DecimalUtils.compare(presenter.product!!.limit_condition.sell_base_max, "0") <= 0
            val isQuoteInsufficient =
                DecimalUtils.compare(presenter.product!!.limit_condition.sell_quote_max, "0") <= 0
            if (isBaseInsufficient || isQuoteInsufficient) {
                STBTBalanceNoticeDialog().showDialog(supportFragmentManager, "")
            }
        }
    }


    /**
     * 代付金额
     */
    fun updatePayAmount(payAmount: String?) {
        // The flag is raised before setContent, so the resulting change callback is swallowed and
        // no new quote is requested. Clearing the amount also resets the pay tip.
        isPayTextListener = true
        presenter.payAmount = payAmount
        binding.etPayAmount.setContent(payAmount)
        if (payAmount.isNullOrEmpty()) {
            paddingPayError("")
        }
    }

    /**
     * 代收金额
     */
    fun updateToAmount(toAmount: String?) {
        // Like updatePayAmount, but for the receive field, and it re-evaluates the confirm state
        // afterwards.
        isToTextListener = true
        presenter.toAmount = toAmount
        binding.etReceiveAmount.setContent(toAmount)
        if (toAmount.isNullOrEmpty()) {
            paddingToError("")
        }
        updateConfirm()
    }

    @SuppressLint("SetTextI18n")
    fun updateBalance() {
        // Looks up the pay currency's asset and leaves the balance text unchanged if the asset is
        // missing or its available balance is empty. The display scale is the quote precision in
        // buy mode and the base precision otherwise.
        val payBalance = presenter.findAsset(presenter.getPayCurrency())
        if (payBalance != null) {

            val avaBalance = payBalance.avbBalance
            if (!avaBalance.isNullOrEmpty()) {
                var avaBalanceScale = presenter.product!!.limit_condition.quetePrecision
                if (!presenter.buyMode) {
                    avaBalanceScale = presenter.product!!.limit_condition.basePrecision
                }
                val avaBalanceFormat = CurrencyUtil.joinCurrencyLabel(
                    AmountFormat.formatMaxDigits(
                        DecimalUtils.scaleDownFormatted(avaBalance),
                        avaBalanceScale
                    ), payBalance.currency
                )
                Applanga.r(
                    binding.tvBalance,
                    ResourceUtil.getString(R.string.balance_key) + avaBalanceFormat
                )
            }
        }
    }

    /**
     * Compares the stored pay amount with the pay balance and shows or clears the
     * insufficient-balance tip; parse failures are printed. Confirm is re-evaluated in every case.
     */
    fun updateBalanceNotice() {
        try {
            val payBalance = presenter.getPayBalance()
            if ((DecimalUtils.compare(presenter.payAmount, payBalance) > 0)) {
                paddingPayError(Applanga.d(resources, R.string.insufficient_balance))
            } else {
                paddingPayError("")
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        updateConfirm()
    }



    fun updateToAmountNotice() {
        // Resets the receive tip to its grey range hint, or hides it if the field is empty.
        paddingToError("")
    }


    /**
     * Applies the given decimal precision to each amount field.
     */
    fun updateFilter(payPrecision: Int, receivePrecision: Int) {
        binding.etPayAmount.setPrecision(payPrecision)
        binding.etReceiveAmount.setPrecision(receivePrecision)
    }

    /**
     * Sets the placeholder text of each amount field.
     */
    fun updateHint(payHint: String, toHint: String) {
        binding.etPayAmount.setHintStr(payHint)
        binding.etReceiveAmount.setHintStr(toHint)
    }

    @SuppressLint("SetTextI18n")
    fun updateIndexPrice() {
        // Redraws the rate hint and the rate text from the presenter's current display flag.
        Applanga.r(binding.tvIndexFrom, presenter.getRateHint())
        Applanga.r(binding.tvIndexTo, presenter.getRateText())
    }

    /**
     * 代收错误展示在msg
     */
    fun paddingToError(errorMsg: String) {
        // The message is stored in the presenter. An empty message restores the grey range hint,
        // and a non-empty one replaces the tip text. Visibility depends only on whether the
        // receive field has content, so the tip stays hidden for an empty field even when there is
        // an error.
        presenter.errorText = errorMsg
        if (TextUtils.isEmpty(errorMsg)) {
            binding.tvReceiveTips.setTextColor(ResourceUtil.getColor(R.color.textColorBbb))
            Applanga.r(binding.tvReceiveTips, presenter.getToRangeHint())
        } else {
            ViewTextUtil.setTextOrPlaceholder(binding.tvReceiveTips, errorMsg)
        }

        if (TextUtils.isEmpty(binding.etReceiveAmount.getContent())) {
            binding.tvReceiveTips.inVisible()
        } else {
            binding.tvReceiveTips.visible()
        }
    }

    /**
     * Works the same way as paddingToError for the pay side, storing the message in
     * presenter.placeholderText.
     */
    fun paddingPayError(msg: String) {
        //保存下展位文字
        presenter.placeholderText = msg
        if (TextUtils.isEmpty(msg)) {
            binding.tvPayTips.setTextColor(ResourceUtil.getColor(R.color.textColorBbb))
            Applanga.r(binding.tvPayTips, presenter.getPayRangeHint())
        } else {
            ViewTextUtil.setTextOrPlaceholder(binding.tvPayTips, msg)
        }
        if (TextUtils.isEmpty(binding.etPayAmount.getContent())) {
            binding.tvPayTips.inVisible()
        } else {
            binding.tvPayTips.visible()
        }
    }



    /**
     * Reassigned on every showResultDialog call; it is not initialized before the first result.
     */
    lateinit var dialog: STBTSubmitResultDialog
    /**
     * Shows the result, then clears both fields. updateToAmount also disables confirm. A status of
     * -1 additionally reloads the products.
     */
    fun showResultDialog(status: Int, msg: String) {
        dialog = STBTSubmitResultDialog()
        dialog.updateStatus(status, msg)
        dialog.show(supportFragmentManager)
        updatePayAmount("")
        updateToAmount("")

        if (status == -1) {
            presenter.loadProducts()
        }

    }


    /**
     * Called from initData and from pull-to-refresh; it loads products and assets, passing true to
     * loadAssets.
     */
    fun getData() {
        presenter.loadProducts()
        presenter.loadAssets(true)
    }

    /**
     * Read-only view of balanceType.
     */
    val userAccountKind: Int
        get() = balanceType

    /**
     * Returns the raw text of the pay field.
     */
    fun getPayContent(): String {
        return binding.etPayAmount.getContent()
    }

    /**
     * Returns the raw text of the receive field.
     */
    fun getToContent(): String {
        return binding.etReceiveAmount.getContent()
    }

    /**
     * Places the order and logs a tracking event with both currencies, both raw amounts, a rate
     * and the current time in milliseconds. The rate is the pay amount divided by the receive
     * amount, rounded down to 8 places; for example, 100 and 99 give 1.01010101.
     */
    fun confirm() {
        presenter.placeOrder()
        GATrackEventUtil.start()
            .addParam("class_name", "Trade")
            .addParam("pay_currency", presenter.getPayCurrency())
            .addParam("buy_currency", presenter.getToCurrency())
            .addParam("pay_amount", binding.etPayAmount.getContent())
            .addParam("buy_amount", binding.etReceiveAmount.getContent())
            .addParam(
                "exchange_rate", DecimalUtils.divideDown(
                    binding.etPayAmount.getContent(),
                    binding.etReceiveAmount.getContent(), 8
                )
            )
            .addParam("exchange_date", System.currentTimeMillis().toString())
            .sendEvent("flash_trading")
    }

    /**
     * Reads presenter.protocol, so it must run after loadProtocol has filled it. The agreement is
     * shown under its title with an empty tag; the risk text is shown under the risk title with
     * the "STBT" tag.
     */
    fun showProtocol() {
        if (protocolType == 1) {
            STBTRiskDialog().showDialog(
                supportFragmentManager,
                presenter.protocol.agreement, Applanga.d(this, R.string.swap_service_agreement), ""
            )
        } else {
            STBTRiskDialog().showDialog(
                supportFragmentManager,
                presenter.protocol.risk, Applanga.d(this, R.string.risk_reminder), "STBT"
            )
        }
    }

    companion object {
        /**
         * Starts the screen with a plain explicit intent that carries no extras and no
         * FLAG_ACTIVITY_NEW_TASK, so callers should pass an Activity context.
         */
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, STBTSwapActivity::class.java)
            context.startActivity(intent)
        }
    }

}
