/*
 * Runs a two-currency swap screen where the user types a pay or receive amount and either swaps at
 * once or, when switchAigoSM is on, places an algo order set up through AlgoDialog. initData picks
 * the starting pair, onResume shows loading, reloads data and may re-apply the intent pair, and
 * setListener wires the fields, the in-app keyboard and the buttons. Each edit passes through
 * onPayChange or onReceiveChange, which check limits and balance before asking SwapAigoViewModel
 * for a quote. The view model sends amounts, hints, balance and timer text back through the
 * LiveData observed in startObserve. balanceType and the two echo flags are shared between the
 * listeners and those observers.
 */
package com.dornebex.mark.model_trade.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.frame.util.AnimUtil
import com.dornebex.frame.util.LangUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CashierBalanceDialog
import com.dornebex.mark.common_base.dialog.CommonAgreementDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentSwapAigoBinding
import com.dornebex.mark.model_trade.dialog.AlgoDialog
import com.dornebex.mark.model_trade.model.AlgoCreateRequestModel
import com.dornebex.mark.model_trade.model.ExchangeCreateOrderRequestBean
import com.dornebex.mark.model_trade.viewmodel.SwapAigoViewModel
import com.dornebex.mark.widget.MarkEditText

import app.core.AppConfigHelper
import app.core.UserPrefs
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import app.resource.ViewUtil
import app.navigation.AppRouter
import app.ui.dialog.CountryLimitDialogUtils
import app.document.ModelInvestRouter
import app.currency.TradePairItemDbUtil
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.NumberParser

import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.isGone
import unnamed.isVisible
import unnamed.visible

import java.math.BigDecimal

class SwapAigoFragment : BaseVmFragment<SwapAigoViewModel>() {

    /**
     * Besides 0 and 1, initData sets 3 when the cashier is enabled for category "29", and
     * updateBalance switches it between 0 and 1. The value is passed to getCurrencyBalance,
     * createOrder and createAlgoOrder.
     */
    private var balanceType = 0 //可用余额类型 0 可用余额，1 托管余额

    /**
     * Set to true just before the updatePayAmount observer writes into etPayAmount. The pay
     * content listener uses it up once and only recolours the balance, so a value pushed by the
     * view model does not start another quote.
     */
    private var isPayTextListener = false
    /**
     * Same one-shot echo guard for etReceiveAmount: the updateToAmount observer sets it, and the
     * receive listener clears it and skips onReceiveChange.
     */
    private var isToTextListener = false

    private var isKycPass = true

    /**
     * Replaced by a new drawer each time the pay or receive currency row is tapped.
     */
    private var selectCurrencyFragment: SwapCurrencyDrawerDialog? = null

    private var orderTypeSelected = "TWAP"
    /**
     * Inflated through the delegate; provideViewBinding hands this same binding to the base class.
     */
    private val binding by FragmentViewBindingDelegate(FragmentSwapAigoBinding::class.java, this)

    /**
     * Handed to AlgoDialog when aigoValueRL is tapped. confirm writes payContent, qty_base and
     * qty_quote into it only when it is non-null, through safe calls.
     */
    var aigoRequestModel: AlgoCreateRequestModel? = null

    /**
     * Resolves the starting pair from the intent extras. Both empty uses the saved "PAY-TO" pair
     * if its name is found, else BTC/USDT. Only pay given sets receive to USDT. Only receive given
     * uses BTC for USDC or USDT, otherwise the base currency from getSupportBaseCurrency or BTC.
     * Both given are used as they are.
     */
    override fun initData() {
        var newPay = mActivity.intent?.getStringExtra("payCurrency") ?: ""
        var newTo = mActivity.intent?.getStringExtra("receiveCurrency") ?: ""
        if (newPay.isEmpty() && newTo.isEmpty()) {
            // fall back to the last used pair, or BTC-USDT
            val swapPaie = UserPrefs.getSwapPaie()
            val split = swapPaie.split("-")
            // A saved "ETH-USDT" gives pay ETH and receive USDT, but only if findPairName returns
            // a non-empty name for that pair; otherwise BTC/USDT is used.
            if (!TextUtils.isEmpty(swapPaie)) {
                newPay = split[0]
                newTo = split[1]
                if (TextUtils.isEmpty(TradePairItemDbUtil.findPairName(newPay, newTo))) {
                    newPay = "BTC"
                    newTo = "USDT"
                }
            } else {
                newPay = "BTC"
                newTo = "USDT"
            }
        } else if (newPay.isNotEmpty() && newTo.isEmpty()) {
            newTo = "USDT"
        } else if (newPay.isEmpty() && newTo.isNotEmpty()) {
            newPay = when (newTo) {
                "USDC" -> "BTC"
                "USDT" -> "BTC"
                else -> {
                    val usdCurrency = TradeARouterCommon.getTradePairDao().getSupportBaseCurrency(newTo)
                    if (usdCurrency != null) usdCurrency.currency else "BTC"
                }
            }
        }
        // The view model currencies must be set before paddingCurrency, which reads their
        // precisions from the view model.
        mViewModel?.payCurrency = newPay
        mViewModel?.toCurrency = newTo
        paddingCurrency(newPay, newTo)
        // Uses the same category check as the balance tap and updateBalance, so the cashier
        // balance type is chosen once here.
        balanceType = if (ModelInvestRouter.getProductCategoryProvider().isCashierEnabled("29")) {
            3
        } else {
            0
        }
        mViewModel?.getCurrencyToken()

    }

    override fun initView() {

        // The system soft keyboard is suppressed so that binding.keyboard, attached by the focus
        // listeners, is the only input surface.
        binding.etPayAmount.setShowSoftInputOnFocus(false)
        binding.etReceiveAmount.setShowSoftInputOnFocus(false)

        // The in-app keyboard starts hidden, with a disabled, unclickable done key;
        // changeConfirmStutes enables it once the required amounts are present.
        binding.keyboard.gone()
        binding.keyboard.doneKeyBg = R.drawable.bg_keyboard_blue_unclick_item
        binding.keyboard.setDoneEnable(false)

        // The icon spins all the time; the updateTime observer only toggles the visibility of
        // llLoading around it.
        AnimUtil.rotateForever(binding.ivLoading)

        // Restores the stored risk-agreement choice into the confirm checkbox.
        val isRiskAgree = UserPrefs.isSwapRiskAgree()
        binding.cbSwapConfirm.isChecked = isRiskAgree
        //swap协议和风险提醒
        updateAgreementTxt(binding)
        // Underlines the whole history label, from index 0 to its length.
        val underlineText = Applanga.d(this, R.string.history_orders)
        val spannable = SpannableString(underlineText)
        val underlineSpan = UnderlineSpan()
        spannable.setSpan(underlineSpan, 0, underlineText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        Applanga.r(binding.historyTV, spannable)
        setListener()
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun provideVMClass(): Class<SwapAigoViewModel> {
        return SwapAigoViewModel::class.java
    }

    override fun setListener() {
        setRefreshLayout(binding.swipeRefreshLayout)
        // Pull-to-refresh reruns the same three requests as onResume, but without the full-screen
        // loader.
        binding.swipeRefreshLayout.setOnRefreshListener { getData() }
        // Does something only when the cashier is enabled for "29" and the view model already
        // holds cashierDataBean; otherwise the tap is ignored.
        binding.tvBalance.click {
            if (ModelInvestRouter.getProductCategoryProvider().isCashierEnabled("29")){
                val bean = mViewModel?.cashierDataBean
                bean?.let {
                    CashierBalanceDialog()
                        .setData(it)
                        .setProductCategory("29")
                        .show(parentFragmentManager)
                }
            }
        }

        // Fills the pay field with payMax capped at the available balance. For example, payMax 5
        // with balance 3 writes 3. Nothing is written unless the result is above 0.
        binding.tvMax.click {
            var finalAmount = mViewModel?.payMax
            val balance = mViewModel?.getCurrencyBalance(balanceType)
            if (DecimalUtils.compare(finalAmount, balance) > 0) {
                finalAmount = balance
            }
            if (DecimalUtils.compare(finalAmount, "0") > 0) {
                finalAmount?.let { binding.etPayAmount.content = it }
            }
        }

        // The true flag opens the drawer for the pay side; toClickV passes false for the receive
        // side. Both drawers get the current pair and assetsBeans.
        binding.payClickV.click {
            selectCurrencyFragment = SwapCurrencyDrawerDialog()
            selectCurrencyFragment?.show(
                childFragmentManager,
                true,
                "${mViewModel?.payCurrency}",
                "${mViewModel?.toCurrency}",
                mViewModel?.assetsBeans,
                SwapAigoFragmentSetListenerClosure1x4x1(this)
            )
        }
        binding.toClickV.click {
            selectCurrencyFragment = SwapCurrencyDrawerDialog()
            selectCurrencyFragment?.show(
                childFragmentManager,
                false,
                "${mViewModel?.payCurrency}",
                "${mViewModel?.toCurrency}",
                mViewModel?.assetsBeans,
                SwapAigoFragmentSetListenerClosure1x5x1(this)
            )
        }

        // Focusing either amount field moves the single shared keyboard to that field's EditText
        // and shows it.
        binding.etPayAmount.setOnEditFocusChangedListener { isFocus ->
            if (isFocus) {
                binding.keyboard.editText = binding.etPayAmount.editText
                binding.keyboard.visible()
            }
        }
        binding.etReceiveAmount.setOnEditFocusChangedListener { isFocus ->
            if (isFocus) {
                binding.keyboard.editText = binding.etReceiveAmount.editText
                binding.keyboard.visible()
            }
        }
        // Every change re-evaluates the confirm button. A change caused by the view model (flag
        // set) only recolours the balance: grey when the balance is unknown or not exceeded,
        // orange otherwise.
        binding.etPayAmount.setOnContentChangeListener { content ->
            changeConfirmStutes()
            if (isPayTextListener) {
                isPayTextListener = false
                val currencyBalance =
                    mViewModel?.getCurrencyBalance(balanceType)
                if (TextUtils.isEmpty(currencyBalance)
                    || DecimalUtils.compare(
                        content,
                        currencyBalance
                    ) <= 0
                ) {
                    binding.tvBalance.setTextColor(
                        resources.getColor(
                            R.color.textColor_A4A8A8,
                            null
                        )
                    )
                } else {
                    binding.tvBalance.setTextColor(
                        resources.getColor(
                            R.color.textColor_FF8A1D,
                            null
                        )
                    )
                }
            } else {
                // Treated as user input. A price query is made only when the algo switch is off,
                // because with it on isQuery is false.
                onPayChange(payContent, !binding.switchAigoSM.isChecked)
            }
        }

        // A receive edit made by the user quotes the pay side through onReceiveChange; an echo
        // from updateToAmount is consumed and skipped.
        binding.etReceiveAmount.setOnContentChangeListener { content ->
            changeConfirmStutes()
            if (isToTextListener) {
                isToTextListener = false
            } else {
                onReceiveChange(content)
            }
        }

        binding.historyTV.click(SwapAigoFragmentSetListenerClosure1x10(binding, this))
        //定投开关监听
        binding.aigoRL.click(SwapAigoFragmentSetListenerClosure1x11(binding, this))
        // The dialog gets a flag that is true only when the current pair's has_volume is true,
        // plus the current request model to edit.
        binding.aigoValueRL.click {
            AlgoDialog().showDialog(
                childFragmentManager,
                mViewModel?.currPairBean?.has_volume == true,
                aigoRequestModel,
                SwapAigoFragmentSetListenerClosure1x12x1(binding, this)
            )
        }

        binding.keyboard.setDoneClickListener(SwapAigoFragmentSetListenerClosure1x13(binding))
        binding.btnConfirm.click(SwapAigoFragmentSetListenerClosure1x14(binding, this))
        //交换币种
        binding.ivExchange.click {
            exchangeChangeCurrency(
                "${mViewModel?.toCurrency}",
                "${mViewModel?.payCurrency}"
            )
        }
    }

    fun setKycPass(isKycPass: Boolean) {
        this.isKycPass = isKycPass
    }

    /**
     * Every resume shows the full-screen loader, which getData's asset callback dismisses. It
     * needs a TradeBaseFragment parent, otherwise the cast throws. Intent extras are re-applied
     * with the same defaults as initData, minus the saved-pair fallback. Because changeCurrency
     * returns early for an unchanged pair, amounts are cleared only when the pair differs.
     */
    override fun onResume() {
        super.onResume()
        showFullScreenLoading()
        getData()

        (parentFragment as TradeBaseFragment).scrollToTop()

        val payCurrencyYet = mActivity.intent?.getStringExtra("payCurrency")?:""
        val receiveCurrencyYet = mActivity.intent?.getStringExtra("receiveCurrency")?:""

        if (payCurrencyYet.isNotEmpty() || receiveCurrencyYet.isNotEmpty()) {
            val payCurrency: String
            val receiveCurrency: String
            if (payCurrencyYet.isEmpty() && receiveCurrencyYet.isNotEmpty()) {
                payCurrency = when (receiveCurrencyYet) {
                    "USDC" -> "BTC"
                    "USDT" -> "BTC"
                    else -> {
                        val usdCurrency =
                            TradeARouterCommon.getTradePairDao().getSupportBaseCurrency(receiveCurrencyYet)
                        if (usdCurrency != null) usdCurrency.currency else "BTC"
                    }
                }
                receiveCurrency = receiveCurrencyYet
            } else if (payCurrencyYet.isNotEmpty() && receiveCurrencyYet.isEmpty()) {
                payCurrency = payCurrencyYet
                receiveCurrency = "USDT"
            } else {
                payCurrency = payCurrencyYet
                receiveCurrency = receiveCurrencyYet
            }
            changeCurrency(payCurrency, receiveCurrency)
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.let { vm ->
            vm.updateHintToShow.observe(this) {
                setHintSize(binding.etPayAmount, vm.payHint)
                binding.etPayAmount.setHintStr((vm.payHint))
                setHintSize(binding.etReceiveAmount, vm.toHint)
                binding.etReceiveAmount.setHintStr((vm.toHint))
            }

            vm.updateCurrencyToShow.observe(this) {
                paddingCurrency(vm.payCurrency, vm.toCurrency)
            }

            vm.updateBalance.observe(this) {
                updateBalance()
            }

            // The echo flag must be set before the write so the receive listener does not call
            // onReceiveChange and re-quote the pay side.
            vm.updateToAmount.observe(this) {
                isToTextListener = true
                binding.etReceiveAmount.content = (it)
                changeConfirmStutes()
            }

            vm.updatePayAmount.observe(this) {
                isPayTextListener = true
                binding.etPayAmount.content = (it)
            }

            // Rival prices are refreshed on every tick. While the limit notice is visible, the
            // timer and loading views are left alone so the notice stays in place.
            vm.updateTime.observe(this) {
                updateRivalPrice()
                if (binding.swapLimitLL.isVisible()) {
                    return@observe
                }
                // "1" means the price is being refreshed
                if (it == "1") {
                    binding.tvTimer.inVisible()
                    binding.tv24Hours.gone()
                    binding.llLoading.visible()
                } else {
                    binding.tvTimer.visible()
                    // tv24Hours is shown only when settleIn24Hour currently holds true; otherwise
                    // it keeps its previous visibility.
                    if (mViewModel?.settleIn24Hour?.value == true) {
                        binding.tv24Hours.visible()
                    }
                    // An empty value is shown as is and the 24-hour label is hidden.
                    if (TextUtils.isEmpty(it)) {
                        Applanga.r(binding.tvTimer, it)
                        binding.tv24Hours.gone()
                    } else {
                        // The last two characters of the timer text get the grey colour; the rest
                        // keeps the default colour.
                        val spannablePriceDesc = SpannableString(it)
                        val color = ResourceUtil.getColor(R.color.textColor_c6c8c9)
                        spannablePriceDesc.setSpan(
                            ForegroundColorSpan(color),
                            it.length - 2,
                            it.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        Applanga.r(binding.tvTimer, spannablePriceDesc)
                        // LinkMovementMethod lets any clickable spans in the timer text respond to
                        // taps.
                        binding.tvTimer.movementMethod =
                            LinkMovementMethod.getInstance()
                    }
                    binding.llLoading.gone()
                }
            }
        }
    }

    /**
     * Starts three view model requests. Only the getTotalAssets callback shows an error toast for
     * a non-empty message and dismisses the loader, so the loader's lifetime follows that request
     * alone.
     */
    private fun getData() {
        //兑换币种配置
        mViewModel?.getTradeStatusConfig()
        mViewModel?.getAlgoConfig()

        mViewModel?.getTotalAssets(true) { errorMessage, _ ->
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtil.showToast(errorMessage)
            }
            dismissLoading()
        }
    }

    /**
     * Returns "" when the fragment is not added, is detached or is not visible, so callers treat a
     * hidden screen as having no amount.
     */
    val payContent: String
        //兑换的额度
        get() {
            if (isFragmentInvalid()) {
                return ""
            }
            return binding.etPayAmount.content
        }

    /**
     * In algo mode only the pay amount is required; for an instant swap both fields must be
     * non-empty. The button's selected state is then mirrored onto the keyboard's done key
     * background and enablement.
     */
    fun changeConfirmStutes() {
        if (binding.switchAigoSM.isChecked) {
            binding.btnConfirm.isSelected = binding.etPayAmount.getContent()?.isNotEmpty() == true
        } else {
            val payEmpty = TextUtils.isEmpty(payContent)
            val toEmpty = TextUtils.isEmpty(toContent)
            binding.btnConfirm.isSelected = payEmpty.not() && toEmpty.not()
        }
        if (binding.btnConfirm.isSelected) {
            binding.keyboard.doneKeyBg = R.drawable.bg_keyboard_blue_item
            binding.keyboard.setDoneEnable(true)
        } else {
            binding.keyboard.doneKeyBg = R.drawable.bg_keyboard_blue_unclick_item
            binding.keyboard.setDoneEnable(false)
        }
    }

    /**
     * Does nothing when the pair is unchanged. Otherwise it stores the new pair, clears both
     * amount fields, refreshes labels, icons and precisions, and then calls updatePair.
     */
    fun changeCurrency(pay: String, receive: String) {
        if (mViewModel?.payCurrency == pay && mViewModel?.toCurrency == receive) {
            return
        }
        mViewModel?.payCurrency = (pay)
        mViewModel?.toCurrency = (receive)
        binding.etPayAmount.content = ("")
        binding.etReceiveAmount.content = ("")
        paddingCurrency(pay, receive)
        mViewModel?.updatePair()
    }

    /**
     * In algo mode the pay amount must lie within algoPayMinAmount and algoPayMaxAmount, both ends
     * inclusive. It also needs a current pair before the request model is filled and
     * createAlgoOrder is sent with balanceType. An instant swap builds the request from both
     * amounts instead.
     */
    fun confirm() {
        if (binding.switchAigoSM.isChecked) {
            // An empty pay amount returns with no message.
            if (TextUtils.isEmpty(payContent)) {
                return
            }
            val moreThanMin = DecimalUtils.compare(payContent, mViewModel?.algoPayMinAmount) >= 0
            val lessThanMax = DecimalUtils.compare(payContent, mViewModel?.algoPayMaxAmount) <= 0
            if (!moreThanMin) {
                // The toast shows the minimum with the pay precision, or 16 if that is
                // unavailable, followed by the pay currency.
                ToastUtil.showToast(
                    String.format(
                        Applanga.d(this, R.string.swap_to_aigo_min_amount),
                        AmountFormat.formatDigits(
                            mViewModel?.algoPayMinAmount,
                            mViewModel?.getPayPrecision() ?: 16,
                            0
                        ),
                        mViewModel?.payCurrency
                    )
                )
                return
            }
            if (!lessThanMax) {
                ToastUtil.showToast(
                    String.format(
                        Applanga.d(this, R.string.swap_to_aigo_max_amount),
                        AmountFormat.formatDigits(
                            mViewModel?.algoPayMaxAmount,
                            mViewModel?.getPayPrecision() ?: 16,
                            0
                        ),
                        mViewModel?.payCurrency
                    )
                )
                return
            }
            // Without pair data the base and quote sides cannot be told apart, so nothing is sent.
            if (mViewModel?.currPairBean == null) {
                return
            }
            aigoRequestModel?.payContent = payContent
            // paying in the quote currency means the received amount is the base quantity
            if (mViewModel?.payCurrency == mViewModel?.currPairBean?.quote_currency) {
                aigoRequestModel?.qty_base = toContent
                aigoRequestModel?.qty_quote = payContent
            } else {
                // The pay currency is treated as base here: paying 0.5 BTC for 15000 USDT gives
                // qty_base 0.5 and qty_quote 15000.
                aigoRequestModel?.qty_base = payContent
                aigoRequestModel?.qty_quote = toContent
            }
            showFullScreenLoading()
            // The callback always dismisses the loader, then branches on code. 1 shows success,
            // clears the view model and opens the order detail with msg when msg is non-empty. 2
            // shows the KYC limit dialog, 3 the country limit dialog with msg, 4 a notice dialog,
            // and any other code toasts a non-empty msg.
            mViewModel?.createAlgoOrder(aigoRequestModel, balanceType) { code, msg ->
                dismissLoading()
                when (code) {
                    1 -> {
                        ToastUtil.showToast(ResourceUtil.getString(R.string.success))
                        mViewModel?.stopAndClearAll()
                        if (!TextUtils.isEmpty(msg)) {
                            AlgoOrderDetailActivity.startActivity(mActivity, msg, 6009)
                        }
                    }
                    2 -> {
                        KycAppRouterCommon.kycExportImpl.showKYCLimitDialog(
                            null,
                            childFragmentManager,
                            "${mViewModel?.getLimitKycLevel()}"
                        )
                    }
                    3 -> {
                        CountryLimitDialogUtils.show(childFragmentManager, msg)
                    }
                    4 -> {
                        showTipsDialog(
                            ResourceUtil.getString(R.string.trade_algo_cannot_use_title),
                            ResourceUtil.getString(R.string.trade_algo_cannot_use_desc)
                        )
                    }
                    else -> {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(msg)
                        }
                    }
                }
            }
        } else {
            mViewModel?.let { vm ->
                val bean = vm.createOrder(payContent, toContent, balanceType)
                if (bean != null) {
                    showResultDialog(
                        bean,
                        "${AmountFormat.formatAmount(vm.payAmount)} ${CurrencyUtil.getCurrencyName(vm.payCurrency)}",
                        "${AmountFormat.formatAmount(vm.toAmount)} ${CurrencyUtil.getCurrencyName(vm.toCurrency)}",
                        vm.showPrice
                    )
                }
            }
        }
    }

    /**
     * Both amounts are read before paddingCurrency changes the field precisions. In algo mode a
     * non-empty pay amount is re-quoted through getPayAmountByLangrate. For an instant swap the
     * keyboard cursor moves to the other field, and the typed figure moves with its currency.
     */
    private fun exchangeChangeCurrency(pay: String, receive: String) {
        mViewModel?.payCurrency = (pay)
        mViewModel?.toCurrency = (receive)
        val payStr = payContent
        val toStr = toContent
        paddingCurrency(pay, receive)
        if (binding.switchAigoSM.isChecked) {
            if (!TextUtils.isEmpty(payStr)) {
                mViewModel?.getPayAmountByLangrate(payStr)
            }
        } else {
            if (binding.keyboard.isVisible()) {
                if (binding.etPayAmount.getEditText() == binding.keyboard.getEditText()) {
                    binding.etReceiveAmount.setCursorVisible()
                } else {
                    binding.etPayAmount.setCursorVisible()
                }
            }
            if (!TextUtils.isEmpty(payStr) && !TextUtils.isEmpty(toStr)) {
                // Example: 1 BTC was typed as pay for 30000 USDT. After the swap BTC is the
                // receive currency, so the pay field is cleared and the receive field gets 1,
                // keeping the typed side. If the receive side was typed last, the mirror case
                // runs.
                if (mViewModel?.isFromPayInput == true){
                    binding.etPayAmount.clearSilence()
                    binding.etReceiveAmount.content = (payStr)
                }else{
                    binding.etReceiveAmount.clearSilence()
                    binding.etPayAmount.content = (toStr)
                }
            } else if (TextUtils.isEmpty(payStr)) {
                binding.etReceiveAmount.clearSilence()
                binding.etPayAmount.content = (toStr)
            } else if (TextUtils.isEmpty(toContent)) {
                binding.etPayAmount.clearSilence()
                binding.etReceiveAmount.content = (payStr)
            }
        }
        // Runs in both modes, after the fields have been rearranged.
        mViewModel?.updatePair()
    }

    val toContent: String
        //获取的额度
        get() {
            if (isFragmentInvalid()) {
                return ""
            }
            return binding.etReceiveAmount.content
        }

    /**
     * True when the fragment is not added, is detached or is hidden. The amount getters,
     * paddingCurrency, showCashierBalance and cleanAmount check it before touching views.
     */
    private fun isFragmentInvalid(): Boolean {
        return !isAdded || isDetached || !isVisible
    }

    /**
     * Hides the limit notice, restores the timer and recolours the balance, then checks the typed
     * amount in order: zero, below minimum, above maximum, over balance. Only an accepted amount
     * is quoted, and only when isQuery is true. In algo mode the receive side is cleared instead
     * of quoted.
     */
    fun onPayChange(content: String, isQuery: Boolean) {
        val currencyBalance = mViewModel?.getCurrencyBalance(balanceType)
        binding.swapLimitLL.gone()
        binding.tvTimer.visible()
        val settleIn24Hour = mViewModel?.settleIn24Hour?.value == true
        if (settleIn24Hour) {
            binding.tv24Hours.visible()
        }
        if (TextUtils.isEmpty(currencyBalance)
            || DecimalUtils.compare(
                content,
                currencyBalance
            ) <= 0
        ) {
            binding.tvBalance.setTextColor(
                resources.getColor(R.color.textColor_A4A8A8, null)
            )
        } else {
            binding.tvBalance.setTextColor(
                resources.getColor(R.color.textColor_FF8A1D, null)
            )
        }
        // Empty input, or input that starts with the locale decimal separator (still being typed),
        // skips parsing and falls to the clear at the end.
        if (!TextUtils.isEmpty(content) && !content.startsWith(
                NumberParser.decimalSeparator()
            )
        ) {
            try {
                var payNumber = DecimalUtils.toBigDecimal(content)
                // == on BigDecimal calls equals, which also compares scale.
                if (payNumber == BigDecimal("0")) {
                    if (isQuery) {
                        mViewModel?.stopAndClearTo()
                    }
                    return
                }
                // Below the minimum, the timer and 24-hour label are hidden and the low-limit
                // notice is shown. Its ":%s" placeholder is replaced by a space in both colon
                // forms, and the minimum is formatted to at most 16 digits with the pay currency
                // name.
                if (payNumber.compareTo(mViewModel?.getPayMinAmount()) < 0) {
                    if (isQuery || binding.switchAigoSM.isChecked) {
                        mViewModel?.stopAndClearTo()
                    }
                    binding.tvTimer.gone()
                    binding.tv24Hours.gone()
                    Applanga.r(binding.swapLimitTV,
                        Applanga.d(resources, R.string.exceed_exchange_low_limit_notice)
                            .replace("\uff1a%s", " ")
                            .replace(":%s", " ")
                    )
                    Applanga.r(binding.swapLimitValueTV, "${
                        AmountFormat.formatDigits(
                            "${mViewModel?.getPayMinAmount()}",
                            16,
                            0
                        )
                    } ${CurrencyUtil.getCurrencyName(mViewModel?.payCurrency)}")
                    binding.swapLimitLL.visible()
                    return
                }
                if (payNumber.compareTo(mViewModel?.getPayMaxAmount()) > 0) {
                    if (isQuery || binding.switchAigoSM.isChecked) {
                        mViewModel?.stopAndClearTo()
                    }
                    binding.tvTimer.gone()
                    binding.tv24Hours.gone()
                    Applanga.r(binding.swapLimitTV,
                        Applanga.d(resources, R.string.exceed_exchange_top_limit_notice)
                            .replace("\uff1a%s", " ")
                            .replace(":%s", " ")
                    )
                    Applanga.r(binding.swapLimitValueTV, "${
                        AmountFormat.formatDigits(
                            "${mViewModel?.getPayMaxAmount()}",
                            16,
                            0
                        )
                    } ${CurrencyUtil.getCurrencyName(mViewModel?.payCurrency)}")
                    binding.swapLimitLL.visible()
                    return
                }
                // An amount over the balance is still quoted; this branch has the same effect as
                // the normal path below, and the balance colour set above is the only difference
                // shown.
                if (!TextUtils.isEmpty(currencyBalance)
                    && DecimalUtils.compare(
                        content,
                        currencyBalance
                    ) > 0
                ) {
                    mViewModel?.isStopTimer = false
                    if (binding.switchAigoSM.isChecked) {
                        mViewModel?.stopAndClearTo()
                    }
                    if (isQuery) {
                        mViewModel?.queryTradePairPrice(true, content, "")
                    }
                    return
                }
                mViewModel?.isStopTimer = false
                if (binding.switchAigoSM.isChecked) {
                    mViewModel?.stopAndClearTo()
                }
                if (isQuery) {
                    mViewModel?.queryTradePairPrice(true, content, "")
                }
                return
            } catch (e: Throwable) {
                e.printStackTrace()
                return
            }
        }
        if (isQuery) {
            mViewModel?.stopAndClearTo()
        }
    }

    /**
     * Mirrors onPayChange for the receive amount, but checks the maximum before the minimum, uses
     * the receive-side limits and currency, and has no balance check. Accepted amounts are always
     * quoted, passed as the third argument.
     */
    private fun onReceiveChange(content: String) {
        binding.swapLimitLL.gone()
        // Clearing the receive field clears the pay side as well.
        if (TextUtils.isEmpty(content)) {
            mViewModel?.stopAndClearPay()
            return
        }
        if (!TextUtils.isEmpty(content) && !content.startsWith(
                NumberParser.decimalSeparator()
            )
        ) {
            val receiveNumber = DecimalUtils.toBigDecimal(content)
            if (receiveNumber == BigDecimal("0")) {
                mViewModel?.stopAndClearPay()
                return
            }

            // Above the receive maximum the pay side is cleared and the top-limit notice shows
            // getToMaxAmount with the receive currency name.
            if (receiveNumber.compareTo(mViewModel?.getToMaxAmount()) > 0) {
                mViewModel?.stopAndClearPay()
                binding.tvTimer.gone()
                binding.tv24Hours.gone()
                Applanga.r(binding.swapLimitTV,
                    Applanga.d(resources, R.string.exceed_exchange_top_limit_notice)
                        .replace("\uff1a%s", " ")
                        .replace(":%s", " ")
                )
                Applanga.r(binding.swapLimitValueTV, "${
                    AmountFormat.formatDigits(
                        "${mViewModel?.getToMaxAmount()}",
                        16,
                        0
                    )
                } ${CurrencyUtil.getCurrencyName(mViewModel?.toCurrency)}")
                binding.swapLimitLL.visible()
                return
            }
            if (receiveNumber.compareTo(mViewModel?.getToMinAmount()) < 0) {
                mViewModel?.stopAndClearPay()
                binding.tvTimer.gone()
                binding.tv24Hours.gone()
                Applanga.r(binding.swapLimitTV,
                    Applanga.d(resources, R.string.exceed_exchange_low_limit_notice)
                        .replace("\uff1a%s", " ")
                        .replace(":%s", " ")
                )
                Applanga.r(binding.swapLimitValueTV, "${
                    AmountFormat.formatDigits(
                        "${mViewModel?.getToMinAmount()}",
                        16,
                        0
                    )
                } ${CurrencyUtil.getCurrencyName(mViewModel?.toCurrency)}")
                binding.swapLimitLL.visible()
                return
            }
            mViewModel?.isStopTimer = false
            mViewModel?.queryTradePairPrice(false, "", content)
        }
    }

    /**
     * Saves the pair as "PAY-TO", the format initData splits on "-". It then sets the names, icons
     * and input precisions of both sides. When the fragment is invalid nothing, including the
     * saved pair, is updated. The view model must be present, because the precisions use !!.
     */
    private fun paddingCurrency(payCurrency: String, toCurrency: String) {
        if (isFragmentInvalid()) {
            return
        }
        UserPrefs.setSwapPaie("$payCurrency-$toCurrency")
        Applanga.r(binding.tvPayCurrency, CurrencyUtil.getCurrencyName(payCurrency))
        ImageLoadUtils.loadCurrencyImage(binding.ivPayIcon, CurrencyUtil.getCurrencySymbol(payCurrency))
        binding.etPayAmount.precision = mViewModel?.getPayPrecision()!!
        Applanga.r(binding.tvToCurrency, CurrencyUtil.getCurrencyName(toCurrency))
        ImageLoadUtils.loadCurrencyImage(binding.ivToIcon, CurrencyUtil.getCurrencySymbol(toCurrency))
        binding.etReceiveAmount.precision = mViewModel?.getToPrecision()!!
    }

    /**
     * Shrinks the hint as its length grows: over 24 characters gives 15dp, 24 gives 16dp, 22–23
     * give 17dp, 21 gives 18dp, 20 gives 19dp and 19 or fewer give 20dp. For example, a
     * 22-character hint gets 17dp.
     */
    private fun setHintSize(tv: MarkEditText, str: String) {
        if (str.length > 24) {
            tv.hintSize = ResourceUtil.dp(15)
        } else if (str.length > 23) {
            tv.hintSize = ResourceUtil.dp(16)
        } else if (str.length > 21) {
            tv.hintSize = ResourceUtil.dp(17)
        } else if (str.length > 20) {
            tv.hintSize = ResourceUtil.dp(18)
        } else if (str.length > 19) {
            tv.hintSize = ResourceUtil.dp(19)
        } else {
            tv.hintSize = ResourceUtil.dp(20)
        }
    }

    /**
     * Used instead of the asset balance when the cashier is enabled. It shows
     * cashierDataBean.total at the balance precision (0 if unavailable) with the pay currency
     * name, and does nothing without a bean.
     */
    private fun showCashierBalance() {
        val cashierDataBean = mViewModel?.cashierDataBean ?: return
        if (isFragmentInvalid()) {
            return
        }
        Applanga.r(binding.tvBalance,"${ResourceUtil.getString(R.string.swap_balance_key)}${
            NumberUtil.formatShowAmount(
                cashierDataBean.total,
                false,
                mViewModel?.getBalancePrecision() ?: 0,
                false
            )
        } ${CurrencyUtil.getCurrencyName(mViewModel?.payCurrency)}")
    }

    /**
     * The listener routes country and KYC interceptions to their limit dialogs. When the result
     * dialog is dismissed, the balance is reloaded.
     */
    private fun showResultDialog(requestBean: ExchangeCreateOrderRequestBean, payAmount: String, receiveAmount: String, showRate: String) {
        val tradeResultDialog = TradeResultDialog()
        tradeResultDialog.setResultListener(object : TradeResultDialog.TradeResultListener {
            override fun interceptedByCountry(description: String?) {
                CountryLimitDialogUtils.show(childFragmentManager, description)
            }

            override fun interceptedByKyc() {
                KycAppRouterCommon.kycExportImpl.showKYCLimitDialog(
                    null,
                    childFragmentManager,
                    mViewModel?.getLimitKycLevel() ?: ""
                )
            }

            override fun onDismiss() {
                mViewModel?.getBalance(true)
            }
        })
        tradeResultDialog.showTradeResult(
            parentFragmentManager,
            requestBean,
            payAmount,
            receiveAmount,
            showRate,
            mViewModel?.getLimitKycLevel() ?: ""
        )
    }

    /**
     * Opened from the risk reminder link with showNoMore false; the dialog text comes from
     * AppConfigHelper.swapRiskTips().
     */
    private fun showRiskDialog(showNoMore: Boolean) {
        val dialog = CommonAgreementDialog(SwapAigoFragmentShowRiskDialogRiskDialogClosure())
        dialog.showDialog(
            parentFragmentManager,
            AppConfigHelper.swapRiskTips(),
            showNoMore
        )
    }

    /**
     * A notice dialog with the given title and content, an empty third text and a single "got it"
     * label.
     */
    private fun showTipsDialog(title: String, content: String) {
        AppRouter.getNoticeDialogProvider().showNoticeDialog(
            mActivity,
            parentFragmentManager,
            6,
            null,
            title,
            content,
            "",
            Applanga.d(this, R.string.got_it)
        )
    }


    /**
     * Builds "read and agree" + protocol + "and" + reminder. The protocol is wrapped in spaces
     * except when LangUtil.isBigCNLang() is true. Each link is found with indexOf, which takes the
     * first occurrence in the built text, then coloured, made clickable and underlined.
     */
    private fun updateAgreementTxt(binding: FragmentSwapAigoBinding) {
        val risk = Applanga.d(resources, R.string.had_read_and_agree_new)
        val stringBuilder = StringBuilder(risk)
        val riskProtocol = Applanga.d(this, R.string.swap_agreement)
        if (LangUtil.isBigCNLang()) {
            stringBuilder.append(riskProtocol)
        } else {
            stringBuilder.append(" ").append(riskProtocol).append(" ")
        }
        val and = Applanga.d(this, R.string.td_and_risk_reminder)
        stringBuilder.append(and)
        val riskReminder = Applanga.d(this, R.string.swap_risk_reminder)
        stringBuilder.append(riskReminder)
        val spannableString = SpannableString(stringBuilder.toString())
        val riskProtocolIndex = stringBuilder.toString().indexOf(riskProtocol)
        spannableString.setSpan(
            ForegroundColorSpan(ResourceUtil.getColor(R.color.textColor_1c2526)),
            riskProtocolIndex, riskProtocolIndex + riskProtocol.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The protocol span's click handling lives in SwapAigoFragmentUpdateAgreementTxtClosure,
        // which receives the protocol text.
        spannableString.setSpan(
            SwapAigoFragmentUpdateAgreementTxtClosure(riskProtocol),
            riskProtocolIndex, riskProtocolIndex + riskProtocol.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        StringSpanUtil.setUnderLineSpan(spannableString, riskProtocolIndex, riskProtocolIndex + riskProtocol.length)
        val and2Index = stringBuilder.toString().indexOf(riskReminder)
        spannableString.setSpan(
            ForegroundColorSpan(
                ResourceUtil.getColor(
                    R.color.textColor_1c2526
                )
            ),
            and2Index, and2Index
                    + riskReminder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Rapid repeat taps are dropped, so the risk dialog is not opened twice.
                    if (ViewUtil.isFastClick()) {
                        return
                    }
                    showRiskDialog(false)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            and2Index,
            and2Index + riskReminder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        StringSpanUtil.setUnderLineSpan(
            spannableString,
            and2Index, and2Index + riskReminder.length
        )
        // LinkMovementMethod makes both spans tappable, and a transparent highlight hides the tap
        // background.
        Applanga.r(binding.tvSwapAgreement, spannableString)
        binding.tvSwapAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvSwapAgreement.highlightColor =
            Color.TRANSPARENT
    }

    /**
     * Colours the balance orange when a balance is known and the pay amount exceeds it, or when
     * the balance is 0 or less. The check uses the balanceType from before this call. With the
     * cashier enabled the cashier total is shown; otherwise the pay currency's asset decides
     * between the available and settling balance.
     */
    private fun updateBalance() {
        var showBalance: String? = null
        val acctBalance = mViewModel?.getCurrencyBalance(balanceType)
        if (!TextUtils.isEmpty(acctBalance)
            && (DecimalUtils.compare(
                payContent,
                acctBalance
            ) > 0
                    || DecimalUtils.compare(acctBalance, "0") <= 0)
        ) {
            binding.tvBalance.setTextColor(
                resources.getColor(R.color.textColor_FF8A1D, null)
            )
        } else {
            binding.tvBalance.setTextColor(
                resources.getColor(R.color.textColor_A4A8A8, null)
            )
        }
        if (ModelInvestRouter.getProductCategoryProvider().isCashierEnabled("29")) {
            showCashierBalance()
            return
        }

        // Without an asset, or with an empty avbBalance, the text and balanceType stay unchanged.
        val assetBean = mViewModel?.getCurrencyAsset("${mViewModel?.payCurrency}")
        if (assetBean != null) {
            if (assetBean.avbBalance?.isNotEmpty() == true) {
                val formatCurrencyAmount = CurrencyUtil.withCurrency(
                    AmountFormat.formatToScale(
                        DecimalUtils.scaleDownFormatted(assetBean.avbBalance),
                        mViewModel?.getBalancePrecision() ?: 0
                    ),
                    assetBean.currency
                )

                val formatDigitsSettling = CurrencyUtil.withCurrency(
                    AmountFormat.formatToScale(
                        DecimalUtils.scaleDownFormatted(assetBean.settling),
                        mViewModel?.getBalancePrecision() ?: 0
                    ),
                    assetBean.currency
                )

                // Checked after formatting but before balanceType and the text are changed.
                if (isFragmentInvalid()) {
                    return
                }
                // nothing available but enough settling funds: show the settling balance instead
                if (DecimalUtils.compare(assetBean.avbBalance, "0") == 0
                    && DecimalUtils.compare(
                        DecimalUtils.scaleDownFormatted(assetBean.settling),
                        "${mViewModel?.getPayMinAmount()}"
                    ) >= 0
                ) {
                    // Example: avbBalance 0, settling 0.5 and a pay minimum of 0.01 pick settling,
                    // so balanceType becomes 1 and the settling label is shown.
                    balanceType = 1
                    showBalance = "${ResourceUtil.getString(R.string.balance_settling)} $formatDigitsSettling"
                } else {
                    //币币
                    balanceType = 0
                    showBalance = "${ResourceUtil.getString(R.string.swap_balance_key)}$formatCurrencyAmount"
                }

                Applanga.r(binding.tvBalance,"$showBalance")
            }
        }
    }

    /**
     * Shows rival prices only while the timer is not gone and the price data has a non-empty
     * rival_price_list. Both rows are hidden first, then entries with channel 1 or 2 show their
     * own row; other channels are skipped.
     */
    private fun updateRivalPrice() {
        if (binding.tvTimer.isGone()
                .not() && mViewModel?.pairPriceDataBean != null && mViewModel?.pairPriceDataBean?.rival_price_list?.isEmpty() == false
        ) {
            binding.bnRl.gone()
            binding.okRl.gone()
            mViewModel?.pairPriceDataBean?.rival_price_list?.forEach {
                // On side "1" prices are shown as they come; mPriceTV is rewritten with the same
                // value for each entry.
                if (mViewModel?.pairPriceDataBean?.side == "1") {
                    if (it.channel == 1) {
                        binding.bnRl.visible()
                        Applanga.r(binding.bnPriceTV,
                            NumberUtil.getPriceByCommonRule(it.price)
                        )
                    } else if (it.channel == 2) {
                        binding.okRl.visible()
                        Applanga.r(binding.okPriceTV,
                            NumberUtil.getPriceByCommonRule(it.price)
                        )
                    }

                    Applanga.r(binding.mPriceTV,"${AmountFormat.formatDigits(
                        NumberUtil.getPriceByCommonRule(mViewModel?.pairPriceDataBean?.value),
                        16,
                        0
                    )}")
                } else {
                    // other side: show the inverted prices
                    Applanga.r(binding.mPriceTV,"${AmountFormat.formatDigits(
                        NumberUtil.getPriceByCommonRule(
                            DecimalUtils.divideDown(
                                "1",
                                mViewModel?.pairPriceDataBean?.value,
                                16
                            )
                        ),
                        16,
                        0
                    )}")

                    // Inverted with divideDown at scale 16, so a price of 25000 is shown as
                    // 0.00004 after the common price rule.
                    if (it.channel == 1) {
                        binding.bnRl.visible()
                        Applanga.r(binding.bnPriceTV,"${AmountFormat.formatDigits(
                            NumberUtil.getPriceByCommonRule(
                                DecimalUtils.divideDown(
                                    "1",
                                    it.price,
                                    16
                                )
                            ),
                            16,
                            0
                        )}")
                    } else if (it.channel == 2) {
                        binding.okRl.visible()
                        Applanga.r(binding.okPriceTV,"${AmountFormat.formatDigits(
                            NumberUtil.getPriceByCommonRule(
                                DecimalUtils.divideDown(
                                    "1",
                                    it.price,
                                    16
                                )
                            ),
                            16,
                            0
                        )}")
                    }
                }
            }
            binding.rivalPriceLL.visible()
        } else {
            binding.rivalPriceLL.gone()
        }
    }

    /**
     * If the algo switch is on, the aigoRL click handler is run before the pay field is cleared;
     * nothing happens while the fragment is invalid.
     */
    fun cleanAmount() {
        if (isFragmentInvalid()) {
            return
        }
        if (binding.switchAigoSM.isChecked) {
            binding.aigoRL.performClick()
        }
        binding.etPayAmount.content = ("")
    }
}
