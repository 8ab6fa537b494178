/*
 * Runs a two-sided currency swap screen. The user types a pay or a receive amount on an in-app
 * keyboard, and the fragment checks it against the presenter's minimum, maximum and available
 * balance before asking ExchangePresenter for a quote in that direction. The presenter answers
 * through the ExchangeListener overrides, which write the computed opposite amount, price and
 * index labels, slippage, balances and error tips into the views. Writing a computed amount back
 * into a field fires that field's content listener again, so flags here and in the presenter
 * suppress that echo. initView must run before initData, because it creates the presenter that
 * every listener and load uses.
 */
package com.dornebex.mark.model_trade.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.frame.util.AnimUtil
import com.dornebex.frame.util.LangUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_home.model.WidgetItemBean
import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common.statistics.GATrackEventUtil
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CashierBalanceDialog
import com.dornebex.mark.common_base.dialog.CommonAgreementDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentSwapBinding
import com.dornebex.mark.model_trade.model.AlgoConfigModel
import com.dornebex.mark.model_trade.model.ExchangeCreateOrderRequestBean
import app.core.AppConfigHelper
import app.core.UserPrefs
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import app.resource.ViewTextUtil
import app.resource.ViewUtil
import app.ui.dialog.CountryLimitDialogUtils
import app.document.ModelInvestRouter
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.NumberParser
import app.currency.TradePairItemDbUtil
import app.main.base.trade.price.PriceCalculator
import app.trade.swap.ExchangePresenter
import app.trade.view.ExchangeListener

import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.isVisible
import unnamed.visible

import kotlin.math.roundToInt

/**
 * Acts as the ExchangeListener view for ExchangePresenter, which is created with this instance in
 * initView. Most callbacks first check isFragmentInvalid, so presenter results that arrive after
 * the view is detached or hidden are dropped instead of touching the binding.
 */
class SwapFragment : BaseFragment(),
    ExchangeListener {

    /**
     * Created in initView. Any listener or callback that reaches it before initView has run throws
     * UninitializedPropertyAccessException, because the property is lateinit.
     */
    lateinit var presenter: ExchangePresenter

    /**
     * provideViewBinding also returns this binding to the base class.
     */
    private val binding by FragmentViewBindingDelegate(FragmentSwapBinding::class.java, this)

    /**
     * Records which side opened the currency picker. onActivityResult passes it to
     * presenter.switchPair so the returned currency replaces the pay or the receive side.
     */
    private var isChangePay = false

    /**
     * One-shot flag that updatePayAmount sets just before it clears the pay field. The content
     * listener consumes it once and returns, so that programmatic clear does not run onPayChange
     * and start a new quote. Non-empty writes do not set it.
     */
    private var isPayTextListener = false
    /**
     * Same one-shot echo guard for the receive field. It is set only by updateToAmount when it
     * clears the receive amount.
     */
    private var isToTextListener = false

    /**
     * Account kind passed to presenter.getAvailableBalance and getDisplayAmount and reported
     * through getUserAccountKind. Shown values: 0 shows the normal balance, 1 shows the settling
     * balance, and initData sets 3 when category "29" is enabled. The switch button maps 0 to 1
     * and anything else to 0, so 3 becomes 0 on the first tap.
     */
    private var balanceType = 0

    /**
     * True after onResume and after a currency is picked, false after onStop. The presenter reads
     * it through isShowing.
     */
    private var showing = true

    /**
     * Shows the index row, hides the price row and the slippage group, and asks the presenter to
     * confirm the exchange. It then logs an analytics event from the amounts still in the two
     * fields. exchange_rate is the pay amount divided by the receive amount at 8 decimal places,
     * so 100 paid for 4 received logs 25.
     */
    fun confirm() {
        binding.rlIndex.visible()
        binding.rlPrice.gone()
        setSlippageVisible(false)
        presenter.confirmExchange()
        GATrackEventUtil.start()
            .addParam("class_name", "Trade")
            .addParam(
                "pay_currency", presenter.getPayCurrency()
            )
            .addParam(
                "buy_currency",
                presenter.getReceiveCurrency()
            )
            .addParam("pay_amount", binding.etPayAmount.getContent())
            .addParam("buy_amount", binding.etReceiveAmount.getContent())
            .addParam(
                "exchange_rate",
                DecimalUtils.divideDown(
                    binding.etPayAmount.getContent(),
                    binding.etReceiveAmount.getContent(), 8
                )
            )
            .addParam(
                "exchange_date",
                System.currentTimeMillis().toString()
            )
            .sendEvent("flash_trading")
    }

    /**
     * True when the fragment is not added, is detached or is not visible. Callbacks use this check
     * so they can return early instead of writing to views that are not on screen.
     */
    private fun isFragmentInvalid(): Boolean {
        return !isAdded || isDetached || !isVisible
    }

    /**
     * 支付金额输入监听
     * @param payStr 支付金额
     */
    private fun onPayChange(payStr: String) {
        // A new pay amount clears the receive-side error first. The confirm button is enabled only
        // while both fields have content.
        paddingToError("")

        binding.btnConfirm.isEnabled =
            !(binding.etPayAmount.getContent().isNullOrEmpty() || binding.etReceiveAmount.getContent()
                .isNullOrEmpty())

        // When the presenter reports the amount as locked, this change is handled as a single
        // programmatic update. The lock is cleared, only the insufficient-balance tip is
        // recomputed, and no quote is requested, which keeps a quote-driven write from triggering
        // another quote.
        val availableBalance = presenter.getAvailableBalance(balanceType)
        if (presenter.isAmountLocked()) {
            presenter.setAmountLocked(false)
            if (TextUtils.isEmpty(payStr)) {
                return
            }
            if (!TextUtils.isEmpty(availableBalance) && DecimalUtils.compare(
                    payStr,
                    availableBalance
                ) > 0
            ) {
                paddingPayError(Applanga.d(resources, R.string.insufficient_balance))
            } else {
                paddingPayError("")
            }
            paddingToError("")
            return
        }

        // An emptied pay field also clears the receive amount through the presenter and hides the
        // price and slippage rows, so no stale quote stays visible.
        if (TextUtils.isEmpty(payStr)) {
            paddingPayError("")
            presenter.clearToAmount()
            binding.rlPrice.gone()
            setSlippageVisible(false)
            return
        }

        // Input that begins with the decimal separator, such as ".5" while typing, is not parsed
        // or quoted; only the pay error is cleared.
        if (!payStr.startsWith(NumberParser.decimalSeparator())) {
            try {
                // Any parse or comparison failure below is caught and printed only, so the tips
                // and the receive amount keep their previous state.
                val pay = DecimalUtils.toBigDecimal(payStr)

                //输入金额小于最小可交易额
                if (pay < presenter.getMinPayAmount()) {
                    paddingPayError(
                        String.format(
                            Applanga.d(resources, R.string.exceed_exchange_low_limit_notice),
                            AmountFormat.stripTrailingZeros(presenter.getMinPayAmount().toString())
                        ) + " " + CurrencyUtil.getCurrencyName(presenter.getPayCurrency())
                    )
                    presenter.clearToAmount()
                    setSlippageVisible(false)
                    return
                }

                //输入金额大于最大可交易额
                if (pay > presenter.getMaxPayAmount()) {
                    paddingPayError(
                        String.format(
                            Applanga.d(resources, R.string.exceed_exchange_top_limit_notice),
                            AmountFormat.stripTrailingZeros(presenter.getMaxPayAmount().toString())
                        ) + " " + CurrencyUtil.getCurrencyName(presenter.getPayCurrency())
                    )
                    presenter.clearToAmount()
                    setSlippageVisible(false)
                    return
                }

                //在允许的范围内
                if (!TextUtils.isEmpty(availableBalance) && DecimalUtils.compare(
                        payStr,
                        availableBalance
                    ) > 0
                ) {
                    paddingPayError(Applanga.d(resources, R.string.insufficient_balance))
                    presenter.setTimerStopped(false)
                    presenter.queryPrice(true, payStr)
                } else {
                    paddingPayError("")
                    presenter.setTimerStopped(false)
                    presenter.queryPrice(true, payStr)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else {
            paddingPayError("")
        }

    }

    /**
     * Receive
     * 收获金额输入监听
     * @param receiveStr 收获币种金额
     */
    private fun onReceiveChange(receiveStr: String) {


        // A receive edit clears both tips. Unlike the pay side, it does not check the balance.
        paddingPayError("")
        paddingToError("")
        binding.btnConfirm.isEnabled =
            !(binding.etPayAmount.getContent().isNullOrEmpty() || binding.etReceiveAmount.getContent()
                .isNullOrEmpty())

        // The rate-inverted flag plays the same role as the amount lock in onPayChange. It is
        // cleared once and the method returns without validating or quoting.
        if (presenter.isRateInverted()) {
            presenter.setRateInverted(false)
            if (TextUtils.isEmpty(receiveStr)) {
                return
            }
            paddingPayError("")
            return
        }

        // Emptying the receive field clears the pay amount through the presenter.
        if (TextUtils.isEmpty(receiveStr)) {
            paddingToError("")
            presenter.clearPayAmount()
            setSlippageVisible(false)
            return
        }

        if (!receiveStr.startsWith(NumberParser.decimalSeparator())) {
            val receive = DecimalUtils.toBigDecimal(receiveStr)

            //输入大于最大可交易额
            if (receive > presenter.getMaxReceiveAmount()) {
                paddingToError(
                    String.format(
                        Applanga.d(resources, R.string.exceed_exchange_top_limit_notice),
                        AmountFormat.stripTrailingZeros(presenter.getMaxReceiveAmount().toString())
                    ) + " " + CurrencyUtil.getCurrencyName(presenter.getReceiveCurrency())
                )
                presenter.clearPayAmount()
                setSlippageVisible(false)
                return
            }

            //输入小于最小可交易额
            if (receive < presenter.getMinReceiveAmount()) {
                paddingToError(
                    String.format(
                        Applanga.d(resources, R.string.exceed_exchange_low_limit_notice),
                        AmountFormat.stripTrailingZeros(presenter.getMinReceiveAmount().toString()),
                    ) + " " + CurrencyUtil.getCurrencyName(presenter.getReceiveCurrency())
                )
                presenter.clearPayAmount()
                binding.rlPrice.gone()
                setSlippageVisible(false)
                return
            }

            paddingToError("")
            presenter.setTimerStopped(false)
            // false selects the receive direction, so the presenter quotes from the receive amount
            // and reports the pay amount back through updatePayAmount.
            presenter.queryPrice(false, receiveStr)
        } else {
            paddingToError("")
        }
    }

    /**
     * Flips the presenter's direction flag and re-reads all four labels from the presenter, so the
     * price row and the index row flip together whichever of them was tapped.
     */
    private fun overturnPrice() {
        presenter.setDirectionForward(!presenter.isDirectionForward())
        Applanga.r(binding.tvPriceFrom, presenter.getPairRateLabel())
        Applanga.r(binding.tvPriceTo, presenter.getAmountLabel())
        Applanga.r(binding.tvIndexFrom, presenter.getIndexRateLabel())
        Applanga.r(binding.tvIndexTo, presenter.getIndexRateDisplay(null))
    }

    private fun setListener() {
        // Pull-to-refresh reloads everything through getData with the loading indicator shown.
        refreshLayout.setOnRefreshListener {
            getData(isShowLoading = true)
        }

        //点击输入支付金额
        binding.etPayAmount.setOnEditFocusChangedListener {

            if (it) {
                binding.keyboard.setEditText(binding.etPayAmount.getEditText())
                binding.keyboard.visible()
                binding.btnConfirm.inVisible()
            }
        }

        //点击输入收到金额
        binding.etReceiveAmount.setOnEditFocusChangedListener {
            if (it) {
                binding.keyboard.setEditText(binding.etReceiveAmount.getEditText())
                binding.keyboard.visible()
                binding.btnConfirm.inVisible()
            }
        }

        //pay币种输入监听
        binding.etPayAmount.setOnContentChangeListener {
            if (isPayTextListener) {
                isPayTextListener = false
                return@setOnContentChangeListener
            }

            onPayChange(it)
        }

        //收到币种输入监听
        binding.etReceiveAmount.setOnContentChangeListener {
            if (isToTextListener) {
                isToTextListener = false
                return@setOnContentChangeListener
            }

            onReceiveChange(it)


        }

        //切换余额类型
        binding.tvBalanceSwitch.click {
            balanceType = if (balanceType == 0) {
                1
            } else {
                0
            }
            switchBalance()
        }

        //展示收银台余额
        binding.llBalance.click {
            if (ModelInvestRouter.getProductCategoryProvider().isCategoryEnabled("29")) {
                val balanceDialog = CashierBalanceDialog()
                val data = presenter.getCashierData()
                balanceDialog.setData(data).setProductCategory("29")
                    .show(parentFragmentManager)
            }
        }

        //点击了最大值
        binding.tvMax.click {
            presenter.resetPayAmount()
            binding.etPayAmount.setContent(
                presenter.getDisplayAmount(
                    false,
                    balanceType
                )
            )
        }

        //点击选择支付币种
        binding.llPayCurrency.click {
            isChangePay = true
            mActivity?.let {
                ChooseCurrencyActivity.startActivity(
                    it,
                    true,
                    binding.tvPayCurrency.text.toString(),
                    binding.tvToCurrency.text.toString(),
                    presenter.assets,
                    6004
                )
            }
        }

        //Receive点击选择币种
        binding.llReceiveCurrency.click {
            isChangePay = false
            mActivity?.let {
                ChooseCurrencyActivity.startActivity(
                    it,
                    false,
                    binding.tvToCurrency.text.toString(),
                    binding.tvPayCurrency.text.toString(),
                    presenter.assets,
                    6004
                )
            }
        }

        //点击交换币种
        binding.ivExchange.click {
            setSlippageVisible(false)
            AnimUtil.rotateTransfer0To180(binding.ivExchange, 200)
            presenter.swapPair()
            updateIndexPrice()
        }

        //点击翻转Index行情
        binding.tvIndexFrom.click {
            overturnPrice()
        }

        //点击翻转行情
        binding.tvPriceFrom.click {
            overturnPrice()
        }

        binding.tvIndex.click {
            val title = ResourceUtil.getString(R.string.index_price)
            val message = ResourceUtil.getString(R.string.trade_index_desc)
            showTipsDialog(title, message)
        }
        binding.tvSlippage.click {
            val title = ResourceUtil.getString(R.string.slippage)
            val message = ResourceUtil.getString(R.string.trade_slippage_desc)
            showTipsDialog(title, message)
        }
        binding.tvPnl.click {
            val title = ResourceUtil.getString(R.string.pnl_usd)
            val message = ResourceUtil.getString(R.string.trade_pnl_desc)
            showTipsDialog(title, message)
        }
        //点击键盘完成键
        binding.keyboard.setDoneClickListener(SwapKeyboardDoneListener(binding, this))

        //点击确认键
        binding.btnConfirm.click(SwapConfirmClickListener(binding, this))

        // Checking the agreement box switches the confirm button and the done key to their active
        // backgrounds, and shows the risk dialog with the "no more" option if the user has not
        // agreed before. The agreement text is rebuilt on every toggle because the red marker
        // exists only while the box is unchecked.
        binding.cbSwapConfirm.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.btnConfirm.setBackgroundResource(R.drawable.bg_bt_blue8_selector)
                binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_item)
                if (!UserPrefs.isSwapRiskAgree()) {
                    showRiskDialog(true)
                }
            } else {
                binding.btnConfirm.setBackgroundResource(R.drawable.bg_bt_blue8_unclickable)
                binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
            }

            updateAgreementTxt(binding)
        }

        // Passes category "31" and a DcaRiskListener to the product-category check before anything
        // DCA-related proceeds.
        binding.ivDca.click {
            mActivity?.let { activity ->
                AppRouter.getProductCategoryProvider().checkFinanceAndVerify(
                    activity,
                    "31",
                    parentFragmentManager,
                    DcaRiskListener(this),
                    true
                )
            }
        }
    }

    /**
     * Shows or hides the PnL row, the slippage row and the notice together. Callers that show the
     * group may hide the notice again afterwards, as updateIndexPrice does for positive slippage.
     */
    private fun setSlippageVisible(isVisible: Boolean) {
        if (isFragmentInvalid()) {
            return
        }
        if (isVisible) {
            binding.rlPnl.visible()
            binding.rlSlippage.visible()
            binding.tvNotice.visible()
        } else {
            binding.rlPnl.gone()
            binding.rlSlippage.gone()
            binding.tvNotice.gone()
        }
    }

    /**
     * Returns without changes when the presenter has no cashier data. Otherwise it hides the
     * balance switch and shows the cashier total, formatted with the capped pay precision and
     * followed by the pay currency name.
     */
    private fun showCashierBalance() {
        val data = presenter.getCashierData() ?: return
        if (isFragmentInvalid()) {
            return
        }
        binding.tvBalanceSwitch.gone()
        Applanga.r(
            binding.tvBalance,
            ResourceUtil.getString(R.string.balance_key) + NumberUtil.formatShowAmount(
                data.total,
                false,
                presenter.getPayPrecisionCapped(),
                false
            ) + ' ' + CurrencyUtil.getCurrencyName(
                presenter.getPayCurrency()
            )
        )
    }

    /**
     * showNoMore is true when the dialog comes from checking the agreement box, and false when it
     * is opened from the risk link in the agreement text.
     */
    private fun showRiskDialog(showNoMore: Boolean) {
        val commonAgreementDialog = CommonAgreementDialog(RiskDialogListener())
        val message = AppConfigHelper.swapRiskTips()
        commonAgreementDialog.showDialog(parentFragmentManager, message, showNoMore)
    }

    /**
     * Shows a title and message tip through the notice dialog provider, with a "got it" button.
     */
    private fun showTipsDialog(title: String, content: String) {
        mActivity?.let {
            AppRouter.getNoticeDialogProvider().showTipDialog(
                it,
                parentFragmentManager,
                6,
                null,
                title,
                content,
                "",
                Applanga.d(this, R.string.got_it),
            )
        }
    }

    /**
     * 根据选择的不同账户类型,展示不同的余额
     */

    private fun switchBalance() {
        if (TextUtils.isEmpty(presenter.getAvailableBalance(balanceType))) {
            return
        }
        val balance = presenter.getAvailableBalance(balanceType)
        val availableBalance =
            AmountFormat.formatMaxDigits(balance, presenter.getPayPrecisionCapped())
        val availableBalanceLabel =
            CurrencyUtil.joinCurrencyLabel(availableBalance, presenter.getPayCurrency())
        Applanga.r(
            binding.tvBalance,
            if (balanceType == 0) {
                ResourceUtil.getString(R.string.balance_key) + availableBalanceLabel
            } else {
                ResourceUtil.getString(R.string.balance_settling) + " " + availableBalanceLabel
            }
        )
    }

    /**
     * Builds the agreement sentence as read-and-agree, then the service name (padded with spaces
     * except in languages where isBigCNLang is true), then two risk strings. A marker character is
     * appended while the box is unchecked. The service and risk spans are placed at the first
     * occurrence of their text in the built string.
     */
    private fun updateAgreementTxt(binding: FragmentSwapBinding) {
        val stringBuilder = StringBuilder(Applanga.d(resources, R.string.had_read_and_agree))
        val stringService = Applanga.d(this, R.string.swap_service_agreement)
        if (LangUtil.isBigCNLang()) {                                       // 适用于中文等无空格语言
            stringBuilder.append(stringService)
        } else {
            stringBuilder.append(" ")
            stringBuilder.append(stringService)
            stringBuilder.append(" ")
        }
        stringBuilder.append(Applanga.d(this, R.string.td_and_risk_reminder))
        stringBuilder.append(Applanga.d(this, R.string.risk_reminder))
        if (!binding.cbSwapConfirm.isChecked) {
            stringBuilder.append(" ").append("\ua537")
        }

        val span = SpannableString(stringBuilder.toString())

        // The service span is blue and made clickable with ServiceAgreementSpan over the same
        // range.
        var start = stringBuilder.toString().indexOf(stringService)
        val end = start + stringService.length
        span.setSpan(
            ForegroundColorSpan(ResourceUtil.getColor(R.color.textColorBlue)),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // 设置服务协议点击效果
        span.setSpan(
            ServiceAgreementSpan(stringService),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // 设置风险提示点击事件
        val stringRisk = Applanga.d(this, R.string.risk_reminder)
        start = stringBuilder.toString().indexOf(stringRisk)
        span.setSpan(
            ForegroundColorSpan(ResourceUtil.getColor(R.color.textColorBlue)),
            start,
            start + stringRisk.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Rapid repeated taps are ignored through isFastClick. Tapping opens the risk dialog
        // without the "no more" option, and the link is drawn without an underline.
        span.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                if (ViewUtil.isFastClick()) {
                    return
                }
                showRiskDialog(false)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

        }, start, start + stringRisk.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The red point span covers only the one marker character and is sized to 6 dp.
        if (!binding.cbSwapConfirm.isChecked) {
            val redPointStart = stringBuilder.indexOf("\ua537")
            StringSpanUtil.setRedPointSpan(
                span,
                redPointStart,
                redPointStart + 1,
                ResourceUtil.dp(6)
            )
        }
        Applanga.r(binding.tvSwapAgreement, span)
        // LinkMovementMethod is needed for the ClickableSpans to receive taps. A highlight colour
        // of 0 removes the tap highlight.
        binding.tvSwapAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvSwapAgreement.highlightColor = 0
    }

    /**
     * Lets the presenter move focus to the pay or the receive field, which also rebinds the in-app
     * keyboard through the focus listeners.
     */
    override fun changeFocus(isPayFocus: Boolean) {
        if (isFragmentInvalid()) {
            return
        }
        if (isPayFocus) {
            binding.etPayAmount.requestFocus()
        } else {
            binding.etReceiveAmount.requestFocus()
        }
    }

    /**
     * Starts five presenter loads: trade status, announcement, widget, assets and DCA pairs. Only
     * the asset load takes the loading flag.
     */
    fun getData(isShowLoading: Boolean) {
        presenter.loadTradeStatus()
        presenter.refreshAnnouncement()
        presenter.loadDragWidget()
        presenter.loadAssets(true, isShowLoading)
        presenter.loadDcaPairs()
    }

    /**
     * Returns an empty string when the fragment is invalid, so the presenter then sees no input.
     * getToContent follows the same rule.
     */
    override fun getPayContent(): String {
        if (isFragmentInvalid()) {
            return ""
        }
        return binding.etPayAmount.getContent()
    }

    override fun getToContent(): String {
        if (isFragmentInvalid()) {
            return ""
        }
        return binding.etReceiveAmount.getContent()
    }

    override fun getUserAccountKind(): Int {
        return balanceType
    }

    /**
     * Picks the starting pair. Intent extras come first. With neither extra, it uses the saved
     * "pay-to" preference split on "-", falling back to BTC/USDC when the preference is empty or
     * the pair is not in the local pair table. With only pay, receive becomes USDC. With only
     * receive, pay becomes BTC for USDC or USDT, and otherwise the supported base currency, or BTC
     * when there is none.
     */
    override fun initData() {
        //获取预交易参数
        var pay = mActivity?.intent?.getStringExtra("payCurrency") ?: ""
        var to = mActivity?.intent?.getStringExtra("receiveCurrency") ?: ""

        if (pay.isEmpty() && to.isEmpty()) {
            val swapPair = UserPrefs.getSwapPaie()
            val getPay = swapPair.split("-")
            if (swapPair.isNotEmpty()) {
                pay = getPay[0]
                to = getPay[1]
                if (TextUtils.isEmpty(TradePairItemDbUtil.findPairName(pay, to))) {
                    pay = "BTC"
                    to = "USDC"
                }
            } else {
                pay = "BTC"
                to = "USDC"
            }

        } else if (pay.isNotEmpty() && to.isEmpty()) {
            to = "USDC"
        } else if (pay.isEmpty() && to.isNotEmpty()) {
            pay = if (to == "USDC" || to == "USDT") {
                "BTC"
            } else {
                TradeARouterCommon.getTradePairDao().getSupportBaseCurrency(to)?.currency ?: "BTC"
            }
        }

        // The resolved pair is written back to the preference before the presenter is given the
        // currencies.
        UserPrefs.setSwapPaie("$pay-$to")

        presenter.setPayCurrency(pay)
        presenter.setReceiveCurrency(to)

        Applanga.r(binding.tvPayCurrency, CurrencyUtil.getCurrencyName(pay))
        presenter.setPair(pay, to)

        // The cashier account kind 3 is chosen only when category "29" is enabled. getData then
        // starts the loads with the loading indicator shown.
        balanceType = if (ModelInvestRouter.getProductCategoryProvider().isCategoryEnabled("29")) {
            3 //收银台账户类型
        } else {
            0
        }

        getData(true)
    }


    /**
     * The presenter is created here, before setListener and before initData, because both need it.
     * Disabling the soft input on both fields leaves the in-app keyboard as the only input.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        refreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        presenter = ExchangePresenter(this)
        binding.etPayAmount.setShowSoftInputOnFocus(false)
        binding.etReceiveAmount.setShowSoftInputOnFocus(false)

        binding.keyboard.gone()
        binding.btnConfirm.visible()

        AnimUtil.rotateForever(binding.ivLoading)
        // The checkbox starts from the stored risk agreement. When the user has not agreed, the
        // button and the done key start with their inactive backgrounds.
        val isAgreeRisk = UserPrefs.isSwapRiskAgree()
        binding.cbSwapConfirm.isChecked = isAgreeRisk
        if (!isAgreeRisk) {
            binding.btnConfirm.setBackgroundResource(R.drawable.bg_bt_blue8_unclickable)
            binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
        }
        updateAgreementTxt(binding)

        // The DCA banner height is the screen width minus 30 dp, times a fixed factor. If the
        // width is 1080 px and dp(30) is 90 px, that gives 990 × 0.14492753 ≈ 143.48, which rounds
        // to 143 px.
        val height = (ResourceUtil.screenWidth() - ResourceUtil.dp(30)) * 0.14492753
        val layoutParams = binding.ivDca.layoutParams
        layoutParams.height = height.roundToInt()
        binding.ivDca.layoutParams = layoutParams

        setListener()
    }

    override fun isShowing() = showing

    override fun isSlippageShowing(): Boolean {
        if (isFragmentInvalid()) {
            return false
        }
        return binding.rlSlippage.isVisible()
    }

    /**
     * Reacts only to the picker's request code 6004 with RESULT_OK and data. It stops the
     * countdown, switches the chosen side, clears the matrix index, hides the price, index and
     * slippage rows, and reloads the index rate for the new pair.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 6004 && resultCode == Activity.RESULT_OK && data != null) {
            presenter.cancelCountdown()
            presenter.switchPair(
                isChangePay,
                data.getStringExtra("currency"),
                data.getStringExtra("receiveCurrency")
            )
            presenter.clearMatrixIndex()
            binding.rlPrice.gone()
            binding.rlIndex.gone()
            setSlippageVisible(false)
            showing = true
            presenter.loadIndexRate()
        }
    }


    /**
     * Releases the presenter together with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.release()
    }

    override fun onResume() {
        super.onResume()
        showing = true
    }

    /**
     * Stopping marks the screen hidden, resets the pay amount and disables confirm, so returning
     * to the screen needs new input before a swap.
     */
    override fun onStop() {
        super.onStop()
        showing = false
        presenter.resetPayAmount()
        binding.btnConfirm.isEnabled = false
        LogUtils.d("闪兑询价", "停止")
    }

    /**
     * Saves the pair to the preference, refreshes the DCA view, and sets both currency names and
     * icons. Each field's decimal precision comes from the presenter for its currency.
     */
    override fun paddingCurrency(payCurrency: String, toCurrency: String) {
        if (isFragmentInvalid()) {
            return
        }
        UserPrefs.setSwapPaie("$payCurrency-$toCurrency")
        presenter.refreshDcaView()
        Applanga.r(binding.tvPayCurrency, CurrencyUtil.getCurrencyName(payCurrency))
        ImageLoadUtils.loadCurrencyImage(binding.ivPayIcon, CurrencyUtil.getCurrencySymbol(payCurrency))
        binding.etPayAmount.setPrecision(presenter.getPayPrecision())
        Applanga.r(binding.tvToCurrency, CurrencyUtil.getCurrencyName(toCurrency))
        ImageLoadUtils.loadCurrencyImage(binding.ivToIcon, CurrencyUtil.getCurrencySymbol(toCurrency))
        binding.etReceiveAmount.setPrecision(presenter.getReceivePrecision())
    }

    override fun paddingDragWidget(itemBean: WidgetItemBean?) {
    }

    override fun paddingDcaView(isSupport: Boolean) {
        if (isFragmentInvalid()) {
            return
        }
        if (isSupport) {
            binding.ivDca.visible()
        } else {
            binding.ivDca.gone()
        }
    }

    /**
     * An empty message does not always clear the error. If the pay field has content above the
     * available balance for the current balanceType, the insufficient-balance text is used
     * instead. Otherwise the grey range hint is shown. The tip is made invisible, keeping its
     * space, while the field is empty.
     */
    override fun paddingPayError(msg: String?) {
        if (isFragmentInvalid()) {
            return
        }
        var errorMsg = msg
        if (errorMsg.isNullOrEmpty() && !binding.etPayAmount.getContent().isNullOrEmpty()) {
            val availableBalance = presenter.getAvailableBalance(balanceType)
            if (!TextUtils.isEmpty(availableBalance) && DecimalUtils.compare(
                    binding.etPayAmount.getContent(),
                    availableBalance
                ) > 0
            ) {
                errorMsg = ResourceUtil.getString(R.string.insufficient_balance)
            }
        }
        if (errorMsg.isNullOrEmpty()) {
            binding.tvPayTips.setTextColor(ResourceUtil.getColor(R.color.textColorBbb))
            Applanga.r(binding.tvPayTips, presenter.getPayRangeHint())
        } else {
            ViewTextUtil.setTextOrPlaceholder(binding.tvPayTips, errorMsg)
        }

        if (binding.etPayAmount.getContent().isNullOrEmpty()) {
            binding.tvPayTips.inVisible()
        } else {
            binding.tvPayTips.visible()
        }

    }

    /**
     * Receive-side counterpart without the balance check: an empty message shows the grey receive
     * range hint.
     */
    override fun paddingToError(errorMsg: String?) {
        if (isFragmentInvalid()) {
            return
        }
        if (errorMsg.isNullOrEmpty()) {
            binding.tvReceiveTips.setTextColor(ResourceUtil.getColor(R.color.textColorBbb))
            Applanga.r(binding.tvReceiveTips, presenter.getReceiveRangeHint())
        } else {
            ViewTextUtil.setTextOrPlaceholder(binding.tvReceiveTips, errorMsg)
        }

        if (binding.etReceiveAmount.getContent().isNullOrEmpty()) {
            binding.tvReceiveTips.inVisible()
        } else {
            binding.tvReceiveTips.visible()
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * A failed quote hides the price, index and slippage rows.
     */
    override fun queryPriceFailed() {
        if (isFragmentInvalid()) {
            return
        }
        binding.rlPrice.gone()
        binding.rlIndex.gone()
        setSlippageVisible(false)
    }

    override fun refreshBtnStatus() {
    }

    /**
     * null or empty clears the field. The flags are not set here, so the write reaches
     * onPayChange.
     */
    override fun setPayAmount(payAmount: String?) {
        if (isFragmentInvalid()) {
            return
        }
        if (payAmount.isNullOrEmpty()) {
            binding.etPayAmount.setContent("")
        } else {
            binding.etPayAmount.setContent(payAmount)
        }

    }

    override fun setReceiveAmount(receiveAmount: String?) {
        if (isFragmentInvalid()) {
            return
        }
        if (receiveAmount.isNullOrEmpty()) {
            binding.etReceiveAmount.setContent("")
        } else {
            binding.etReceiveAmount.setContent(receiveAmount)
        }
    }

    override fun showClosedDialog() {
    }

    override fun showCountryLimitDialog(content: String?) {
    }

    override fun showKycLimitDialog() {
    }

    /**
     * The result dialog is shown in the parent manager. Dismissing it refreshes balances, and KYC
     * or country interceptions open their dialogs in the child manager, with the presenter's KYC
     * requirement passed along.
     */
    override fun showResultDialog(
        requestBean: ExchangeCreateOrderRequestBean?,
        payAmount: String?,
        receiveAmount: String?,
        showRate: String?
    ) {
        val dialog = TradeResultDialog()
        dialog.setResultListener(object : TradeResultDialog.TradeResultListener {
            override fun onDismiss() {
                presenter.refreshBalances(true)
            }

            override fun interceptedByKyc() {
                KycAppRouterCommon.kycExportImpl
                    .showKYCLimitDialog(
                        null, childFragmentManager,
                        presenter.getRfqRequiredUserKyc()
                    )
            }

            override fun interceptedByCountry(description: String?) {
                CountryLimitDialogUtils.show(childFragmentManager, description)
            }

        })
        dialog.showTradeResult(
            parentFragmentManager,
            requestBean,
            payAmount,
            receiveAmount,
            showRate,
            presenter.getRfqRequiredUserKyc()
        )
    }

    override fun updateAlgoConfig(algoConfigModel: AlgoConfigModel?) {
    }

    /**
     * A null announcement leaves the banner unchanged.
     */
    override fun updateAnnouncement(itemBean: PerPageAnnouncementItemBean?) {
        itemBean ?: return
        binding.announcement.setData(itemBean)
    }

    /**
     * First flags the pay input as insufficient against the current balanceType. It then takes the
     * cashier path when category "29" is enabled. Otherwise it picks the account itself: a zero
     * available balance with settling at least the minimum pay amount switches to 1, for example
     * available 0, settling 0.5 and minimum 0.001. Any other case switches to 0.
     */
    @SuppressLint("SetTextI18n")
    override fun updateBalance() {

        //不足  <---判断payAmount
        val availableBalance = presenter.getAvailableBalance(balanceType)
        if (!TextUtils.isEmpty(availableBalance) && DecimalUtils.compare(
                getPayContent(),
                availableBalance
            ) > 0
        ) {
            ViewTextUtil.setTextOrPlaceholder(
                binding.tvPayTips,
                ResourceUtil.getString(R.string.insufficient_balance)
            )
            binding.tvPayTips.visible()
        }

        if (ModelInvestRouter.getProductCategoryProvider().isCategoryEnabled("29")) {
            showCashierBalance()
            return
        }
        //loadBalance
        val asset = presenter.getAsset(presenter.getPayCurrency())
        // Nothing is redrawn when the pay currency has no asset entry or its available balance is
        // empty.
        asset ?: return
        val availableBalance1 = asset.avbBalance
        if (availableBalance1.isNullOrEmpty()) {
            return
        }
        val balance = DecimalUtils.scaleDownFormatted(asset.avbBalance)
        val availableBalance1Label = CurrencyUtil.joinCurrencyLabel(
            AmountFormat.formatMaxDigits(balance, presenter.getPayPrecisionCapped()),
            asset.currency
        )
        val operationalBalance = DecimalUtils.scaleDownFormatted(asset.settling)
        val operationalBalance1Label = CurrencyUtil.joinCurrencyLabel(
            AmountFormat.formatMaxDigits(
                operationalBalance,
                presenter.getPayPrecisionCapped()
            ),
            asset.currency
        )
        if (isFragmentInvalid()) {
            return
        }
        Applanga.r(
            binding.tvBalance,
            if (DecimalUtils.compare(asset.avbBalance, "0") == 0 &&
                DecimalUtils.compare(
                    DecimalUtils.scaleDownFormatted(asset.settling),
                    presenter.getMinPayAmount().toString()
                ) >= 0
            ) {
                balanceType = 1
                ResourceUtil.getString(R.string.balance_settling) + " " + operationalBalance1Label
            } else {
                balanceType = 0
                ResourceUtil.getString(R.string.balance_key) + availableBalance1Label
            }
        )

        // The balance switch appears only while the settling balance is above zero.
        if (DecimalUtils.compare(asset.settling, "0") > 0) {
            binding.tvBalanceSwitch.visible()
        } else {
            binding.tvBalanceSwitch.gone()
        }
    }

    override fun updateHint(payHint: String, toHint: String) {
        if (isFragmentInvalid()) {
            return
        }
        binding.etPayAmount.setHintStr(payHint)
        binding.etReceiveAmount.setHintStr(toHint)
    }

    /**
     * Refreshes the index labels. With an empty pay field, only the index row is shown. Slippage
     * appears only when the quote's deviation from the index rate reaches the pair's slippageLimit
     * in absolute value.
     */
    @SuppressLint("SetTextI18n")
    override fun updateIndexPrice() {
        if (isFragmentInvalid()) {
            return
        }
        Applanga.r(binding.tvIndexFrom, presenter.getIndexRateLabel())
        Applanga.r(binding.tvIndexTo, presenter.getIndexRateDisplay(null))
        if (TextUtils.isEmpty(binding.etPayAmount.getContent())) {
            binding.rlPrice.gone()
            binding.rlIndex.visible()
            setSlippageVisible(false)
            return
        }

        val pair = presenter.getCurrentPair()
        val matrixIndexList = presenter.getMatrixIndexList()
        val queryPrice = presenter.getQueryPriceData()
        // Without a pair, a matrix index valid for both currencies, or a quote, the index row is
        // hidden and the slippage rows are left as they are.
        if (pair == null || matrixIndexList == null || !matrixIndexList.isValid(
                presenter.getPayCurrency(),
                presenter.getReceiveCurrency()
            )
            || queryPrice == null
        ) {
            binding.rlIndex.gone()
            return
        }
        val slippageLimit = pair.slippageLimit
        //未请求slippageLimit
        if (TextUtils.isEmpty(slippageLimit)) {
            return
        }
        //滑点计算

        val matrixIndex = matrixIndexList.getPairIndex(
            presenter.getPayCurrency(),
            presenter.getReceiveCurrency()
        )

        val usdIndex = matrixIndexList.getUSDIndex(
            queryPrice.getQuotaCurrency(
                presenter.getPayCurrency(),
                presenter.getReceiveCurrency()
            )
        )
        val isBuy = pair.isBuySide(presenter.getReceiveCurrency())
        // slippage is the deviation of the quote from the matrix index rate, with the side taken
        // from whether the receive currency is the pair's buy side. With a limit of "50", a
        // slippage of "-35" has absolute value 35, which is below 50, so the slippage group is
        // hidden.
        val slippage = PriceCalculator.calcDeviationRate(matrixIndex.rate, queryPrice, isBuy)

        // 和请求的option->slippageLimit 比较
        val slippageCompare =
            DecimalUtils.compare(DecimalUtils.toBigDecimal(slippage).abs().toString(), slippageLimit)
        if (slippageCompare < 0) {
            binding.rlIndex.gone()
            setSlippageVisible(false)
            return
        }

        var slippagePercent = PriceCalculator.formatPercent(slippage)
        var pnl = PriceCalculator.calcTotalAmount(queryPrice.getQty_quote(), slippage, usdIndex?.rate)

        binding.rlIndex.visible()
        setSlippageVisible(true)
        val slippageStr: String
        // A negative slippage keeps its sign and shows the notice. For example, "-80" displays
        // "-80 bps (...)". A positive value gets a "+" on the bps value, the percent and the PnL,
        // and the notice is hidden.
        if (slippage.startsWith("-")) {
            slippageStr = AmountFormat.formatExactDigits(slippage, 0)
            binding.tvNotice.visible()
        } else {
            slippageStr = "+" + AmountFormat.formatExactDigits(slippage, 0)
            slippagePercent = "+$slippagePercent"
            pnl = "+$pnl"
            binding.tvNotice.gone()
        }
        Applanga.r(binding.tvSlippageValue, "$slippageStr bps ($slippagePercent)")
        Applanga.r(binding.tvPnlValue, "$pnl USD")
    }

    override fun updatePairRate(rate: String?) {

    }

    /**
     * Receives the pay amount computed from a receive-direction quote. An empty price shows "--"
     * on both price labels. An empty amount sets the echo flag before clearing the field and hides
     * the pay tip. A non-empty amount is normalized and written, which does reach the content
     * listener.
     */
    override fun updatePayAmount(payAmount: String?, showPrice: String?) {
        if (isFragmentInvalid()) {
            return
        }
        val isPriceEmpty = TextUtils.isEmpty(showPrice)
        if (isPriceEmpty) {
            Applanga.r(binding.tvPriceFrom, "--")
            Applanga.r(binding.tvPriceTo, "--")
        } else {
            binding.rlPrice.visible()
            binding.tvPriceFrom.visible()
            Applanga.r(binding.tvPriceFrom, presenter.getPairRateLabel())
            Applanga.r(binding.tvPriceTo, presenter.getAmountLabel())
        }
        if (payAmount.isNullOrEmpty()) {
            isPayTextListener = true
            binding.etPayAmount.setContent("")
            binding.tvPayTips.inVisible()
        } else {
            binding.etPayAmount.setContent(NumberParser.normalizeNumber(payAmount))
        }
    }

    /**
     * While loading, the price-from label is made invisible and the price-to label is blanked.
     * When loading ends, only the spinner is hidden; updateToAmount or updatePayAmount restores
     * the labels.
     */
    override fun updateQueryPriceLoading(isLoading: Boolean) {
        if (isFragmentInvalid()) {
            return
        }
        if (isLoading) {
            binding.llLoading.visible()
            binding.tvPriceFrom.inVisible()
            Applanga.r(binding.tvPriceTo, "")
        } else {
            binding.llLoading.gone()
        }
    }

    override fun updateStatus(status: Int, orderId: String?) {
    }

    /**
     * Any non-empty timer text also hides the loading spinner. An empty or null value is still
     * passed on to the timer view.
     */
    override fun updateTimer(showStr: String?) {
        if (isFragmentInvalid()) {
            return
        }
        if (!TextUtils.isEmpty(showStr)) {
            binding.llLoading.gone()
        }
        Applanga.r(binding.tvTimer, showStr)
    }

    /**
     * Mirror of updatePayAmount for the receive field after a pay-direction quote. A non-empty
     * price here also hides the loading spinner.
     */
    override fun updateToAmount(toAmount: String?, showPrice: String?) {
        if (isFragmentInvalid()) {
            return
        }
        val isPriceEmpty = TextUtils.isEmpty(showPrice)
        if (isPriceEmpty) {
            Applanga.r(binding.tvPriceFrom, "--")
            Applanga.r(binding.tvPriceTo, "--")
        } else {
            binding.rlPrice.visible()
            binding.llLoading.gone()
            binding.tvPriceFrom.visible()
            Applanga.r(binding.tvPriceFrom, presenter.getPairRateLabel())
            Applanga.r(binding.tvPriceTo, presenter.getAmountLabel())
        }
        if (toAmount.isNullOrEmpty()) {
            isToTextListener = true
            binding.etReceiveAmount.setContent("")
            binding.tvReceiveTips.inVisible()
        } else {
            binding.etReceiveAmount.setContent(NumberParser.normalizeNumber(toAmount))
        }
    }

    fun clearPriceTimer() {
    }
}
