/*
 * Runs a screen that moves an amount of one currency between accounts, in one of six directions
 * stored as side codes 0 to 5 in the view model's currSide. The view model holds the data and the
 * screen redraws from it: initView wires the currency picker, the in-page keyboard and the amount
 * field, and setListener observes currency, config, side, balance and fee-activity LiveData to
 * redraw balances, fee labels and quicken rows. Amount edits are validated through
 * checkInputAmount. For sides 0, 4, 5 and 1 they also trigger a debounced discount-fee request.
 * The fields amount, quickenFee and curDirection carry state between callbacks, and setQuickenFee
 * must run before commonTransferAC or noCommonTransferAC, because both add quickenFee into the
 * displayed total. Confirming goes through a verification step for sides 0 and 4, then toTransfer
 * opens the result dialog and calls okTransfer.
 */
package com.dornebex.mark.model_trade.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.frame.util.DateUtil
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonAgreementDialog
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.common_base.ui.AgreementWebActivity
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityOkTransferBinding
import com.dornebex.mark.model_trade.dialog.ChooseCurrencyDialog
import com.dornebex.mark.model_trade.dialog.OKTransferQuickenDialog
import com.dornebex.mark.model_trade.dialog.OKTransferResultDialog
import com.dornebex.mark.model_trade.dialog.SelectBNTransferDialog
import com.dornebex.mark.model_trade.viewmodel.OKTransferViewModel
import com.dornebex.mark.widget.MarkKeyboard
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.core.AppConfigHelper
import app.invest.nav.callback.VerifyListener
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import app.resource.ViewUtil
import unnamed.click
import unnamed.gone
import unnamed.isVisible
import unnamed.visible
import java.lang.ref.WeakReference
import java.math.RoundingMode
import java.util.ArrayList

/**
 * The route path is how ARouter resolves and opens this screen from other modules.
 */
@Route(path = "/model_trade/OKTransferActivity")
class OKTransferActivity : BaseVMActivity<OKTransferViewModel>() {
    companion object {
        const val IS_SHOW_TRANSFER_RISK = "is_show_ok_transfer_risk"
    }

    /**
     * The delegate builds the binding from the generated binding class, and provideViewBinding
     * hands it to the base activity.
     */
    val viewBinding : ActivityOkTransferBinding by ActivityViewBindingDelegate(ActivityOkTransferBinding::class.java)
    /**
     * Holds the localized label of the current direction. The currSide observer rewrites it, it is
     * shown in tvFrom, and it is passed to the direction picker as the preselected entry.
     */
    private var curDirection = ""
    /**
     * Last amount text seen by the content listener. It is used to drop repeated change events, is
     * read by the handler when the delayed fee request fires, and decides the zero-amount
     * placeholders in noCommonTransferAC.
     */
    var amount = ""                             // 转账数量
    /**
     * Set by setQuickenFee. It stays empty when no quicken fee applies and becomes "0" when
     * quieckenActivity waives it. The fee total adds it to the withdraw fee.
     */
    private var quickenFee = ""                 // 加速费用

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system keyboard stays hidden because amount entry uses the MarkKeyboard in the
        // layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun initView() {
        // This is only the initial label; the currSide observer replaces it as soon as a side is
        // set.
        curDirection = Applanga.d(this, R.string.m_accout_to_ok_account)
        setPageTitle(Applanga.d(this, R.string.exchange_transfer_fund_transfer))
        setRightText(Applanga.d(this, R.string.ok_transfer_record))

        viewBinding.run {
            paddingAgreement()
            // Done starts disabled, and only updateConfirmStatus turns it on.
            keyboard.setDoneEnable(false)
            // Assigning flags replaces all paint flags, so these two old-fee labels draw with
            // anti-aliasing and a strike-through. They show the original fee beside the discounted
            // or waived one.
            transferFeeValueOldTV.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
            transferQuickenFeeValueOldTV.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
            layoutCurrency.click {
                // Without a view model the tap does nothing.
                mViewModel?.let { model ->
                    val chooseDialog = ChooseCurrencyDialog()
                    chooseDialog.show(supportFragmentManager, model.getChooseCurrencyAssets(), model.getChooseCurrencyOptions(), model.currCurrencyData.value, true, false, Applanga.d(this@OKTransferActivity, R.string.choose_currency_title))
                    // After a new currency is picked, the balance falls back to "-" in the
                    // template for the current side, and all three fee labels show "--" with the
                    // new name until fresh config and balance data arrive through changeCurrency.
                    chooseDialog.setOnCurrencySelectListener { b, name ->
                        when(model.currSide.value) {
                            // Sides 0 and 4 use the dornebex balance template, 1 and 2 the OK
                            // asset template, and 3 and 5 the OK account template. The balance
                            // observers below use the same mapping.
                            0, 4 -> {
                                tvBalance.text = String.format(Applanga.d(this@OKTransferActivity, R.string.exchange_transfer_dornebex_balance), "-")
                            }
                            1, 2 -> {
                                tvBalance.text = String.format(Applanga.d(this@OKTransferActivity, R.string.ok_asset_balance), "-")
                            }
                            5, 3 -> {
                                tvBalance.text = String.format(Applanga.d(this@OKTransferActivity, R.string.ok_account_balance), "-")
                            }
                        }
                        tvFee.text = "-- $name"
                        transferFeeValueTV.text = "-- $name"
                        transferQuickenFeeValueTV.text = "-- $name"
                        model.changeCurrency(name)
                    }
                }
            }
            // 金额输入框
            metAmount.setShowSoftInputOnFocus(false)
            // Gaining focus binds the custom keyboard to the inner EditText and shows it. Losing
            // focus only hides the cursor; the keyboard is hidden by its own dismiss callback.
            metAmount.setOnEditFocusChangedListener {
                if (it){
                    keyboard.setEditText(metAmount.getEditText())
                    keyboard.visible()
                }
                metAmount.editText.isCursorVisible = it
            }
            metAmount.setRightClickListener {
                // The right-side action fills the field with the view model's maximum value, or
                // with empty text when there is no view model.
                metAmount.setContent(mViewModel?.getMaxValue() ?: "")
            }
            metAmount.setOnContentChangeListener {
                // Identical content is ignored, so a repeated event cannot start another
                // validation or fee request for the same text.
                if (amount == it){
                    return@setOnContentChangeListener
                }else {
                    amount = it
                }
                // Each new value is validated by the view model, which reports back through the
                // closure object built with the binding and this activity.
                mViewModel?.checkInputAmount(it, OKTransferActivityInitViewClosure1x4x1(viewBinding, this@OKTransferActivity))
                // 需要延时获取费率的类型
                if (mViewModel?.currSide?.value != 0
                    && mViewModel?.currSide?.value != 4
                    && mViewModel?.currSide?.value != 5
                    && mViewModel?.currSide?.value != 1
                ){
                    // Sides 2 and 3, or an unset side, stop here and never request a discount fee.
                    return@setOnContentChangeListener
                }
                // This is a debounce. Each change removes the pending message and schedules a new
                // one 300 ms later. Typing "1", "12" and "125" quickly therefore sends one
                // getOKTransferDiscountFee call, using whatever amount holds when the message
                // fires.
                weakHandler.removeMessages(0)
                weakHandler.sendEmptyMessageDelayed(0, 300)
            }
            // Toggling the agreement re-runs validation on the field's current text, so the
            // confirm state is recomputed with the new checkbox value.
            cbAgreement.setOnCheckedChangeListener { _, p1 ->
                mViewModel?.let {
                    val amount = viewBinding.metAmount.getContent()
                    it.checkInputAmount(amount, OKTransferActivityInitViewClosure1x5x1(this@OKTransferActivity))
                }
            }

            // The button and the keyboard's Done both lead to confirmTransfer. Done adds its own
            // fast-click guard first.
            tvConfirm.click { confirmTransfer() }
            keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
                override fun done() {
                    if (ViewUtil.isFastClick()) return
                    confirmTransfer()
                }

                override fun dismiss() {
                    // Clearing focus after hiding the keyboard also turns the cursor off through
                    // the focus listener above.
                    keyboard.gone()
                    metAmount.clearFocus()
                }
            })
        }
    }

    override fun setListener() {
        viewBinding.apply {
            // Shows the fee activity dialog, or fetches the activity first when none is loaded.
            feeIV.click {
                transferActivityDialog()
            }
            quickenFeeIV.click {
                quickenActivityDialog()
            }
            quickenIV.click {
                OKTransferQuickenDialog().showDialog(supportFragmentManager)
            }
            // The picker offers two labels, with curDirection as the current pick. The chosen
            // entry goes to the closure class, which receives this activity.
            directionRL.click {
                SelectBNTransferDialog()
                    .setSelect(curDirection)
                    .setData(
                        ArrayList<String>(2).apply {
                            add(Applanga.d(this@OKTransferActivity, R.string.m_accout_to_ok_account))
                            add(Applanga.d(this@OKTransferActivity, R.string.ok_account_to_m_account))
                        })
                    .setTitle(Applanga.d(this@OKTransferActivity, R.string.select_transfer_direction))
                    .setOnSelect(OKTransferActivitySetListenerClosure1x4x1(this@OKTransferActivity))
                    .setMinHeight(false)
                    .show(supportFragmentManager)
            }
        }
        // Every observer is bound to this activity's lifecycle and only registers when a view
        // model exists.
        mViewModel?.let { viewModel ->
            viewModel.exToMQuickenAmountList.observe(this) {
                // A new quicken amount list re-checks whether the typed amount still fits the
                // quicken limit.
                checkQuickenAmount()
            }
            // 数据
            viewModel.currCurrencyData.observe(this){  // 当前的币种
                // A currency change redraws the name and icon and clears the typed amount. Sides
                // 0, 4, 5 and 1 then refresh the fee activity, and the not-supported notice is
                // re-evaluated last, so it can override the fee rows.
                viewBinding.tvCurrency.text = CurrencyUtil.getCurrencyName(it)
                CurrencyUtil.loadCurrencyIcon(this, it, viewBinding.ivCurrency)
                viewBinding.metAmount.setContent("")
                // All four branches make the same call. Sides 2 and 3 and an unset side skip it.
                when (viewModel.currSide.value) {
                    0 -> {
                        viewModel.updateCurFeeActivityModel()
                    }
                    4 -> {
                        viewModel.updateCurFeeActivityModel()
                    }
                    5 -> {
                        viewModel.updateCurFeeActivityModel()
                    }
                    1 -> {
                        viewModel.updateCurFeeActivityModel()
                    }
                }
                updateNotSupportCurrencyStatus()
            }
            // The fee display is redrawn only for sides that charge a transfer fee.
            viewModel.curDiscountFeeActivity.observe(this) {activity ->
                when (viewModel.currSide.value) {
                    0, 4, 5, 1 -> {
                        commonTransferAC()
                    }
                }
            }
            // The info icon next to the fee appears only while a fee activity exists.
            viewModel.curFeeActivity.observe(this){activity ->
                if (activity != null){
                    viewBinding.feeIV.visible()
                }else{
                    viewBinding.feeIV.gone()
                }
            }
            viewModel.currCurrencyConfig.observe(this) { config ->
                if (config == null){
                    // With no config, all three fee labels show "--" and the current currency
                    // name.
                    viewBinding.tvFee.text = "-- ${mViewModel?.currCurrencyData?.value}"
                    viewBinding.transferFeeValueTV.text = "-- ${mViewModel?.currCurrencyData?.value}"
                    viewBinding.transferQuickenFeeValueTV.text = "-- ${mViewModel?.currCurrencyData?.value}"
                }
                config?.let {
                    // The quicken fee is recomputed first, so quickenFee is current before the
                    // hint and the precision change.
                    setQuickenFee()
                    val minNumber = AmountFormat.formatEight(config.withdraw_min)
                    viewBinding.metAmount.setHintStr("${Applanga.d(this@OKTransferActivity, R.string.exchange_transfer_min_key)} $minNumber")
                    // Limits how many decimals can be typed, using the currency's
                    // withdraw_decimal.
                    viewBinding.metAmount.setPrecision(it.withdraw_decimal)
                    // Here fast_fee_switch false is the waived case. It shows the info icon and
                    // the struck-through original quicken fee, matching quieckenActivity, which
                    // then charges "0".
                    if (!it.fast_fee_switch) {  //加速交易关
                        viewBinding.quickenFeeIV.visible()
                        viewBinding.transferQuickenFeeValueOldTV.visible()
                    } else {
                        viewBinding.quickenFeeIV.gone()
                        viewBinding.transferQuickenFeeValueOldTV.gone()
                    }
                    updateFeeNotEnoughError()
                }
            }
            viewModel.currSide.observe(this) {
                // Each branch sets the fee-row visibility, the direction label, a "-" balance and
                // the agreement visibility. If the currency is unsupported on the side checked
                // here, the currency is cleared with changeCurrency(""). Otherwise config and
                // asset are refreshed. Sides 0 and 4 check isMatrixSupportCurr, the others check
                // isOKSupportCurr, and only sides 0 and 4 show the agreement.
                when (it) {
                    // 切换划转方向时判断币种支持状态
                    4 -> {
                        hideQuickenFee(false)
                        curDirection = Applanga.d(this@OKTransferActivity, R.string.m_accout_to_ok_account)
                        viewBinding.tvBalance.text = String.format(Applanga.d(this, R.string.exchange_transfer_dornebex_balance), "-")
                        viewBinding.layoutAgreement.visible()
                        if (!viewModel.isMatrixSupportCurr) {
                            viewModel.changeCurrency("")
                        } else {
                            mViewModel?.updateCurrCurrencyConfig()
                            mViewModel?.updateCurrAsset()
                            viewModel.updateCurFeeActivityModel()
                        }
                    }
                    5 -> {
                        hideQuickenFee(false)
                        curDirection = Applanga.d(this@OKTransferActivity, R.string.ok_account_to_m_account)
                        viewBinding.tvBalance.text = String.format(Applanga.d(this, R.string.ok_account_balance), "-")
                        viewBinding.layoutAgreement.gone()
                        if (!viewModel.isOKSupportCurr) {
                            viewModel.changeCurrency("")
                        } else {
                            mViewModel?.updateCurrCurrencyConfig()
                            mViewModel?.updateCurrAsset()
                            viewModel.updateCurFeeActivityModel()
                        }
                    }
                    0 -> {
                        hideQuickenFee(false)
                        curDirection = Applanga.d(this@OKTransferActivity, R.string.m_accout_to_ok_asset)
                        viewBinding.tvBalance.text = String.format(Applanga.d(this, R.string.exchange_transfer_dornebex_balance), "-")
                        viewBinding.layoutAgreement.visible()
                        if (!viewModel.isMatrixSupportCurr) {
                            viewModel.changeCurrency("")
                        } else {
                            mViewModel?.updateCurrCurrencyConfig()
                            mViewModel?.updateCurrAsset()
                            viewModel.updateCurFeeActivityModel()
                        }
                    }
                    1 -> {
                        hideQuickenFee(false)
                        curDirection = Applanga.d(this@OKTransferActivity, R.string.ok_asset_to_m_account)
                        viewBinding.tvBalance.text = String.format(Applanga.d(this, R.string.ok_asset_balance), "-")
                        viewBinding.layoutAgreement.gone()
                        if (!viewModel.isOKSupportCurr) {
                            viewModel.changeCurrency("")
                        } else {
                            mViewModel?.updateCurrCurrencyConfig()
                            mViewModel?.updateCurrAsset()
                            viewModel.updateCurFeeActivityModel()
                        }
                    }
                    // Sides 3 and 2 hide the quicken and fee rows and skip the fee-activity
                    // refresh, since they charge no transfer fee here.
                    3 -> {
                        hideQuickenFee(true)
                        curDirection = Applanga.d(this@OKTransferActivity, R.string.ok_account_to_ok_asset)
                        viewBinding.tvBalance.text = String.format(Applanga.d(this, R.string.ok_account_balance),"-")
                        if (!viewModel.isOKSupportCurr) {
                            viewModel.changeCurrency("")
                        } else {
                            mViewModel?.updateCurrCurrencyConfig()
                            mViewModel?.updateCurrAsset()
                        }
                        viewBinding.layoutAgreement.gone()
                    }
                    2 -> {
                        hideQuickenFee(true)
                        curDirection =
                            Applanga.d(this@OKTransferActivity, R.string.ok_asset_to_ok_account)
                        viewBinding.tvBalance.text =
                            String.format(Applanga.d(this, R.string.ok_asset_balance), "-")
                        if (!viewModel.isOKSupportCurr) {
                            viewModel.changeCurrency("")
                        } else {
                            mViewModel?.updateCurrCurrencyConfig()
                            mViewModel?.updateCurrAsset()
                        }
                        viewBinding.layoutAgreement.gone()
                    }
                }
                // After any side change, the label is shown, the amount is cleared and the support
                // notice is recomputed. That notice can hide the fee rows again.
                viewBinding.tvFrom.text = curDirection
                viewBinding.metAmount.setContent("")
                updateNotSupportCurrencyStatus()
            }
            viewModel.currMatrixAsset.observe(this) {
                // A null asset leaves the balance text unchanged.
                it?:return@observe
                when(viewModel.currSide.value){
                    // This asset feeds the balance only on sides 0 and 4; the OK balance observer
                    // below covers the other four sides.
                    4, 0 ->{
                        viewBinding.tvBalance.text = String.format(
                            Applanga.d(this, R.string.exchange_transfer_dornebex_balance),
                            CurrencyUtil.joinCurrencyLabel(NumberUtil.formatShowAmount(it.avbBalance, true, 4, false), viewModel.currCurrencyData.value)
                        )
                        updateFeeNotEnoughError()
                    }
                }
            }
            viewModel.currOKBalance.observe(this) {
                // Sides 5 and 3 label the value as the OK account balance, sides 1 and 2 as the OK
                // asset balance. Side 0 and 4 updates are ignored here.
                when(viewModel.currSide.value){
                    5, 3 ->{
                        viewBinding.tvBalance.text = String.format(
                            Applanga.d(this, R.string.ok_account_balance),
                            CurrencyUtil.joinCurrencyLabel(NumberUtil.formatShowAmount(it, false, 4, false), viewModel.currCurrencyData.value)
                        )
                        updateFeeNotEnoughError()
                    }
                    1, 2 ->{
                        viewBinding.tvBalance.text = String.format(
                            Applanga.d(this, R.string.ok_asset_balance),
                            CurrencyUtil.joinCurrencyLabel(NumberUtil.formatShowAmount(it, false, 4, false), viewModel.currCurrencyData.value)
                        )
                        updateFeeNotEnoughError()
                    }
                }
            }
        }
    }

    override fun initData() {
        // The view model is initialized from the launch extras before the currency config and the
        // quicken amount list are requested.
        mViewModel?.let {
            it.initData(intent.extras)
            it.getOKTransferCurrenciesConfig(OKTransferActivityInitDataClosure1x1)
            it.getOkTransferQuickenAmountExchId()
        }
    }

    override fun setRightTvClick() {
        // Opens the record screen with type 1.
        TradeARouterCommon.toOKContractAssetRecordActivity(type = 1)
    }

    override fun onResume() {
        super.onResume()
        // Balances reload on every resume, for example after coming back from the record screen.
        // The loading overlay is dismissed only by the account-list callback, while the asset-list
        // result goes to its closure object.
        showFullLoading()
        mViewModel?.run {
            getMatrixAssetsList(OKTransferActivityOnResumeClosure1x1)
            getAccountList{
                this@OKTransferActivity.dismissLoading()
            }
        }
    }

    fun checkQuickenAmount(){
        // Nothing changes when the current currency has no quicken entry.
        val curQuicken = mViewModel?.getCurCurrencyQuicken()?: return
        // The amount checked against the quicken limit is the typed amount minus withdraw_fee. For
        // example, 100 typed with a fee of 1 gives 99.
        val num = DecimalUtils.subtractNonNegative(viewBinding.metAmount.getContent(), mViewModel?.currCurrencyConfig?.value?.withdraw_fee)
        // With 99 to send and 50 available, 99 > 50, so the quicken row is hidden and the error
        // shows 50 and its ccy as the limit. At 50 or below, the row and the time label are shown
        // instead.
        if (DecimalUtils.compare( num, curQuicken.available) > 0) {
            viewBinding.quickErrorTV.visible()
            viewBinding.quickenTimeTV.gone()
            viewBinding.quickenTV.text = Applanga.d(this, R.string.transfer_quicken_service_no_use)
            viewBinding.quickErrorTV.text =
                Applanga.d(this, R.string.transfer_quicken_error)+AmountFormat.formatDigits(curQuicken.available, 8, 0) + " " + curQuicken.ccy
            viewBinding.quickenRL.gone()
        } else {
            viewBinding.quickenTV.text = Applanga.d(this, R.string.transfer_quicken_service)
            viewBinding.quickErrorTV.gone()
            viewBinding.quickenTimeTV.visible()
            viewBinding.quickenRL.visible()
        }
    }

    private fun hideQuickenFee(isHide: Boolean) {
        // true hides the fee and quicken-open rows and clears the fee error text.
        if (isHide) {
            viewBinding.openQuickenTV.gone()
            viewBinding.tvFeeKey.gone()
            viewBinding.tvFee.gone()
            viewBinding.feeRL.gone()
            viewBinding.tvFeeError.text = ""
        } else {
            // Showing is limited to sides 0, 4, 5 and 1. For other sides, false returns early and
            // leaves the rows as they were.
            if (mViewModel?.currSide?.value != 0
                && mViewModel?.currSide?.value != 4
                && mViewModel?.currSide?.value != 5
                && mViewModel?.currSide?.value != 1
            ) {
                return
            }
            viewBinding.openQuickenTV.visible()
            viewBinding.tvFeeKey.visible()
            viewBinding.tvFee.visible()
            viewBinding.feeRL.visible()
            viewBinding.transferFeeValueOldTV.text = ""
        }
    }

    // 计算加速转账费用
    fun setQuickenFee() {
        // Without a currency config, the quicken row is hidden and quickenFee keeps its previous
        // value.
        val config = mViewModel?.currCurrencyConfig?.value
        if (config ==null){
            viewBinding.quickenRL.gone()
            return
        }
        // Reset first, so any path below that computes nothing leaves no fee.
        quickenFee = ""
        // A zero amount shows the "--" placeholder and returns before quieckenActivity, so
        // quickenFee stays empty.
        if (DecimalUtils.isZero(viewBinding.metAmount.getContent())) {
            viewBinding.transferQuickenFeeValueOldTV.text = ""
            viewBinding.transferQuickenFeeValueTV.text = "-- ${mViewModel?.currCurrencyData?.value}"
            return
        }
        var data = mViewModel?.currCurrencyConfig?.value
        // A fee applies only when the amount exceeds withdraw_fee and fast_fee_rate is non-zero.
        if (!TextUtils.isEmpty(viewBinding.metAmount.getContent())){
            if (DecimalUtils.compare(viewBinding.metAmount.getContent(), data?.withdraw_fee)  > 0) {
                if (!DecimalUtils.isZero(data?.fast_fee_rate)) {
                    val subAmount = DecimalUtils.subtractNonNegative(viewBinding.metAmount.getContent(), data?.withdraw_fee)
                    // The fee is (amount - withdraw_fee) × fast_fee_rate, rounded up. For example,
                    // 101 typed with a fee of 1 and a rate of 0.001 gives 100 × 0.001 = 0.1.
                    quickenFee = DecimalUtils.multiplyRounded(subAmount, mViewModel?.currCurrencyConfig?.value?.fast_fee_rate, RoundingMode.UP)
                }
            }
        }
        // quieckenActivity writes the labels and returns "0" when the fee is waived, so the stored
        // fee is what actually gets charged.
        quickenFee = quieckenActivity(quickenFee)
    }

    /**
     * Created on first use, so the handler exists only once amount debouncing begins.
     */
    private val weakHandler by lazy {
        WeakReferenceHandler(this)
    }

    /**
     * Runs on the main looper, so the delayed fee request reaches the view model on the UI thread.
     */
    class WeakReferenceHandler(obj: OKTransferActivity) : Handler(Looper.getMainLooper()) {
        /**
         * A weak reference keeps a pending delayed message from holding the activity reachable
         * after it finishes.
         */
        private val mRef: WeakReference<OKTransferActivity?> = WeakReference(obj)
        override fun handleMessage(msg: Message) {
            // If the activity has been collected, the message is dropped. Otherwise the fee is
            // requested with the amount current at fire time, not the one typed when the message
            // was queued.
            val obj = mRef.get() ?: return
            obj.mViewModel?.getOKTransferDiscountFee(obj.amount)
        }
    }

    private fun confirmTransfer(){
        // Only sides 0 and 4 pass through the finance check and verification, with loading shown
        // while it runs.
        if (mViewModel?.currSide?.value == 0 || mViewModel?.currSide?.value == 4) {
            AppRouter.getProductCategoryProvider().checkFinanceAndVerify(this,
                "47",
                supportFragmentManager,
                object : VerifyListener {
                    override fun onPrepare() {
                        showFullLoading()
                    }

                    // A failed check only removes the loading overlay, and no transfer starts.
                    override fun onFailed(code: Int, msg: String?) {
                        dismissLoading()
                    }

                    // The transfer starts only after verification passes.
                    override fun onPass() {
                        dismissLoading()
                        toTransfer()
                    }
                }, true)
        } else {
            // Every other side transfers straight away.
            toTransfer()
        }
    }

    /**
     * Checks run in order. An illegal amount disables confirm. A visible agreement that is
     * unchecked disables it. Sides 0 and 4 then re-read the checkbox. All other cases enable it.
     * For example, side 5 with a legal amount and a hidden agreement enables both the button and
     * Done.
     */
    fun updateConfirmStatus(isAmountLegal: Boolean) {
        // The button and the keyboard's Done are always set together, so both ways of confirming
        // match.
        if (!isAmountLegal) {
            viewBinding.tvConfirm.isEnabled = false
            viewBinding.keyboard.setDoneEnable(false)
        } else if (!viewBinding.cbAgreement.isChecked && viewBinding.layoutAgreement.isVisible()) {
            viewBinding.tvConfirm.isEnabled = false
            viewBinding.keyboard.setDoneEnable(false)
        } else if (mViewModel?.currSide?.value == 0
            || mViewModel?.currSide?.value == 4
        ) {
            // 看协议勾选框
            if (viewBinding.cbAgreement.isChecked) {
                viewBinding.tvConfirm.isEnabled = true
                viewBinding.keyboard.setDoneEnable(true)
            } else {
                viewBinding.tvConfirm.isEnabled = false
                viewBinding.keyboard.setDoneEnable(false)
            }
        } else {
            viewBinding.tvConfirm.isEnabled = true
            viewBinding.keyboard.setDoneEnable(true)
        }
    }

    private fun commonTransferAC(){ // 普通转账手续费的显示和计算
        // No discount activity means the plain fee is shown.
        if (mViewModel?.curDiscountFeeActivity?.value == null) {
            noCommonTransferAC()
        } else {
            // A discount is applied only when normal_fee is non-zero. A zero normal_fee falls
            // through to the run block below.
            mViewModel?.curDiscountFeeActivity?.value?.takeIf { !DecimalUtils.isZero(it.normal_fee) }?.also { discount ->
                viewBinding.transferFeeValueOldTV.visible()
                mViewModel?.currCurrencyConfig?.value?.also {
                    Applanga.r(viewBinding.transferFeeValueOldTV, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(it.withdraw_fee), it.ccy))
                    // The discounted fee is withdraw_fee minus normal_fee. For example, 2 - 0.5
                    // gives 1.5, shown after the struck-through original of 2.
                    val discountFee = AmountFormat.formatEight(DecimalUtils.subtractNonNegative(it.withdraw_fee, discount.normal_fee))
                    Applanga.r(viewBinding.transferFeeValueTV, CurrencyUtil.joinCurrencyLabel(discountFee, it.ccy))
                    // The total adds quickenFee to the discounted fee. With quickenFee 0.1 the
                    // total label shows 1.6.
                    Applanga.r(viewBinding.tvFee, CurrencyUtil.joinCurrencyLabel(DecimalUtils.addFormatted(AmountFormat.formatEight(discountFee), quickenFee), it.ccy))
                }
            } ?: run {
                // A discount activity with a zero normal_fee is drawn as if there were no
                // discount.
                noCommonTransferAC()
            }
        }
    }

    private fun noCommonTransferAC() { // 不是普通费率的时候界面上滴显示和隐藏
        // The struck-through original is hidden because no discount is shown.
        viewBinding.transferFeeValueOldTV.gone()
        mViewModel?.currCurrencyConfig?.value?.also {
            // This uses the amount field, not the live input, to decide between placeholders and
            // numbers.
            if (DecimalUtils.isZero(amount)) {
                viewBinding.tvFee.text = "-- ${it.ccy}"
                viewBinding.transferFeeValueTV.text = "-- ${it.ccy}"
            } else {
                Applanga.r(viewBinding.transferFeeValueTV, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(it.withdraw_fee), it.ccy))
                // The total is the full withdraw_fee plus quickenFee. For example, 2 plus 0.1
                // gives 2.1.
                Applanga.r(viewBinding.tvFee, CurrencyUtil.joinCurrencyLabel(DecimalUtils.addFormatted(AmountFormat.formatEight(it.withdraw_fee), quickenFee), it.ccy))
            }
        }
    }

    /**
     * Writes the quicken fee labels and returns the fee to charge. For example, a computed 0.1
     * with fast_fee_switch off shows "0" next to a struck "0.1" and returns "0". With the switch
     * on it returns 0.1 and clears the old label.
     */
    private fun quieckenActivity(quickenServiceFee: String): String { // 计算加速转账手续费
        viewBinding.transferQuickenFeeValueTV.text = "$quickenServiceFee ${mViewModel?.currCurrencyData?.value}"
        mViewModel?.currCurrencyConfig?.value?.also {
            if (!it.fast_fee_switch) {
                viewBinding.transferQuickenFeeValueTV.text = "0 ${mViewModel?.currCurrencyData?.value}"
                viewBinding.transferQuickenFeeValueOldTV.text = "$quickenServiceFee ${mViewModel?.currCurrencyData?.value}"
                return "0"
            }
            viewBinding.transferQuickenFeeValueOldTV.text = ""
        }
        // Without a config the computed fee is returned unchanged, with only the main label
        // written.
        return quickenServiceFee
    }

    /**
     * A fixed text dialog about the quicken fee activity, with a single acknowledge button.
     */
    private fun quickenActivityDialog(){  // 加速转账的活动弹窗提示
        CommonDialog().setTitle(Applanga.d(this, R.string.transfer_quicken_fee))
            .setContent(Applanga.d(this, R.string.ok_quicken_activity_1))
            .setButtonContent(Applanga.d(this, R.string.got_it)).show(supportFragmentManager)
    }

    private fun transferActivityDialog() { // 转账的活动弹窗提示
        // If no discount activity is loaded yet, it is requested with the last amount and no
        // dialog opens on this tap.
        if (mViewModel?.curDiscountFeeActivity?.value == null) {
            mViewModel?.getOKTransferDiscountFee(amount)
            return
        } else {
            // Nothing is shown while curFeeActivity is null.
            mViewModel?.curFeeActivity?.value?.let {
                val limit = it.max_times.toString()
                val time = mViewModel?.curDiscountFeeActivity?.value?.times
                // Remaining uses are max_times minus the times already used. For example, 3 - 1
                // gives "2".
                val useLimit = DecimalUtils.subtractNonNegative(limit, time.toString())
                val message = when {
                    // The template depends on which of start_time and end_time are set: start
                    // only, start and end, end only, or neither. Zero means unset.
                    it.start_time != 0L -> {
                        if (it.end_time == 0L) {
                            val originalDate = DateUtil.formatYMd(it.start_time)
                            val separatedDate = originalDate.split("-")
                            // In the big CN language, the date from formatYMd is split on "-" into
                            // three parts and rejoined with the localized year, month and day
                            // words. Other languages keep the formatted date.
                            val chineseDate = if (LangUtil.isBigCNLang()){"${separatedDate[0]}" +
                                    "${Applanga.d(this@OKTransferActivity, R.string.year)}" +
                                    "${separatedDate[1]}" +
                                    "${Applanga.d(this@OKTransferActivity, R.string.month)}" +
                                    "${separatedDate[2]}" +
                                    Applanga.d(this@OKTransferActivity, R.string.day)}else originalDate
                            String.format(
                                Applanga.d(this@OKTransferActivity,R.string.ok_transfer_activity_2),
                                chineseDate,
                                it.min_amt,
                                it.normal_fee,
                                mViewModel?.currCurrencyData?.value,
                                it.max_times,
                                useLimit)
                        } else {
                            // With both times set, both dates are shown as formatted, without the
                            // localized rewrite.
                            String.format(
                                Applanga.d(this@OKTransferActivity, R.string.ok_transfer_activity_1),
                                DateUtil.formatYMd(it.start_time),
                                DateUtil.formatYMd(it.end_time),
                                it.min_amt,
                                it.normal_fee,
                                mViewModel?.currCurrencyData?.value,
                                it.max_times,
                                useLimit
                            )
                        }
                    }
                    // End only uses the end date with the same localized rewrite as the start-only
                    // case.
                    it.start_time == 0L && it.end_time != 0L -> {
                        val originalDate = DateUtil.formatYMd(it.end_time)
                        val separatedDate = originalDate.split("-")
                        val chineseDate = if (LangUtil.isBigCNLang()){"${separatedDate[0]}" +
                                "${Applanga.d(this@OKTransferActivity, R.string.year)}" +
                                "${separatedDate[1]}" +
                                "${Applanga.d(this@OKTransferActivity, R.string.month)}" +
                                "${separatedDate[2]}" +
                                Applanga.d(
                                    this@OKTransferActivity,
                                    R.string.day
                                )
                        }else originalDate
                        String.format(Applanga.d(this@OKTransferActivity, R.string.ok_transfer_activity_3), chineseDate,
                            it.min_amt,
                            it.normal_fee,
                            mViewModel?.currCurrencyData?.value,
                            it.max_times,
                            useLimit
                        )
                    }
                    else -> {
                        // With neither time set, the template carries no dates.
                        String.format(
                            Applanga.d(
                                this@OKTransferActivity,
                                R.string.ok_transfer_activity_4
                            ), it.min_amt,
                            it.normal_fee,
                            mViewModel?.currCurrencyData?.value,
                            it.max_times,
                            useLimit
                        )
                    }
                }
                // In English, a limit of 1 turns "times per day" into "time per day".
                val message1 = if (it.max_times == 1 && LangUtil.isEnLang()){
                    message.replace("times per day","time per day")
                }else {
                    message
                }
                // In English, one remaining use turns "times." into "time.".
                val transferLimit = if ("1" == useLimit && LangUtil.isEnLang()){
                    message1.replace("times." , "time.")
                }else {
                    message1
                }
                // The dialog opens only after the text has passed through both singular fixes.
                CommonDialog().setTitle(Applanga.d(this, R.string.transfer_fee)).setContent(transferLimit)
                    .setButtonContent(Applanga.d(this, R.string.got_it)).show(supportFragmentManager)
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun paddingAgreement() {

        // The template must contain four '#' marks around two link phrases. With fewer, indexOf
        // returns -1 and StringBuilder.replace throws.
        val contentStr = Applanga.d(this, R.string.ok_register_agreement)
        // 定位占位符的位置，依次去掉四个占位符
        val firstStart = contentStr.indexOf("#")
        // Each '#' is removed before the next is searched, so every index refers to text without
        // the earlier marks. For example, "Read #A# and #B#" gives firstStart 5, firstEnd 6,
        // secondStart 11 and secondEnd 12 in "Read A and B".
        val substring = StringBuilder(contentStr).replace(firstStart, firstStart + 1, "")
        val firstEnd = substring.indexOf("#")
        val substring1 = StringBuilder(substring.toString()).replace(firstEnd, firstEnd + 1, "")
        val secondStart = substring1.indexOf("#")
        val substring2 = StringBuilder(substring1.toString()).replace(secondStart, secondStart + 1, "")
        val secondEnd = substring2.indexOf("#")
        val substring3 = StringBuilder(substring2.toString()).replace(secondEnd, secondEnd + 1, "")
        val content = substring3.toString()

        // The first phrase gets blue text and a click that opens the broker agreement page. The
        // second gets blue text and a click that opens the risk tips in a dialog.
        var layoutSpan = SpannableStringBuilder(content)
        layoutSpan.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.textColorBlue,null)), firstStart, firstEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        //点击事件
        layoutSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AgreementWebActivity.startActivity(this@OKTransferActivity, AppConfigHelper.brokerAgreementUrl(), Applanga.d(this@OKTransferActivity, R.string.custom_known))
            }
            // Underlining is turned off, so the link shows by color only.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, firstStart, firstEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        //第二个协议的span设置
        layoutSpan.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.textColorBlue, null)), secondStart, secondEnd,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        layoutSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 此处添加弹窗展示协议内容
                CommonAgreementDialog(OKTransferActivityPaddingAgreementOnClickClosure2x1())
                    .setTitle(Applanga.d(this@OKTransferActivity,R.string.ok_investment_consulting_agreement))
                    .showDialog(supportFragmentManager, AppConfigHelper.brokerRiskTips(), false)
            }
            override fun updateDrawState(ds: TextPaint) {
                //去除下划线
                ds.isUnderlineText = false
            }
        }, secondStart, secondEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod is what lets the ClickableSpans receive taps. A transparent highlight
        // hides the press tint.
        viewBinding.tvAgreement.text = layoutSpan
        viewBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvAgreement.highlightColor = Color.TRANSPARENT
    }

    /**
     * Decides whether the not-supported notice replaces the fee rows for the current currency and
     * side.
     */
    private fun updateNotSupportCurrencyStatus() {
        mViewModel?.run {
            // OK账户与OK资金账户之间划转时不做币种判断
            if (currSide.value == 3
                || currSide.value == 2) {
                // Sides 3 and 2 never show the notice.
                viewBinding.tvNotSupportNotice.gone()
                hideQuickenFee(false)
                return
            }
            // 转入OK时判断币种是否在OK支持列表中，否则判断是否在M支持列表中
            var otherSideTxt = ""
            // Sides 0 and 4 check isOKSupportCurr, and all other sides check isMatrixSupportCurr.
            // The currSide observer checks the opposite flag for the same sides.
            var isOkClick = false
            var notSupportTxt = ""
            if (currSide.value == 0
                || currSide.value == 4
            ) {
                isOkClick = true
            }
            if (isOkClick) {
                if (isOKSupportCurr) {
                    viewBinding.tvNotSupportNotice.gone()
                    hideQuickenFee(false)
                    return
                }
            } else {
                if (isMatrixSupportCurr) {
                    viewBinding.tvNotSupportNotice.gone()
                    hideQuickenFee(false)
                    return
                }
            }
            // 不在支持列表里，清除输入框提示
            viewBinding.metAmount.setHintStr("")
            // This phrase is both the text inserted into the notice template and the part that
            // becomes a link.
            var notSupportCurrency = Applanga.d(this@OKTransferActivity, R.string.exchange_transfer_support_currency)
            if (isOkClick) {
                otherSideTxt = Applanga.d(this@OKTransferActivity, R.string.exchange_ok)
                notSupportTxt = String.format(Applanga.d(this@OKTransferActivity, R.string.exchange_transfer_ok_not_support_notice), notSupportCurrency)
            } else {
                otherSideTxt = Applanga.d(this@OKTransferActivity, R.string.exchange_dornebex)
                notSupportTxt = String.format(Applanga.d(this@OKTransferActivity, R.string.exchange_transfer_dornebex_not_support_notice), notSupportCurrency)
            }
            val spanStr = SpannableString(notSupportTxt)
            // The phrase's position in the formatted notice bounds both the click span and the
            // underline span.
            val start = spanStr.indexOf(notSupportCurrency)
            val end = start + notSupportCurrency.length
            // The click behavior comes from the closure object.
            StringSpanUtil.setSpanOnlyClick(spanStr, start, end, OKTransferActivityUpdateNotSupportCurrencyStatusClosure1x1x1)
            StringSpanUtil.setUnderLineSpan(spanStr,start,end)
            // The notice text is clickable through LinkMovementMethod, with no press highlight.
            viewBinding.tvNotSupportNotice.visible()
            viewBinding.tvNotSupportNotice.text = spanStr
            viewBinding.tvNotSupportNotice.movementMethod = LinkMovementMethod.getInstance()
            viewBinding.tvNotSupportNotice.highlightColor = Color.TRANSPARENT
            // While a currency is unsupported, the fee and quicken rows stay hidden.
            hideQuickenFee(true)
        }
    }

    private fun updateFeeNotEnoughError() {
    }

    fun toTransfer() {
        mViewModel?.run {
            // Quicken is used only if the time label is visible and the open label is visible. The
            // time label hides when the amount exceeds the quicken limit, and the open label hides
            // with the fee rows.
            isQuickenTransfer = viewBinding.quickenTimeTV.isVisible() && viewBinding.openQuickenTV.isVisible()
        }
        // The result dialog opens before the request, as a loading state. It needs currSide to be
        // set, because !! throws on null.
        val loadingDialog = OKTransferResultDialog().showDialog(supportFragmentManager, mViewModel?.currSide?.value!!, mViewModel?.isQuickenTransfer ?: false)
        // The request sends the field's current text, not the amount field.
        mViewModel?.okTransfer(viewBinding.metAmount.getContent()) { b, serialNo ->
            if (b) {     //转账成功
                viewBinding.metAmount.setContent("")
            }
            // On success the amount is cleared first. Then the dialog shows the outcome and the
            // serial number, or an empty string when there is none.
            loadingDialog.setStatus(b, serialNo ?: "")
        }
    }

    override fun providerVMClass(): Class<OKTransferViewModel> = OKTransferViewModel::class.java
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
