/*
 * Collects a rolling sell order: the user picks BTC or ETH, a price, an end date and an amount,
 * and the submit button and the keyboard's done key are enabled only when the amount passes its
 * checks and the agreement checkbox is ticked. Balance, limits, default price and order status
 * come from the view model's LiveData and are pushed into the views by startObserve. Submitting
 * goes through an investor evaluation check, then a one-time risk acknowledgement, then order
 * creation, then a status poll that re-queries once a second for up to about 10 seconds. The
 * fields mPrice, mSelectDate and mDefaultDate are shared by the price and date pickers and are
 * reset together whenever the currency changes.
 */
package com.dornebex.mark.model_invest.ui.tuibibao

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.collection.ArrayMap
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ActivityRollingSellBinding
import com.dornebex.mark.model_invest.state.RollingSellCreateViewModel
import com.dornebex.mark.model_invest.ui.CommonRiskReminderDialog
import com.dornebex.mark.widget.MarkKeyboard

import app.decimal.DateUtils
import app.decimal.DecimalUtils
import app.document.InvestAppRouter
import app.core.UserPrefs
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import app.resource.TimeUtils
import app.resource.ViewUtil
import app.navigation.AppRouter
import app.ui.message.WalletRouter

import unnamed.*

class RollingSellFragment : BaseVmFragment<RollingSellCreateViewModel>() {

    private val binding by FragmentViewBindingDelegate(ActivityRollingSellBinding::class.java, this)
    // Always changed together with categoryNum: BTC goes with "1" and ETH with "7", and only the
    // rgCurrency listener switches them.
    private var currency = "BTC"
    // Selects the product config that getData writes into limitModel, which supplies the minimum
    // amount and the step size.
    private var categoryNum = "1"
    // An empty value means no price is chosen: the date picker is blocked and checkBuyAmount fails
    // because tvBuyPrice stays empty. Internal visibility lets code elsewhere in the module assign
    // it.
    internal var mPrice = ""
    // Chosen end date in milliseconds, measured against System.currentTimeMillis; 0 means none,
    // and setSelectDate then does nothing.
    internal var mSelectDate = 0L
    // Default end date for the current price, handed to the date dialog through setDefault.
    private var mDefaultDate = 0L
    // Kept so that the create-status observer can dismiss it or switch it to the pending state.
    private var createDialog: RollingCreateDialog? = null

    // Start of the polling window: createOrder resets it to 0, and the first createModel emission
    // stamps it with the current time.
    private var inquiryTime = 0L
    private var inquiryFirst = true

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun provideVMClass(): Class<RollingSellCreateViewModel> {
        return RollingSellCreateViewModel::class.java
    }

    override fun initData() {
        mViewModel?.getGridRisk(RollingSellFragmentInitDataClosure)
        getData()
    }

    // The balance shows "-" placeholders and the hint shows a minimum of 0 until the balance and
    // limitModel observers replace them. The system soft keyboard is suppressed so that only the
    // custom keyboard edits the amount, with 8 decimal places allowed.
    override fun initView() {
        Applanga.r(binding.tvBalance, String.format(ResourceUtil.getString(R.string.balance_value_currency),"-","-"))
        binding.etPayAmount.setHintStr(String.format(ResourceUtil.getString(R.string.rolling_min_amount),0))
        binding.etPayAmount.setPrecision(8)
        binding.keyboard.setEditText(binding.etPayAmount.editText)
        binding.etPayAmount.editText.showSoftInputOnFocus = false
        setSettlementData()
        initAgreementView()
        checkButtonStatus()
    }

    override fun setListener() {

        // On focus the custom keyboard takes the submit button's place and the amount is rechecked
        // at once. Both branches scroll to 350 dp after a 200 ms delay.
        binding.etPayAmount.setOnEditFocusChangedListener(){
            if (it) {
                binding.keyboard.setEditText(binding.etPayAmount.editText)
                binding.keyboard.visible()
                binding.tvSubmit.inVisible()
                binding.scrollView.postDelayed({ binding.scrollView.smoothScrollTo(0, ResourceUtil.dpToPx(350)) }, 200)
                checkBuyAmount()
            }else{
                binding.tvBalance.setTextColor(ResourceUtil.getColor(R.color.textColor999))
                binding.etPayAmount.changeDeleteVisible(false)
                binding.scrollView.postDelayed({ binding.scrollView.smoothScrollTo(0, ResourceUtil.dpToPx(350)) }, 200)
            }
            binding.etPayAmount.editText.isCursorVisible = it
        }
        // Fills the field with the available balance formatted the same way as the balance check
        // in checkBuyAmount, so the maximum passes the balance comparison.
        binding.etPayAmount.setRightClickListener(){
            val avbBalance = mViewModel?.balanceMode?.value?.avbBalance
            binding.etPayAmount.setContent(DecimalUtils.scaleDownFormatted(avbBalance))
        }

        // A currency switch resets the settlement labels, price, dates and amount before
        // refetching, so no value from the old currency is carried over.
        binding.rgCurrency.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rbBTC) {
                currency = "BTC"
                categoryNum = "1"
            } else {
                currency = "ETH"
                categoryNum = "7"
            }
            setSettlementData()
            setDefaultPrice("")
            binding.etPayAmount.setContent("")
            checkBuyAmount()
            getData()
        }

        binding.tvBuyPriceTitle.click {
            CommonDialog().setTitle(ResourceUtil.getString(R.string.rolling_sell_you_lowest_price)).setContent(ResourceUtil.getString(R.string.rolling_highest_sell_price_content))
                .setButtonContent().show(childFragmentManager)
        }
        // Does nothing until priceData has loaded. The select callback is an object created with
        // this fragment.
        binding.rlBuyPrice.click {
            mViewModel?.priceData?.value?.let {
                val dialog = RollingSelectPriceDialog().setData(it).setSelect(mPrice).setCurrency(currency).setKind(1)
                    .setOnSelect(RollingSellFragmentSetListenerClosure1x5x1(this@RollingSellFragment))
                dialog.show(childFragmentManager)
            }
        }
        // Dates are listed per price, so a price is required first. An empty or missing date list
        // opens no dialog.
        binding.rlTime.click {
            if (mPrice.isEmpty()) {
                showToast(Applanga.d(this@RollingSellFragment, R.string.rolling_please_select_price_first))
                return@click
            }
            mViewModel?.getDateData(mPrice).let {
                if (it.isNullOrEmpty()) return@let
                val dialog = RollingSelectDateDialog().setSelect(mSelectDate).setDefault(mDefaultDate).setKind(1).setData(it)
                    .setOnSelect(RollingSellFragmentSetListenerClosure1x6x1(this@RollingSellFragment))
                dialog.show(childFragmentManager)
            }

        }
        binding.tvDeposit.click {
            WalletRouter.getDepositDialog().showDepositDialog(childFragmentManager, currency)
        }
        binding.etPayAmount.setOnContentChangeListener {
            checkButtonStatus()
        }
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            checkButtonStatus()
        }

        // dismiss only hides the keyboard and restores the submit button. done is debounced and
        // submits only when checkButtonStatus passes.
        binding.keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
            override fun dismiss() {
                binding.keyboard.gone()
                binding.tvSubmit.visible()
                binding.etPayAmount.clearFocus()
            }

            override fun done() {
                if (ViewUtil.isFastClick()) return
                if (checkButtonStatus())
                    rollingSell()
            }
        })
        // Needs no check of its own, because checkButtonStatus disables this button whenever the
        // input is invalid.
        binding.tvSubmit.click {
            rollingSell()
        }
    }

    // The observers are bound to the fragment's lifecycle, so updates reach the views only while
    // it is active.
    override fun startObserve() {
        mViewModel?.let { viewModel ->
            viewModel.balanceMode.observe(this) {
                Applanga.r(binding.tvBalance, String.format(ResourceUtil.getString(R.string.balance_value_currency),DecimalUtils.scaleDownFormatted(it.avbBalance),currency))
            }
            viewModel.filterInstrumentData.observe(this) {
                dismissLoading()
            }
            viewModel.defaultPriceModel.observe(this) {
                setDefaultPrice(it)
            }
            viewModel.limitModel.observe(this) {
                it?.let {
                    binding.etPayAmount.setHintStr(String.format(ResourceUtil.getString(R.string.rolling_min_amount),NumberUtil.formatShowAmount(it.min_qty)))
                }
            }
            // Each emission is one status result for the created order. Statuses 2 and 5 end the
            // flow on the result screen; any other status is queried again after 1 s, with the
            // same id, while the window is open.
            viewModel.createModel.observe(this) {
                // Only the first emission after createOrder stamps the start time. Later emissions
                // measure elapsed time against it.
                if (inquiryFirst) {
                    inquiryTime = System.currentTimeMillis()
                }
                inquiryFirst = false
                if(it.status == 2 || it.status == 5){
                    createDialog?.dismiss()
                    RollingCreateResultActivity.startActivity(mActivity, it)
                    return@observe
                }
                // Stop polling after 10 seconds and let the dialog show the pending state
                if (System.currentTimeMillis() - inquiryTime > 10000){
                    createDialog?.updateStatus()
                    return@observe
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.rollingInquiry(it.id)
                },1000)
            }
            // Whatever value is emitted, the user config is set to 1.
            viewModel.userConfig.observe(this){
                AppRouter.getUserInfoProvider().setUserConfig(1)
            }
        }
    }



    // An empty value clears the labels and both dates. Because setSelectDate returns early when
    // the date is 0, tvTime has to be cleared here. A non-empty value becomes the price, and both
    // dates are set to the view model's default for it.
    private fun setDefaultPrice(it: String?){
        if (it.isNullOrEmpty()){
            Applanga.r(binding.tvBuyPrice, "")
            Applanga.r(binding.tvTime, "")
            mPrice = ""
            mSelectDate = 0L
            mDefaultDate = 0L
            setSelectDate()
        }else{
            mPrice = it
            Applanga.r(binding.tvBuyPrice, mPrice)
            mSelectDate = mViewModel?.getDefaultDate(mPrice) ?: 0L
            mDefaultDate = mViewModel?.getDefaultDate(mPrice) ?: 0L
            setSelectDate()
        }
    }

    // The formatted date is written first and then replaced by a days-left text: "3" days uses
    // rfq_days and "1" uses rfq_day. The submit button is set directly here, which leaves the
    // keyboard's done key background unchanged.
    internal fun setSelectDate(){
        if (mSelectDate == 0L) return
        Applanga.r(binding.tvTime, TimeUtils.formatDate(mSelectDate))
        val daysBetweenText = DateUtils.daysBetweenText(System.currentTimeMillis(), mSelectDate)
        Applanga.r(binding.tvTime, if (DecimalUtils.compare(daysBetweenText, "1") > 0) String.format(ResourceUtil.getString(R.string.rfq_days),daysBetweenText) else String.format(ResourceUtil.getString(R.string.rfq_day),daysBetweenText))
        binding.tvSubmit.isEnabled = checkBuyAmount() && binding.checkbox.isChecked
    }

    // Relies on mPrice having already been assigned. A new price resets the chosen date to that
    // price's default date.
    internal fun setSelectPrice(){
        Applanga.r(binding.tvBuyPrice, mPrice)
        mSelectDate = mViewModel?.getDefaultDate(mPrice) ?: 0L
        mDefaultDate = mViewModel?.getDefaultDate(mPrice) ?: 0L
        setSelectDate()
        binding.tvSubmit.isEnabled = checkBuyAmount() && binding.checkbox.isChecked
    }

    @SuppressLint("SetTextI18n")
    private fun setSettlementData(){
        Applanga.r(binding.tvPayCurrency, currency)
        ImageLoadUtils.loadCurrencyImage(binding.ivPayCurrency, CurrencyUtil.getCurrencySymbol(currency))
        Applanga.r(binding.tvSettlementNormalDesc, String.format(ResourceUtil.getString(R.string.rolling_sell_settlement_normal_desc),currency))
        binding.tvSettlementNormal.setTextColor(CurrencyUtil.getCurrencyColor(mActivity,"USDC"))
        Applanga.r(binding.tvSettlementNormal, ResourceUtil.getString(R.string.rolling_settlement_currency).format("USDC"))
        Applanga.r(binding.tvSettlementSystem, ResourceUtil.getString(R.string.rolling_settlement_currency).format(currency))
        binding.tvSettlementSystem.setTextColor(CurrencyUtil.getCurrencyColor(mActivity,currency))
        ImageLoadUtils.loadCurrencyImage(binding.ivSettlementSystemCurrency, CurrencyUtil.getCurrencySymbol(currency))
        Applanga.r(binding.tvActiveTerminal, ResourceUtil.getString(R.string.rolling_settlement_currency).format("$currency/USDC"))
        ImageLoadUtils.loadCurrencyImage(binding.ivActiveTerminalCurrencyReceive, CurrencyUtil.getCurrencySymbol(currency))
        (activity as RollingTradeActivity).setCurrency(currency)
    }

    // The single place that toggles both the submit button and the done key background. Its result
    // lets done() decide whether to submit.
    private fun checkButtonStatus(): Boolean{
        return if (checkBuyAmount() && binding.checkbox.isChecked) {
            binding.tvSubmit.enable()
            binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_item)
            true
        }else{
            binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
            binding.tvSubmit.disable()
            false
        }
    }


    // Checks run in order: the field is not empty, the minimum, the available balance, the step
    // size, and then that price and date are shown. The first failure replaces the balance line
    // with a tip and returns false. Missing limits default to "0".
    private fun checkBuyAmount(): Boolean{
        binding.tvBalance.visible()
        binding.tvBalanceTips.gone()
        binding.tvDeposit.visible()
        val min = mViewModel?.limitModel?.value?.min_qty ?: "0"
        val lotSize = mViewModel?.limitModel?.value?.step ?: "0"
        val balanceNum = binding.etPayAmount.getContent()
        if (balanceNum.isEmpty()) {
            binding.tvBalance.setTextColor(ResourceUtil.getColor(R.color.textColor999))
            binding.etPayAmount.changeDeleteVisible(false)
            return false
        } else {
            binding.etPayAmount.changeDeleteVisible(true)
        }
        // Example with min "0.01": an amount of "0.005" fails here. The tip reuses the field hint,
        // which states the minimum.
        if (DecimalUtils.compare(balanceNum,min) < 0){
            binding.tvBalance.gone()
            Applanga.r(binding.tvBalanceTips, binding.etPayAmount.getEditText().hint.toString())
            binding.tvBalanceTips.visible()
            binding.tvDeposit.gone()
            return false
        }
        val avbBalanceStr = mViewModel?.balanceMode?.value?.avbBalance
        // Example with an available balance of 1.5: an amount of "2" fails here.
        if (DecimalUtils.compare(balanceNum,DecimalUtils.scaleDownFormatted(avbBalanceStr)) > 0) {
            binding.tvBalance.gone()
            Applanga.r(binding.tvBalanceTips, ResourceUtil.getString(R.string.dca_failed_reason_balance_not_enough))
            binding.tvBalanceTips.visible()
            binding.tvDeposit.gone()
            return false
        }
        // The amount must be a multiple of the step size
        if (DecimalUtils.compare(DecimalUtils.remainder(balanceNum, lotSize), "0") > 0){
            binding.tvBalance.gone()
            binding.tvBalanceTips.visible()
            Applanga.r(binding.tvBalanceTips, String.format(ResourceUtil.getString(R.string.rfq_step_tips),lotSize))
            return false
        }
        binding.tvBalance.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
        // Even a valid amount fails until both a price and a date label are filled.
        if (binding.tvBuyPrice.text.isNullOrEmpty() || binding.tvTime.text.isNullOrEmpty()) return false
        return true
    }

    private fun rollingSell(){
        // Users who have not passed the investor evaluation are asked to take it first
        val investorEvaluation = AppRouter.getUserInfoProvider().getInvestorEvaluation()
        // Only the value 1 passes. The question dialog's confirm callback is an object created
        // with this fragment.
        if (investorEvaluation != 1){
            CommonDialog().setTitle(ResourceUtil.getString(R.string.investor_evaluation)).setContent(ResourceUtil.getString(R.string.investor_evaluation_describe)).setButtonContent(ResourceUtil.getString(R.string.start_test)).setRightListener {
                val dialog = RollingBuyQuestionDialog(1).setConfirmListener(RollingSellFragmentRollingSellClosure1x1(this@RollingSellFragment))
                dialog.show(childFragmentManager)
            }.show(childFragmentManager)
            return
        }
        createOrder()
    }

    // Without the stored risk acknowledgement, the risk dialog is shown instead. Its agree
    // listener stores the flag and calls this method again, and the second pass gets past this
    // gate.
    internal fun createOrder() {
        if (!UserPrefs.isRollingSellRisk()){
            showRiskDialog(true)
            return
        }
        // The dialog is shown before the request is sent. Its confirm opens the record screen with
        // 1, notifies the invest provider and closes the activity.
        createDialog = RollingCreateDialog()
        createDialog?.setConfirmListener {
            RollingRecordActivity.startActivity(mActivity,1)
            InvestAppRouter.getInvestAppProvider().notifyRollingOrderCreated()
            activity?.finish()
        }?.show(childFragmentManager)
        val params = ArrayMap<String, Any>()
        params["target_currency"] = "USDC"
        params["invest_currency"] = currency
        params["best_price"] = mPrice
        params["amount"] = binding.etPayAmount.getContent()
        // The number of days from now to the chosen end date, sent as an Int.
        params["abort_day"] = DateUtils.daysBetweenText(System.currentTimeMillis(),mSelectDate).toInt()
        params["kind"] = 1
        // Resets the polling window so that the first createModel emission for this order starts a
        // new 10 s window.
        inquiryTime = 0L
        inquiryFirst = true
        // The callback passed to rollingCreate switches the dialog's status.
        mViewModel?.rollingCreate(params){
            createDialog?.updateStatus()
        }
    }


    // Builds the text "read and agree, agreement, and, risk reminder", putting spaces around the
    // agreement for languages other than Chinese. It then colours both link texts and makes them
    // clickable at the spans found with indexOf. LinkMovementMethod is required for ClickableSpan
    // taps to be delivered, and a transparent highlight hides the pressed background.
    private fun initAgreementView() {
        val str = StringBuilder(ResourceUtil.getString(R.string.had_read_and_agree))
        val rollingAgreement = ResourceUtil.getString(R.string.rfq_invest_agreement)
        val risk_reminder = ResourceUtil.getString(R.string.risk_reminder)
        if (LangUtil.isBigCNLang()) {
            str.append(rollingAgreement)
        } else {
            str.append(" ")
            str.append(rollingAgreement)
            str.append(" ")
        }
        str.append(Applanga.d(this, R.string.td_and_risk_reminder))
        str.append(risk_reminder)
        val contentSpanBuilder = SpannableString(str.toString())

        val riskString = str.toString()
        var startIndex = riskString.indexOf(rollingAgreement)
        var endIndex = startIndex + rollingAgreement.length
        contentSpanBuilder.setSpan(
            ForegroundColorSpan(ResourceUtil.getColor(R.color.textColorBlue)),
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        contentSpanBuilder.setSpan(
            RollingSellFragmentInitAgreementViewClosure(),
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val agreement_with_risk = str.toString()
        // indexOf returns the first occurrence of the risk reminder text in the built string.
        startIndex = agreement_with_risk.indexOf(risk_reminder)
        endIndex = startIndex + risk_reminder.length
        contentSpanBuilder.setSpan(
            ForegroundColorSpan(ResourceUtil.getColor(R.color.textColorBlue)),
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The risk link opens the reminder with order set to false, so agreeing only stores the
        // flag and creates no order.
        contentSpanBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (ViewUtil.isFastClick()) return
                showRiskDialog(false)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        Applanga.r(binding.tvAgreement, contentSpanBuilder)
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
    }

    // Clears the price and shows loading. limitModel is set at once from the local category
    // config, which triggers the hint observer, and then the balance and instrument data are
    // requested. Loading is dismissed by the instrument callback and also by the
    // filterInstrumentData observer.
    fun getData() {
        mPrice = ""
        showLoading()
        mViewModel?.let {
            mViewModel?.limitModel?.value = AppRouter.getProductCategoryProvider().getConfigByCategory(categoryNum)
            it.getBalance(currency)
            it.getInstrumentData(currency, categoryNum,false) {
                dismissLoading()
            }
        }
    }

    // Agreeing stores the rolling sell risk flag, so later createOrder calls skip this dialog. The
    // order argument decides whether agreeing also places the order. "33" is passed to the dialog
    // as is.
    private fun showRisk(order: Boolean = true,risk: String){
        val dialog = CommonRiskReminderDialog()
        dialog.setAgreeListener {
            UserPrefs.setRollingSellRisk()
            if (order) createOrder()
        }
        dialog.showSimpleRiskReminder(childFragmentManager,risk,"33",order)
    }

    // order is true when called from createOrder and false from the agreement link.
    private fun showRiskDialog(order: Boolean = true){
        mViewModel?.let { viewModel ->
            // Load the risk agreement first when it has not been fetched yet
            if (viewModel.riskAgreement.value.isNullOrEmpty()) {
                showLoading()
                viewModel.getGridRisk(){
                    dismissLoading()
                    // If the fetch still leaves the agreement empty, loading is dismissed and no
                    // dialog is shown.
                    if (!viewModel.riskAgreement.value.isNullOrEmpty()) {
                        showRisk(order,viewModel.riskAgreement.value!!)
                    }
                }
            } else {
                showRisk(order,viewModel.riskAgreement.value!!)
            }
        }
    }
}
