/*
 * Builds the screen for creating a rolling buy order. The user picks BTC or ETH, a highest buy
 * price, an end date and a pay currency, types an amount on an in-app keyboard, then ticks the
 * agreement box. Changing the target currency reloads data through the view model, and its
 * LiveData observers fill in the default price, end date, pay currency, limits and balance.
 * Submitting goes through rollingBuy and then createOrder, which may first ask for the investor
 * evaluation and the risk agreement, then sends the order and polls its status. mPrice,
 * mSelectDate and mDefaultDate are shared by the dialogs, the validation and the order parameters,
 * and the date depends on the price.
 */
package com.dornebex.mark.model_invest.ui.tuibibao

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.collection.ArrayMap
import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_invest.model.RollingLimitBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ActivityRollingBuyBinding
import com.dornebex.mark.model_invest.state.RollingBuyCreateViewModel
import com.dornebex.mark.model_invest.ui.CommonRiskReminderDialog
import com.dornebex.mark.widget.MarkKeyboard
import app.decimal.DateUtils
import app.decimal.DecimalUtils
import app.ui.message.WalletRouter
import app.core.UserPrefs
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import app.resource.TimeUtils
import app.resource.ViewUtil
import app.navigation.AppRouter
import app.document.InvestAppRouter
import unnamed.*

/**
 * 创建转投订单
 */
class RollingBuyFragment : BaseVmFragment<RollingBuyCreateViewModel>(){

    // Time of the first status reply after an order is sent. createOrder resets it to 0, and the
    // createModel observer stamps it, which limits polling to about 10 seconds.
    private var inquiryTime: Long = 0L

    //默认日期
    private var mDefaultDate: Long = 0L
    // End date chosen by the user, in milliseconds. A value of 0 means no date, which makes
    // setSelectDate clear the time text and makes checkBuyAmount fail.
    internal var mSelectDate: Long = 0L
    // Target currency, kept in step with categoryNum by the radio group: BTC goes with "3" and ETH
    // goes with "9".
    private var currency = "BTC"
    // Currency paid with, either USDC or USDT. setDefaultPayCurrency or the pay currency dialog
    // sets it, and it drives the balance request and the settlement texts.
    internal var payCurrency = "USDC"
    private var categoryNum = "3"
    private val binding by FragmentViewBindingDelegate(ActivityRollingBuyBinding::class.java, this)
    // Selected highest buy price as text. Empty means none is chosen, which blocks opening the
    // date dialog and clears the dates.
    internal var mPrice = ""
    // Stays true until the first createModel reply after createOrder, so inquiryTime is stamped
    // only once per order.
    private var inquiryFirst = true
    // Progress dialog for order creation. The createModel observer either dismisses it or asks it
    // to update its status.
    var createDialog: RollingCreateDialog? = null

    override fun provideVMClass() = RollingBuyCreateViewModel::class.java

    override fun provideViewBinding() = binding

    // Shows a placeholder balance and a zero-minimum hint until data arrives. The in-app keyboard
    // is bound to the amount field and the system soft keyboard is suppressed, so only that
    // keyboard edits the amount.
    override fun initView() {
        Applanga.r(binding.tvBalance, String.format(ResourceUtil.getString(R.string.balance_value_currency), "-","-"))
        binding.etPayAmount.setHintStr(String.format(ResourceUtil.getString(R.string.rolling_min_amount),0))
        binding.etPayAmount.setPrecision(2)
        binding.keyboard.setEditText(binding.etPayAmount.editText)
        binding.etPayAmount.editText.showSoftInputOnFocus = false
        initAgreementView()
        checkButtonStatus()
    }

    // Wires every input. Any change that can affect validity ends in checkButtonStatus, so the
    // submit button and the keyboard's done key follow the same rule.
    override fun setListener() {
        //金额输入框获取焦点回调
        binding.etPayAmount.setOnEditFocusChangedListener { hasFocus ->
            if (hasFocus){
                binding.keyboard.setEditText(binding.etPayAmount.editText)
                // While editing, the submit button is hidden because the keyboard's done key takes
                // its place. After 200 ms the form scrolls 350dp down to keep the field above the
                // keyboard.
                visible(binding.keyboard)
                inVisible(binding.tvSubmit)
                binding.scrollView.postDelayed({
                    binding.scrollView.smoothScrollTo(0, ResourceUtil.dp(350))}, 200)
                // Validates at once so that tips for text already entered show up on focus.
                checkBuyAmount()
            }else{
                // When focus is lost, the balance text colour returns to grey and the form scrolls
                // back to the top.
                binding.tvBalance.setTextColor(ResourceUtil.getColor(R.color.textColor999))
                binding.etPayAmount.changeDeleteVisible(false)
                binding.scrollView.postDelayed({
                    binding.scrollView.smoothScrollTo(0, 0)
                }, 200)
            }
            binding.etPayAmount.editText.isCursorVisible = hasFocus
        }
        binding.etPayAmount.setRightClickListener {
            // Fills the amount with the whole available balance, formatted by scaleDownFormatted.
            // checkBuyAmount compares against this same formatted value, so the filled amount
            // never exceeds it.
            val value = mViewModel?.balanceMode?.value?.avbBalance
            val balanceTemp = DecimalUtils.scaleDownFormatted(value)
            binding.etPayAmount.setContent(balanceTemp)
        }
        binding.rgCurrency.setOnCheckedChangeListener { group, checkedId ->
            val currencyType: String
            // Switching the target currency clears the price, dates and amount before getData
            // loads the new category, so no price for the old currency survives.
            if (checkedId == R.id.rbBTC) {
                categoryNum = "3"
                currencyType = "BTC"
            } else {
                categoryNum = "9"
                currencyType = "ETH"
            }
            currency = currencyType
            setDefaultPrice("")
            binding.etPayAmount.setContent("")
            getData()
        }
        //你的最高买入价说明
        binding.tvBuyPriceTitle.click {
            CommonDialog()
                .setTitle(ResourceUtil.getString(R.string.rolling_buy_you_highest_price))
                .setContent(ResourceUtil.getString(R.string.rolling_highest_buy_price_content))
                .setButtonContent()
                .show(childFragmentManager)
        }
        //Your highest purchase price
        binding.rlBuyPrice.click {
            // Does nothing until the view model holds price data. The chosen price comes back
            // through the listener closure.
            mViewModel?.priceData?.value?.let {
                RollingSelectPriceDialog()
                    .setData(it)
                    .setSelect(mPrice)
                    .setCurrency(currency)
                    .setOnSelect(RollingBuyFragmentSetListenerClosure1x5x1(this@RollingBuyFragment))
                    .show(childFragmentManager)
            }
        }
        binding.rlTime.click {
            // The date list depends on the price, so a price is required first. If the list is
            // empty, no dialog opens.
            if (mPrice.isEmpty()){
                showToast(ResourceUtil.getString(R.string.rolling_please_select_price_first))
                return@click
            }
            val data = mViewModel?.getDateData(mPrice)
            if (data.isNullOrEmpty()) return@click
            // The dialog starts on the current selection and can fall back to the default date for
            // the price. Kind 0 is the same value sent as "kind" in createOrder.
            RollingSelectDateDialog()
                .setSelect(mSelectDate)
                .setDefault(mDefaultDate)
                .setData(data)
                .setKind(0)
                .setOnSelect(RollingBuyFragmentSetListenerClosure1x6x1(this))
                .show(childFragmentManager)
        }
        binding.tvPayCurrency.click {
            // The pay currency dialog runs without the cashier and allows USDT. The listener
            // closure handles the chosen currency.
            RollingBuySelectPayCurrencyDialog()
                .setNeedCashier(false)
                .setSelect(payCurrency)
                .setCategoryNum(categoryNum)
                .setIsSupportUSDT(true)
                .setSelectListener(RollingBuyFragmentSetListenerClosure1x7x1(this))
                .show(childFragmentManager)
        }
        binding.tvDeposit.click {
            // Opens the deposit dialog for the current pay currency.
            WalletRouter.getDepositDialog().showDeposit(childFragmentManager, payCurrency)
        }
        binding.etPayAmount.setOnContentChangeListener { checkButtonStatus() }
        binding.checkbox.setOnCheckedChangeListener { _, _ ->
            checkButtonStatus()
        }

        // The done key submits only when checkButtonStatus passes, and isFastClick drops repeated
        // taps. Dismissing the keyboard restores the submit button and clears focus, which runs
        // the blur branch above.
        binding.keyboard.setDoneClickListener(object: MarkKeyboard.DoneClickListener{
            override fun done() {
                if (ViewUtil.isFastClick()) return
                if (checkButtonStatus()){
                    rollingBuy()
                }
            }

            override fun dismiss() {
                gone(binding.keyboard)
                visible(binding.tvSubmit)
                binding.etPayAmount.clearFocus()
            }
        })
        // This calls rollingBuy directly. Whether the button is enabled is controlled by
        // checkButtonStatus.
        binding.tvSubmit.click {
            rollingBuy()
        }
    }

    // Unless isWalletInvisibleZero returns 1, the user is first offered the investor evaluation,
    // and the question dialog's confirm closure continues the flow. When it returns 1, the order
    // path starts at once.
    private fun rollingBuy(){
        val isVisible = AppRouter.getUserInfoProvider().isWalletInvisibleZero()
        if (isVisible != 1) {
            CommonDialog()
                .setTitle(ResourceUtil.getString(R.string.investor_evaluation))
                .setContent(ResourceUtil.getString(R.string.investor_evaluation_describe))
                .setButtonContent(ResourceUtil.getString(R.string.start_test))
                .setRightListener {
                    RollingBuyQuestionDialog(0)
                        .setConfirmListener(RollingBuyFragmentRollingBuyClosure1x1(this))
                        .show(childFragmentManager)
                }
                .show(childFragmentManager)
        } else {
            createOrder()
        }
    }

    // Until the rolling buy risk has been accepted, this shows the risk dialog instead. Accepting
    // that dialog stores the acceptance and calls createOrder again. The progress dialog's confirm
    // action opens the record list, notifies the invest provider and closes the activity.
    internal fun createOrder(){
        if (!UserPrefs.isRollingBuyRisk()){
            showRiskDialog()
            return
        }
        createDialog = RollingCreateDialog()
        createDialog?.setConfirmListener {
                RollingRecordActivity.startActivity(mActivity,0)
                InvestAppRouter.getInvestAppProvider().onOrderCreated()
                activity?.finish()
            }?.show(childFragmentManager)
        // abort_day is the number of days from now to the chosen date; for example, a date 7 days
        // ahead gives 7. The text from daysBetweenText is converted with toInt.
        val countDateText = DateUtils.daysBetweenText(System.currentTimeMillis(), mSelectDate)
        val params = ArrayMap<String, Any>()
        params["target_currency"] = currency
        params["invest_currency"] = payCurrency
        params["best_price"] = mPrice
        params["amount"] = binding.etPayAmount.getContent()
        params["abort_day"] = countDateText.toInt()
        params["kind"] = 0
        // Resets the polling state so that the first reply for this order starts a fresh 10-second
        // window.
        inquiryTime = 0L
        inquiryFirst = true
        // The callback passed here updates the progress dialog's status.
        mViewModel?.rollingCreate(params){
            createDialog?.updateStatus()
        }
    }

    /**
     * 免责声明
     */
    private fun initAgreementView() {
        // Builds the sentence as lead text, agreement title, joiner text and risk reminder title.
        // In big-CN language mode no spaces are added around the agreement title.
        val builder = StringBuilder(ResourceUtil.getString(R.string.had_read_and_agree))
        val rfqInvestAgreement = ResourceUtil.getString(R.string.rfq_invest_agreement)
        val riskReminder = ResourceUtil.getString(R.string.risk_reminder)
        //中文环境不加空格
        if (LangUtil.isBigCNLang()) {
            builder.append(rfqInvestAgreement)
        } else {
            builder.append(" ").append(rfqInvestAgreement).append(" ")
        }
        builder.append(Applanga.d(this, R.string.td_and_risk_reminder))
            .append(riskReminder)

        val spannableStr = SpannableString(builder.toString())
        // Spans are placed with indexOf, so each title is marked at its first occurrence in the
        // sentence. Each title gets the blue colour and a click span.
        var start = builder.indexOf(rfqInvestAgreement)
        //定期委托服务协议
        spannableStr.setSpan(ForegroundColorSpan(ResourceUtil.getColor(R.color.textColorBlue)), start, start + rfqInvestAgreement.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Taps on the agreement title are handled by the closure class.
        spannableStr.setSpan(RollingBuyFragmentInitAgreementViewClosure(), start, start + rfqInvestAgreement.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        //风险提示
        start = builder.indexOf(riskReminder)
        spannableStr.setSpan(ForegroundColorSpan(ResourceUtil.getColor(R.color.textColorBlue)), start, start + riskReminder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The risk reminder span removes the underline and opens the risk dialog with order false.
        // Accepting there only stores the acceptance and creates no order.
        spannableStr.setSpan(object : ClickableSpan(){
            override fun onClick(widget: View) {
                if (ViewUtil.isFastClick()) return
                showRiskDialog(false)
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, start, start + riskReminder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        Applanga.r(binding.tvAgreement, spannableStr)
        // LinkMovementMethod lets the click spans receive taps. The transparent highlight hides
        // the colour shown on press.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
    }

    // Returns true only when the amount checks pass and the agreement box is ticked. It also sets
    // the submit button and the done key background to match.
    private fun checkButtonStatus() : Boolean{
        return if (checkBuyAmount() && binding.checkbox.isChecked){
            enable(binding.tvSubmit)
            binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_item)
            true
        }else{
            binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
            disable(binding.tvSubmit)
            false
        }
    }

    // Checks the amount in this order: empty, below min_qty, above balance, then not a multiple of
    // step. The first failure shows its tip in place of the balance and the deposit link. Missing
    // limits fall back to "0".
    private fun checkBuyAmount() : Boolean{
        // Starts from the normal state, with balance and deposit shown and the tip hidden; each
        // failing branch changes this.
        visible(binding.tvBalance)
        gone(binding.tvBalanceTips)
        visible(binding.tvDeposit)

        val value = mViewModel?.limitModel?.value
        val minQty = value?.min_qty ?: "0"
        val step = value?.step ?: "0"
        val requestNumber = binding.etPayAmount.getContent()
        if (requestNumber.isEmpty()){
            binding.etPayAmount.changeDeleteVisible(false)
            binding.tvBalance.setTextColor(ResourceUtil.getColor(R.color.textColor999))
            return false
        }else{
            binding.etPayAmount.changeDeleteVisible(true)
            if (DecimalUtils.compare(requestNumber, minQty) < 0){
                gone(binding.tvBalance)
                // The below-minimum tip reuses the field hint, which the limitModel observer fills
                // with the formatted minimum.
                Applanga.r(binding.tvBalanceTips, binding.etPayAmount.editText.hint.toString())
                visible(binding.tvBalanceTips)
                gone(binding.tvDeposit)
                return false
            }
            val mSource = mViewModel?.balanceMode?.value?.avbBalance
            //余额
            val balance = DecimalUtils.scaleDownFormatted(mSource)
            // For example, with a balance of 50 and an amount of 60 the comparison is above 0, so
            // the not-enough tip is shown.
            if (DecimalUtils.compare(requestNumber, balance) > 0){
                gone(binding.tvBalance)
                Applanga.r(binding.tvBalanceTips, ResourceUtil.getString(R.string.dca_failed_reason_balance_not_enough))
                visible(binding.tvBalanceTips)
                gone(binding.tvDeposit)
                return false
            }
            // For example, with step 0.01 and amount 1.005 the remainder is 0.005, which is above
            // 0, so the step tip is shown; an amount of 1.01 passes.
            if (DecimalUtils.compare(DecimalUtils.remainder(requestNumber, step), "0") > 0){
                gone(binding.tvBalance)
                visible(binding.tvBalanceTips)
                gone(binding.tvDeposit)
                Applanga.r(binding.tvBalanceTips, String.format(ResourceUtil.getString(R.string.rfq_step_tips),step))
                return false
            }

            binding.tvBalance.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
            // Once the amount passes, a price and an end date must also be displayed. If either is
            // empty, the check fails with no tip.
            if (binding.tvBuyPrice.text.isNullOrEmpty() || binding.tvTime.text.isNullOrEmpty()) return false
            return true
        }
    }

    // The pay currency can be changed only when both USDT and USDC are supported. USDC is used
    // whenever it is supported, otherwise USDT. setSettlementData then clears the amount and
    // fetches the balance.
    private fun setDefaultPayCurrency(bean: RollingLimitBean) {
        if (bean.is_support_ut && bean.is_support_uc) {
            enable(binding.tvPayCurrency)
            binding.tvPayCurrency.drawableEnd(R.drawable.ic_select_down_trade)
        }else{
            disable(binding.tvPayCurrency)
            binding.tvPayCurrency.drawableEnd(0)
        }
        payCurrency = if (bean.is_support_uc) {
            "USDC"
        } else {
            "USDT"
        }
        setSettlementData()
    }

    // Null or empty input clears the price and both dates. Otherwise the view model's default date
    // for that price becomes both the selected and the default date.
    private fun setDefaultPrice(price: String?) {
        if (price.isNullOrEmpty()){
            Applanga.r(binding.tvBuyPrice, "")
            Applanga.r(binding.tvTime, "")
            mPrice = ""
            mSelectDate = 0L
            mDefaultDate = 0L
            setSelectDate()
        }else{
            mPrice = price
            Applanga.r(binding.tvBuyPrice, mPrice)
            mSelectDate = mViewModel?.getDefaultDate(mPrice) ?: 0L
            mDefaultDate = mViewModel?.getDefaultDate(mPrice) ?: 0L
            setSelectDate()
        }
    }

    // A date of 0 only clears the text. Otherwise the day count is shown, using the singular text
    // for 1 or fewer and the plural above 1; for example, 3 days uses rfq_days with 3.
    internal fun setSelectDate() {
        if (mSelectDate == 0L) {
            Applanga.r(binding.tvTime, "")
            return
        }

        Applanga.r(binding.tvTime, TimeUtils.formatDate(mSelectDate))
        val countDateText =
            DateUtils.daysBetweenText(System.currentTimeMillis(), mSelectDate)
        Applanga.r(binding.tvTime, if (DecimalUtils.compare(countDateText,"1") > 0) {
            String.format(ResourceUtil.getString(R.string.rfq_days), countDateText)
        } else
            String.format(ResourceUtil.getString(R.string.rfq_day), countDateText))
        checkButtonStatus()
    }

    // Runs after mPrice is set from the price dialog and resets the date to that price's default.
    internal fun setSelectPrice() {
        Applanga.r(binding.tvBuyPrice, mPrice)
        mSelectDate = mViewModel?.getDefaultDate(mPrice) ?: 0L
        mDefaultDate = mViewModel?.getDefaultDate(mPrice) ?: 0L
        setSelectDate()
        checkButtonStatus()
    }

    // Refreshes the pay currency icon and text, clears the amount and requests the balance for
    // this pay currency, then fills the settlement rows. USDC gets its own icon and colour, and
    // any other value uses the USDT ones. The host must be a RollingTradeActivity, because the
    // cast at the end throws otherwise.
    @SuppressLint("SetTextI18n")
    internal fun setSettlementData(){
        ImageLoadUtils.loadImage(binding.ivPayCurrency, CurrencyUtil.getCurrencySymbol(payCurrency))
        Applanga.r(binding.tvPayCurrency, payCurrency)
        binding.etPayAmount.setContent("")
        checkBuyAmount()
        mViewModel?.getBalance(payCurrency)
        Applanga.r(binding.tvSettlementNormal, String.format(ResourceUtil.getString(R.string.rolling_settlement_currency), currency))
        Applanga.r(binding.tvSettlementNormalDesc, String.format(ResourceUtil.getString(R.string.rolling_settlement_normal_desc),currency))
        Applanga.r(binding.tvSettlementSystem, String.format(ResourceUtil.getString(R.string.rolling_settlement_currency), payCurrency))
        Applanga.r(binding.tvActiveTerminal, String.format(ResourceUtil.getString(R.string.rolling_settlement_currency), "$currency/$payCurrency"))
        binding.tvSettlementNormal.setTextColor(CurrencyUtil.getCurrencyColor(mActivity,currency))
        ImageLoadUtils.loadCurrencyImage(binding.ivSettlementNormalCurrency, CurrencyUtil.getCurrencySymbol(currency))
        ImageLoadUtils.loadCurrencyImage(binding.ivActiveTerminalCurrencyReceive, CurrencyUtil.getCurrencySymbol(currency))
        if (payCurrency == "USDC") {
            binding.ivSettlementSystemCurrency.setImageResource(R.drawable.ic_usdc)
            binding.ivActiveTerminalCurrencyPay.setImageResource(R.drawable.ic_usdc)
            binding.tvSettlementSystem.setTextColor(ResourceUtil.getColor(R.color.textColorUsdc))
        }else{
            binding.ivSettlementSystemCurrency.setImageResource(R.drawable.ic_usdt)
            binding.ivActiveTerminalCurrencyPay.setImageResource(R.drawable.ic_usdt)
            binding.tvSettlementSystem.setTextColor(ResourceUtil.getColor(R.color.usdtColor))
        }
        (activity as RollingTradeActivity).setCurrency(currency)
    }

    // On agree, stores the acceptance in UserPrefs. When order is true it calls createOrder again,
    // which now passes the risk check.
    private fun showRisk(order: Boolean = true, risk : String){
        val dialog = CommonRiskReminderDialog()
        dialog.setAgreeListener{
            UserPrefs.setRollingBuyRisk()
            if (order) createOrder()
        }
        dialog.showSimpleRiskReminder(childFragmentManager, risk, "33", order)
    }

    // Uses the cached agreement text when present. Otherwise it loads the text behind a loading
    // indicator and shows the dialog only if the loaded text is non-empty.
    private fun showRiskDialog(order: Boolean = true){
        mViewModel?.let {
            if (it.riskAgreement.value.isNullOrEmpty()){
                showLoading()
                it.getGridRisk{
                    dismissLoading()
                    if (!it.riskAgreement.value.isNullOrEmpty()){
                        showRisk(order, it.riskAgreement.value!!)
                    }
                }
            }else{
                showRisk(order, it.riskAgreement.value!!)
            }

        }
    }

    // Clears mPrice and sets the limits for categoryNum from the category provider, which the
    // limitModel observer turns into the minimum hint. It then loads instrument data, and loading
    // is dismissed by the callback or by the filterInstrumentData observer.
    fun getData(){
        showLoading()
        mPrice = ""
        //产品信息
        mViewModel?.limitModel?.value =
            AppRouter.getProductCategoryProvider().getCategoryConfig(categoryNum)
        mViewModel?.getInstrumentData(currency, categoryNum, true) {
            dismissLoading()
        }
    }

    // Fetches the balance and the risk text first, then loads the product data for the default BTC
    // category.
    override fun initData() {
        mViewModel?.getBalance(payCurrency)
        mViewModel?.getGridRisk(RollingBuyFragmentInitDataClosure1x1)
        getData()
    }

    override fun startObserve() {
        //余额
        mViewModel?.balanceMode?.observe(this){
            // The balance is shown with the same formatting used by the max button and by
            // checkBuyAmount.
            Applanga.r(binding.tvBalance, String.format(ResourceUtil.getString(R.string.balance_value_currency),
                DecimalUtils.scaleDownFormatted(it.avbBalance), payCurrency))
        }
        mViewModel?.productLimitModel?.observe(this){
            setDefaultPayCurrency(it)
        }
        mViewModel?.filterInstrumentData?.observe(this){
            dismissLoading()
        }
        mViewModel?.defaultPrice?.observe(this){
            setDefaultPrice(it)
        }
        mViewModel?.limitModel?.observe(this){
            if (it != null) {
                binding.etPayAmount.setHintStr(String.format(ResourceUtil.getString(R.string.rolling_min_amount),NumberUtil.formatShowAmount(it.min_qty)))
            }
        }
        mViewModel?.createModel?.observe(this){
            // Only the first reply for an order stamps inquiryTime, because inquiryFirst is then
            // cleared until the next createOrder.
            if (inquiryFirst) inquiryTime = System.currentTimeMillis()
            inquiryFirst = false
            // Status 2 or 5 ends polling and opens the result screen with the reply.
            if (it.status == 2 || it.status == 5){
                createDialog?.dismiss()
                RollingCreateResultActivity.startActivity(mActivity, it)
            }else{
                // Any other status queries the same id again after 1 second. Once more than 10
                // seconds have passed since the first reply, the dialog is updated instead and
                // polling stops; for example, a reply at 10.5 s stops it.
                if (System.currentTimeMillis() - inquiryTime > 10_000){
                    createDialog?.updateStatus()
                }else{
                    Handler(Looper.getMainLooper())
                        .postDelayed({
                            mViewModel?.rollingInquiry(it.id)
                        }, 1000)
                }
            }
        }
        mViewModel?.userConfig?.observe(this){
            // Whatever value arrives, the provider saves config 1.
            AppRouter.getUserInfoProvider().saveUserConfig(1)
        }
    }
}
