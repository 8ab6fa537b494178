/*
 * Lets the user edit one open contract limit order (its price, its size and optional take-profit
 * and stop-loss triggers) and submits the changes through the activity-scoped view model. setData
 * must run before the dialog builds its views, because initView, startObserve and every
 * recalculation read the lateinit order. initView fills the inputs from the order. Content
 * listeners then keep the trigger descriptions, the size-step tip, the side checks and the
 * estimated result current. confirm validates, converts the size to contracts and sends a
 * parameter map, and startObserve handles the reply and shows live mark and last prices.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.annotation.SuppressLint
import android.os.Message
import android.text.SpannableString
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXOpenOrderBean
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.DialogOkxModifyOrderBinding
import com.dornebex.mark.model_trade.model.SelectItemBean
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.util.OKContractUtil
import com.dornebex.mark.widget.MarkKeyboard
import app.decimal.DecimalUtils
import app.core.RxEventBus
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * The calculation helpers (getOrderSz, refreshAmount, setEstimateProfit, setProfitPrice) each look
 * the instrument up again in OKContractPairDao by the order's instId and return early when it is
 * missing.
 */
class OKXModifyOrderDialog: BaseVmDialog<OKXContractViewModel>() {
    internal val binding: DialogOkxModifyOrderBinding by FragmentViewBindingDelegate(DialogOkxModifyOrderBinding::class.java, this)
    /**
     * Set only through setData; reading it earlier throws, since it is lateinit.
     */
    private lateinit var orderBean: OKXOpenOrderBean
    /**
     * Set to "buy" or "sell" at the start of initView from the order's side; setProfitPrice and
     * setEstimateProfit compare it with "sell" to pick the sign of their estimates.
     */
    private lateinit var side: String
    /**
     * Comes from setData and only decides whether the reduce-only position size row gets a leading
     * minus sign.
     */
    private var sideIsBuy = false
    //是否是减仓唯
    private var isReduceOnly = false
    /**
     * Whether the trigger panel is expanded; the title row toggles it, and initView starts it true
     * when the order already has either trigger.
     */
    private var isProfitLossShow = false
    /**
     * Original size converted into the display unit, filled by initView in the base and quote
     * units; it stays null in contract mode.
     */
    private var originAmount: String? = null
    /**
     * Trigger prices as loaded from the order, recorded by initView only when present.
     */
    private var originStopLossPrice: String? = null
    private var originStopProfitPrice: String? = null

    /**
     * Trigger price sources, each pairing a label with the value sent to the server; initView
     * picks labels by position (0 mark, 1 last, 2 index), so the order of entries matters.
     */
    val stopTypeData = arrayListOf(
            SelectItemBean(ResourceUtil.getString(R.string.ok_contract_stop_price_mark), "mark"),
            SelectItemBean(ResourceUtil.getString(R.string.ok_contract_stop_price_latest), "last"),
            SelectItemBean(ResourceUtil.getString(R.string.ok_contract_stop_price_index), "index"))
    //止盈触发价格类型
    var stopProfitType = "mark"
    /**
     * stopProfitType is sent as newTpTriggerPxType, while this label is what setProfitPrice writes
     * into the description; both start at the mark source and initView overwrites them from the
     * order.
     */
    var stopProfitTypeStr = ResourceUtil.getString(R.string.ok_contract_stop_price_mark)

    //止损触发价格类型
    var stopLossType = "mark"
    /**
     * Same pair for stop-loss, sent as newSlTriggerPxType.
     */
    var stopLossTypeStr = ResourceUtil.getString(R.string.ok_contract_stop_price_mark)
    /**
     * Unit the amount field uses, set by setData: BASE is the base asset, ZHANG is contracts, and
     * any other value is handled as the quote asset; getOrderSz, refreshAmount, initView and both
     * estimates branch on it.
     */
    private var currencyType = OpenCurrencyType.BASE
    /**
     * Average position price and size from setData, defaulting to empty strings; they feed only
     * the reduce-only rows and the estimated result.
     */
    private var positionAvgPirce = ""
    private var positionAmount = ""
    //修改的委托是否设置止盈价格有误
    var isProfitEditError = false
    //修改的委托是否设置止损价格有误
    var isLossEditError = false

    /**
     * Set by refreshAmount when the typed size is not a whole multiple of the size step, and
     * cleared at the start of each run that finds the instrument.
     */
    var isAmountEditError = false

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initExtendsVM() {
        // Shares the host activity's view model, so the modify request and its result live there;
        // under OKXOrderListActivity its isLeadTrade flag is passed on as the sub-account setting.
        mViewModel = getActivityViewModel(OKXContractViewModel::class.java)
        if (mActivity is OKXOrderListActivity) {
            mViewModel?.setIsSubAccount((mActivity as OKXOrderListActivity).isLeadTrade)
        }
    }

    /**
     * Wires the inputs to the recalculation helpers; each content change re-runs only the pieces
     * that depend on that field.
     */
    override fun setListener() {
        binding.run {
            ivClose.click {
                dismiss()
            }

            etPrice.setOnEditFocusChangedListener(OKXModifyOrderDialogSetListenerClosure1x2(this))
            // The order price is the reference for both trigger checks, both trigger estimates and
            // the position estimate, so all three are refreshed.
            etPrice.markEditText.setOnContentChangeListener {
                setProfitPrice("profit")
                setProfitPrice("loss")
                setEstimateProfit()
            }

            etAmount.setOnEditFocusChangedListener(OKXModifyOrderDialogSetListenerClosure1x4(this, this@OKXModifyOrderDialog))
            // A size change also re-checks the size step; the boolean from refreshAmount is
            // ignored here, so while typing only the tip and border change.
            etAmount.markEditText.setOnContentChangeListener {
                setProfitPrice("profit")
                setProfitPrice("loss")
                refreshAmount(it)
                setEstimateProfit()
            }

            etProfitPrice.setOnEditFocusChangedListener(OKXModifyOrderDialogSetListenerClosure1x6(this, this@OKXModifyOrderDialog))
            // Only the take-profit line depends on this field; setProfitPrice ends with a silent
            // side check that restyles both trigger fields.
            etProfitPrice.markEditText.setOnContentChangeListener {
                setProfitPrice("profit")
            }
            tvStopProfitType.click(OKXModifyOrderDialogSetListenerClosure1x8(this, this@OKXModifyOrderDialog))

            etLossPrice.setOnEditFocusChangedListener(OKXModifyOrderDialogSetListenerClosure1x9(this, this@OKXModifyOrderDialog))
            etLossPrice.markEditText.setOnContentChangeListener {
                setProfitPrice("loss")
            }
            tvStopLossType.click(OKXModifyOrderDialogSetListenerClosure1x11(this, this@OKXModifyOrderDialog))

            // The custom keyboard's done key submits exactly like the confirm button, while
            // closing it hides the keyboard and its spacer and drops focus from the two trigger
            // fields only.
            keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
                override fun dismiss() {
                    keyboard.gone()
                    viewKeyboardHeight.gone()
                    etProfitPrice.clearFocus()
                    etLossPrice.clearFocus()
                }

                override fun done() {
                    confirm()
                }
            })

            tvConfirm.click {
                confirm()
            }
            // Unchecking only hides the input row and keeps its text; confirm reads isChecked, so
            // an unchecked trigger is sent as "0" whatever text remains.
            cbStopProfit.setOnCheckedChangeListener { compoundButton, check ->
                if (check) {
                    llSetProfit.visible()
                } else {
                    llSetProfit.gone()
                }
            }
            cbStopLoss.setOnCheckedChangeListener { compoundButton, check ->
                if (check) {
                    llSetLossView.visible()
                } else {
                    llSetLossView.gone()
                }
            }
            // Expands or collapses the trigger panel and flips the arrow; this affects visibility
            // only, not what confirm sends.
            rlProfitLossTitle.click {
                isProfitLossShow = !isProfitLossShow
                if (isProfitLossShow) {
                    llProfitLoss.visible()
                    ivArrow.setImageResource(R.drawable.algo_icon_arrow_up)
                } else {
                    llProfitLoss.gone()
                    ivArrow.setImageResource(R.drawable.algo_icon_arrow_down)
                }
            }
            // The estimate row's help icon opens an explanatory dialog on the child fragment
            // manager.
            itemProfitAndLoss.setOnDescCallback {
                CommonDialog()
                        .setTitle(ResourceUtil.getString(R.string.bn_estimated_profit_and_loss))
                        .setContent(ResourceUtil.getString(R.string.bn_estimated_profit_and_loss_desc))
                        .setButtonContent(ResourceUtil.getString(R.string.got_it))
                        .show(childFragmentManager)
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: price, then size present and
     * non-zero, then the size step, then the trigger sides, except that trigger errors do not stop
     * a reduce-only order. The loading state starts only after the instrument is found, and the
     * modifyOrder callback clears it.
     */
    private fun confirm() {
        binding.run {
            // Dropping focus first matters because refreshProfitLossError gives a valid field the
            // blue border only while it is focused; with focus gone, valid trigger fields get the
            // grey background during the check below.
            etProfitPrice.clearFocus()
            etLossPrice.clearFocus()
            etPrice.clearFocus()
            etAmount.clearFocus()

            // A zero price such as "0.00" fails like an empty field, since it is compared
            // numerically.
            if (etPrice.getContent().isEmpty() || DecimalUtils.compare(etPrice.getContent(), "0") == 0) {
                ToastUtil.showToast(Applanga.d(this@OKXModifyOrderDialog,R.string.okx_modify_order_price_empty))
                return@confirm
            } else if (etAmount.getContent().isEmpty() || DecimalUtils.compare(etAmount.getContent(), "0") == 0) {
                ToastUtil.showToast(Applanga.d(this@OKXModifyOrderDialog,R.string.okx_modify_order_amount_empty))
                return@confirm
            } else {
                // refreshAmount returns true only for a step error outside the quote unit; in the
                // quote unit the tip appears but submission continues.
                if (refreshAmount(etAmount.getContent())) {
                    return@confirm
                }
            }

            // Side errors are shown with toasts here; a reduce-only order continues anyway,
            // because it sends no triggers.
            if (refreshProfitLossError(true)) {
                if (!isReduceOnly) {
                    return@confirm
                }
            }
            // Looked up again because getOrderSz needs the contract value; without it the user is
            // asked to retry.
            val instrumentBean = OKContractPairDao.getPair(orderBean.instId)
            if (instrumentBean == null) {
                ToastUtil.showToast(Applanga.d(this@OKXModifyOrderDialog,R.string.okx_order_modify_retry_later))
                return@confirm
            }
            showLoading()
            val map = HashMap<String, String>()
            map["instId"] = orderBean.instId
            map["ordId"] = orderBean.ordId
            if (getOrderSz() == null) {
                return@confirm
            }
            // newSz is in contracts whatever unit the field shows; for example, 0.5 base units
            // with a contract value of 0.01 becomes 50.
            map["newSz"] = getOrderSz()!!
            map["newPx"] = etPrice.getContent()

            //只减仓委托不提交止盈止损
            if (!isReduceOnly) {
                // A trigger goes out only when its box is checked and its price is non-empty and
                // non-zero, together with its price source and a fixed order price of "-1";
                // otherwise only the trigger price is sent, as "0".
                if (cbStopProfit.isChecked && !TextUtils.isEmpty(etProfitPrice.getContent()) && DecimalUtils.compare(etProfitPrice.getContent(), "0") !=0){
                    map["newTpTriggerPx"] = etProfitPrice.getContent()
                    map["newTpTriggerPxType"] = stopProfitType
                    map["newTpOrdPx"] = "-1"
                } else {
                    map["newTpTriggerPx"] = "0"
                }

                if (cbStopLoss.isChecked && !TextUtils.isEmpty(etLossPrice.getContent()) && DecimalUtils.compare(etLossPrice.getContent(), "0") !=0){
                    map["newSlTriggerPx"] = etLossPrice.getContent()
                    map["newSlTriggerPxType"] = stopLossType
                    map["newSlOrdPx"] = "-1"
                } else {
                    map["newSlTriggerPx"] = "0"
                }
            }
            // The callback only clears the loading state; the response arrives through
            // modifyOrderData.
            mViewModel?.modifyOrder(map) {
                dismissLoading()
            }
        }
    }

    /**
     * Converts the amount field into a whole number of contracts: base mode divides by the
     * contract value, contract mode passes the text through, and the quote unit converts through
     * the typed price first. Returns null when the instrument is unknown.
     */
    private fun getOrderSz(): String? {
        val ins = OKContractPairDao.getPair(orderBean.instId) ?: return null
        var openAmount: String? = null
        binding.run {
            when (currencyType) {
                OpenCurrencyType.BASE -> {
                    // Rounds down: 0.505 with a contract value of 0.01 is 50.5, cut to 50.
                    openAmount = DecimalUtils.divideDown(etAmount.getContent(), ins.ctVal, 0)
                }
                OpenCurrencyType.ZHANG -> {
                    openAmount = etAmount.getContent()
                }
                else -> {
                    if (ins.isCurrencyStandard) {
                        // For a currency-standard instrument, amount times price is divided by the
                        // contract value and rounded up: 0.1 × 30000 = 3000, over 100 gives 30.
                        val tempUsdt = DecimalUtils.multiplyDown(etAmount.getContent(), etPrice.getContent())
                        openAmount = DecimalUtils.divideUp(tempUsdt, ins.ctVal, 0)
                    } else {
                        // Otherwise the amount is divided by the price at 16 decimals, then by the
                        // contract value, rounding down: 300 / 30000 = 0.01, over 0.001 gives 10.
                        val tempUsdt = DecimalUtils.divideDown(etAmount.getContent(), etPrice.getContent(), 16)
                        openAmount = DecimalUtils.divideDown(tempUsdt, ins.ctVal, 0)
                    }
                }
            }
            return openAmount
        }
    }

    /**
     * Shows a tip when the typed size is not a whole multiple of the size step in the current
     * unit. It resets the tip, border and flag, then derives the step: the contract value in base
     * mode and 1 in contract mode. In the quote unit the step is the contract value divided by the
     * price (8 decimals) for currency-standard instruments, or multiplied by it otherwise.
     */
    private fun refreshAmount(it: String): Boolean {
        // With no instrument it returns false before the reset, so an earlier tip stays visible.
        val ins = OKContractPairDao.getPair(orderBean.instId) ?: return false
        binding.tvAmountTips.gone()
        binding.etAmount.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
        isAmountEditError = false
        var remainder = ins.ctVal
        binding.run {
            when (currencyType) {
                OpenCurrencyType.BASE -> {
                    remainder = ins.ctVal
                }
                OpenCurrencyType.ZHANG -> remainder = "1"
                else -> {
                    if (ins.isCurrencyStandard) {
                        // Example: a contract value of 100 at price 25000 gives a step of 0.004.
                        remainder = DecimalUtils.divideDown(ins.ctVal, etPrice.getContent(), 8)
                    } else {
                        // Example: a contract value of 0.01 at price 30000 gives a step of 300.
                        remainder = DecimalUtils.multiplyDown(ins.ctVal, etPrice.getContent())
                    }
                }
            }

            if (!TextUtils.isEmpty(remainder) && !TextUtils.isEmpty(it)) {
                // Any non-zero remainder is an error: 450 against a step of 300 leaves 150.
                val num = DecimalUtils.remainder(it, remainder)
                if (DecimalUtils.compare(num, "0") > 0) {
                    // The tip pairs the step with the step times the contract count getOrderSz
                    // would send; continuing the example, 450 / 30000 / 0.01 = 1.5 contracts, cut
                    // to 1, so 300 is shown.
                    val multiply = DecimalUtils.multiplyDown(remainder, getOrderSz())
                    tvAmountTips.text = String.format(ResourceUtil.getString(R.string.ok_contract_order_amount_rule_notice), remainder, multiply)
                    tvAmountTips.visible()
                    isAmountEditError = true
                }
            }
        }
        // In the quote unit one contract's value follows the order price and rarely fits the
        // field's precision, so there the tip only tells the rounded size and confirm goes on.
        return isAmountEditError && currencyType != OpenCurrencyType.QUOTE
    }

    /**
     * 判断止盈止损价格是否设置正确
     */
    private fun refreshProfitLossError(showToast: Boolean): Boolean {
        // Checks each trigger against the order price by side. For a buy, take-profit must be
        // strictly above and stop-loss strictly below; for any other side it is the reverse. Empty
        // fields pass. Both fields are always evaluated and restyled, and the result is true if
        // either failed. Example: for a buy at 100, take-profit 100 fails and stop-loss 99 passes.
        binding.run {
            if (orderBean.side == "buy") {
                var buyProfitError = false
                // An error sets isProfitEditError, swaps the hint for the error text and paints
                // the border red; the toast appears only when confirm asks for it.
                if (!TextUtils.isEmpty(etProfitPrice.getContent()) && DecimalUtils.compare(etProfitPrice.getContent(), etPrice.getContent()) <= 0) {
                    tvProfitPriceError.visible()
                    tvStopProfitDesc.gone()
                    tvProfitPriceError.text = ResourceUtil.getString(R.string.okx_modify_order_buy_profit_error)
                    isProfitEditError = true
                    etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                    if (showToast) {
                        ToastUtil.showToast(ResourceUtil.getString(R.string.okx_modify_order_buy_profit_error))
                    }

                    buyProfitError = true
                } else {
                    tvProfitPriceError.gone()
                    isProfitEditError = false
                    tvStopProfitDesc.visible()
                    // A valid field gets the blue border while focused and the grey background
                    // otherwise.
                    if (etProfitPrice.hasFocus()) {
                        etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                    } else {
                        etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                    }
                }

                var buyStopLossError = false
                if (!TextUtils.isEmpty(etLossPrice.getContent()) && DecimalUtils.compare(etLossPrice.getContent(), etPrice.getContent()) >= 0) {
                    tvLossPriceError.visible()
                    tvStopLossDesc.gone()
                    tvLossPriceError.text = ResourceUtil.getString(R.string.okx_modify_order_buy_loss_error)
                    isLossEditError = true
                    etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                    if (showToast) {
                        ToastUtil.showToast(ResourceUtil.getString(R.string.okx_modify_order_buy_loss_error))
                    }
                    buyStopLossError = true
                } else {
                    tvLossPriceError.gone()
                    isLossEditError = false
                    tvStopLossDesc.visible()
                    if (etLossPrice.hasFocus()) {
                        etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                    } else {
                        etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                    }
                }
                return buyProfitError || buyStopLossError

            } else {
                var sellProfitError = false
                // The sell checks mirror the buy ones: take-profit at or above the order price and
                // stop-loss at or below it are errors.
                if (!TextUtils.isEmpty(etProfitPrice.getContent()) && DecimalUtils.compare(etProfitPrice.getContent(), etPrice.getContent()) >= 0) {
                    tvProfitPriceError.visible()
                    tvStopProfitDesc.gone()
                    tvProfitPriceError.text = ResourceUtil.getString(R.string.okx_modify_order_sell_profit_error)
                    isProfitEditError = true
                    etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                    if (showToast) {
                        ToastUtil.showToast(ResourceUtil.getString(R.string.okx_modify_order_sell_profit_error))
                    }
                    sellProfitError = true
                } else {
                    tvProfitPriceError.gone()
                    isProfitEditError = false
                    tvStopProfitDesc.visible()
                    if (etProfitPrice.hasFocus()) {
                        etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                    } else {
                        etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                    }
                }

                var sellLossError = false
                if (!TextUtils.isEmpty(etLossPrice.getContent()) && DecimalUtils.compare(etLossPrice.getContent(), etPrice.getContent()) <= 0) {
                    tvLossPriceError.visible()
                    tvStopLossDesc.gone()
                    tvLossPriceError.text = ResourceUtil.getString(R.string.okx_modify_order_sell_loss_error)
                    isLossEditError = true
                    etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                    if (showToast) {
                        ToastUtil.showToast(ResourceUtil.getString(R.string.okx_modify_order_sell_loss_error))
                    }
                    sellLossError = true
                } else {
                    tvLossPriceError.gone()
                    isLossEditError = false
                    tvStopLossDesc.visible()
                    if (etLossPrice.hasFocus()) {
                        etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                    } else {
                        etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                    }
                }
                return sellProfitError || sellLossError
            }
        }
    }

    /**
     * 根据修改后的价格 数量展示预估盈亏
     */
    private fun setEstimateProfit() {
        // Estimates the position result at the edited price and size for the row that initView
        // shows for reduce-only orders. The sign is -1 for a buy and 1 for a sell, the opposite of
        // setProfitPrice. Zero shows in the title color, gains in green and losses in red,
        // formatted to the quote precision with the quote asset.
        val ins = OKContractPairDao.getPair(orderBean.instId) ?: return
        binding.run {
            var long = -1
            if (side == "sell") {
                long = 1
            }
            var profitAndLoss = BNUtil.getEstimateProfitAndLossForModify(long, etPrice.getContent(), positionAvgPirce,
                    etAmount.getContent(), currencyType, ins.ctVal, ins.isCurrencyStandard)

            var profitAndLossColor = ResourceUtil.getColor(R.color.textColorTitle)
            if (DecimalUtils.compare(profitAndLoss, "0") == 0) {
                profitAndLossColor = ResourceUtil.getColor(R.color.textColorTitle)
            } else if (DecimalUtils.compare(profitAndLoss, "0") > 0) {
                profitAndLossColor = ResourceUtil.getColor(R.color.textColor_2CBA60)
            } else {
                profitAndLossColor = ResourceUtil.getColor(R.color.textColor_F9584A)
            }
            binding.itemProfitAndLoss.setRightColor(profitAndLossColor)
            itemProfitAndLoss.setValue(NumberUtil.formatShowAmount(profitAndLoss, precision = ins.quotePrecision()) + " " + ins.quoteAsset)
        }
    }

    /**
     * Registers three observers tied to this dialog: the modify result, and live mark and last
     * prices for the order's instrument.
     */
    @SuppressLint("SetTextI18n")
    override fun startObserve() {
        super.startObserve()
        mViewModel?.modifyOrderData?.observe(this@OKXModifyOrderDialog) {
            if (it == null || it.isEmpty()) {
                return@observe
            }
            // Only the first entry of the reply is read, and sCode "0" counts as success.
            if (it[0].sCode == "0") {
                ToastUtil.showToast(ResourceUtil.getString(R.string.okx_modify_order_send_success))
                // Posts the success event under this name with an empty Message as its payload,
                // then closes the dialog.
                RxEventBus.getInstance().post("okx_modify_order_success", Message.obtain())
                dismiss()
            } else {
                // A failure passes the reply's code and message to the shared error display, along
                // with a generic failure text.
                OKContractUtil.showOrderConfirmError(
                        mActivity,
                        orderBean.instId,
                        it[0].sCode,
                        it[0].sMsg,
                        ResourceUtil.getString(R.string.okx_order_modify_fail))
            }
        }

        val binding = this.binding
        // The instrument is looked up once, when observing starts; if it is missing, the observers
        // query an empty symbol and use a precision of 2.
        val symbolBean = OKContractPairDao.getPair(orderBean.instId)
        val pricePrecision = symbolBean?.pricePrecision() ?: 2
        OKPublicWSManager.markPriceListData.observe(this@OKXModifyOrderDialog) {
            val markPrice = OKPublicWSManager.getMarkPrice(symbolBean?.symbol ?: "") ?: return@observe
            binding.itemMarkPrice.setValue("${NumberUtil.formatShowAmount(markPrice.markPx, precision = pricePrecision)} ${symbolBean?.behindCurrency ?: ""}")
        }
        OKPublicWSManager.recentTickersData.observe(this@OKXModifyOrderDialog) {
            val tickerPrice = OKPublicWSManager.getTickerPrice(symbolBean?.symbol ?: "") ?: return@observe
            binding.itemOpenPrice.setValue("${NumberUtil.formatShowAmount(tickerPrice.last, precision = pricePrecision)} ${symbolBean?.behindCurrency ?: ""}")
        }
    }

    override fun initData() {
        mViewModel?.run {

        }
    }

    /**
     * Must be called before the dialog is shown, and returns the dialog for chaining; the position
     * arguments default to empty strings and matter only for reduce-only orders.
     */
    fun setData(orderBean: OKXOpenOrderBean, currencyType: OpenCurrencyType, positionPirce: String = "",
                positionAmount: String = "", sideIsBuy: Boolean = false): OKXModifyOrderDialog {
        this.orderBean = orderBean
        this.currencyType = currencyType
        this.positionAvgPirce = positionPirce
        this.positionAmount = positionAmount
        this.sideIsBuy = sideIsBuy
        return this
    }

    /**
     * 根据修改后的止盈止损价格设置预估盈亏
     */
    @SuppressLint("SetTextI18n")
    internal fun setProfitPrice(type: String) {
        // Rebuilds the take-profit description (type "profit") or the stop-loss one (any other
        // type) from the trigger source, the trigger price and the estimated result if it fires.
        // It then reruns the side check without toasts.
        binding.run {
            val ins = OKContractPairDao.getPair(orderBean.instId) ?: return
            var price: String
            var stopTypeStr: String
            var stopDesc: String
            if (type == "profit") {
                price = etProfitPrice.getContent()
                stopTypeStr = this@OKXModifyOrderDialog.stopProfitTypeStr
                stopDesc = ResourceUtil.getString(R.string.okx_contract_stop_profit_set_desc)
            } else {
                price = etLossPrice.getContent()
                stopTypeStr = this@OKXModifyOrderDialog.stopLossTypeStr
                stopDesc = ResourceUtil.getString(R.string.okx_contract_stop_profit_set_desc)
            }

            var expectPriceColor = 0
            var expectPrice = ""
            // An empty field shows "--" for both the price and the result, in a light color.
            if (price.isEmpty()) {
                expectPrice = "--"
                price = "--"
                expectPriceColor = ResourceUtil.getColor(R.color.textColorLBLight)
            } else {
                // The sign is 1 for a buy and -1 for a sell; a result above zero is green, and
                // zero or below is red.
                var long = 1
                if (side == "sell") {
                    long = -1
                }
                expectPrice = BNUtil.getEstimateProfitAndLoss(long, price, etPrice.getContent(), etAmount.getContent(), currencyType, ins.ctVal, ins.isCurrencyStandard)
                expectPriceColor = if (DecimalUtils.compare(expectPrice, "0") > 0) ResourceUtil.getColor(R.color.textColor_2CBA60) else ResourceUtil.getColor(R.color.textColor_F9584A)
                expectPrice = NumberUtil.formatShowAmount(expectPrice, precision = 16)
            }
            var text = String.format(stopDesc, stopTypeStr, NumberUtil.formatShowAmount(price, precision = ins.pricePrecision()),
                    "${expectPrice} ${ins.quoteAsset}")
            // Only the last occurrence of the estimate text is colored; with an empty field the
            // price and the estimate both read "--", so only the later one gets the color.
            val startIndexPrice: Int = text.lastIndexOf(expectPrice)
            var expectPriceSpan = SpannableString(text)
            StringSpanUtil.setSpanColor(expectPriceSpan, startIndexPrice, startIndexPrice + expectPrice.length, expectPriceColor)
            if (type == "profit") {
                tvStopProfitDesc.text = expectPriceSpan
            } else {
                tvStopLossDesc.text = expectPriceSpan
            }
            // The silent side check keeps red borders and error texts current while typing;
            // confirm repeats it with toasts.
            refreshProfitLossError(false)
        }
    }

    /**
     * Fills the dialog from the order: a title colored by side, the input precisions, the price,
     * the size in the chosen unit, the reduce-only rows and any existing triggers, then renders
     * both trigger descriptions once.
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.run {
            // Any side other than "buy" is shown as a short, in red.
            if (orderBean.side == "buy") {
                side = "buy"
                tvName.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
                tvName.text = "${BNUtil.showInstrument(orderBean.instId)} ${ResourceUtil.getString(R.string.ok_order_name_prep)} / ${ResourceUtil.getString(R.string.ok_long)} ${OKContractUtil.getCrossOrIsolate(orderBean.tdMode)} ${orderBean.lever}x"
            } else {
                side = "sell"
                tvName.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
                tvName.text = "${BNUtil.showInstrument(orderBean.instId)} ${ResourceUtil.getString(R.string.ok_order_name_prep)} / ${ResourceUtil.getString(R.string.ok_short)} ${OKContractUtil.getCrossOrIsolate(orderBean.tdMode)} ${orderBean.lever}x"
            }

            val symbolBean = OKContractPairDao.getPair(orderBean.instId)
            // Precisions fall back to 2 when the instrument is not in OKContractPairDao.
            val pricePrecision = symbolBean?.pricePrecision() ?: 2
            val amountPrecision = symbolBean?.amountPrecision() ?: 2
            LogUtils.d("trace7", "pricePrecision = ${pricePrecision},amountPrecision = $amountPrecision, minQty = ${symbolBean?.minQty}")
            etProfitPrice.setPrecision(pricePrecision)
            etLossPrice.setPrecision(pricePrecision)
            etPrice.setPrecision(pricePrecision)
            etAmount.setPrecision(amountPrecision)

            // These two inputs only display a market-price label and cannot be edited.
            inputProfitPriceType.setPrecision(pricePrecision)
            inputLossPriceType.setPrecision(pricePrecision)
            inputProfitPriceType.setRightText(ResourceUtil.getString(R.string.bn_market_price))
            inputLossPriceType.setRightText(ResourceUtil.getString(R.string.bn_market_price))
            inputProfitPriceType.setEditTextEnable(false)
            inputLossPriceType.setEditTextEnable(false)

            etPrice.setRightText(symbolBean?.behindCurrency ?: "")
            etPrice.setContentWithAnimation(orderBean.px)

            etProfitPrice.setRightText(symbolBean?.behindCurrency ?: "")
            etLossPrice.setRightText(symbolBean?.behindCurrency ?: "")
            //数量
            when (currencyType) {
                OpenCurrencyType.BASE -> {
                    // Base mode shows contracts times contract value: 50 contracts of 0.01 shows
                    // 0.5.
                    originAmount = DecimalUtils.multiplyPlain(orderBean.sz, symbolBean?.ctVal)
                    etAmount.setRightText(symbolBean?.baseAsset ?: "")
                    etAmount.setContentWithAnimation(NumberUtil.formatDecimal(originAmount, 16))
                }
                OpenCurrencyType.ZHANG -> {
                    etAmount.setRightText(ResourceUtil.getString(R.string.ok_quote_unit_zhang))
                    // Contract mode shows the raw size with no decimals.
                    etAmount.setContentWithAnimation(NumberUtil.formatDecimal(orderBean.sz, 0))
                }
                else -> {
                    if (symbolBean?.isCurrencyStandard == true) {
                        val tempBase = DecimalUtils.multiplyPlain(orderBean.sz, symbolBean.ctVal)
                        // Currency-standard quote amount is contracts times contract value divided
                        // by the order price, at quote precision: 30 × 100 / 30000 = 0.1.
                        originAmount = DecimalUtils.divideDown(tempBase, orderBean.px, symbolBean.quotePrecision())
                    } else {
                        val tempBase = DecimalUtils.multiplyPlain(orderBean.sz, symbolBean?.ctVal)
                        // Otherwise it is contracts times contract value times price: 50 × 0.01 ×
                        // 30000 = 15000.
                        originAmount = DecimalUtils.multiplyPlain(tempBase, orderBean.px)
                    }
                    etAmount.setRightText(symbolBean?.quoteAsset ?: "")
                    etAmount.setContentWithAnimation(NumberUtil.formatDecimal(originAmount, symbolBean?.quotePrecision() ?: 4))
                }
            }
            // Only the exact string "true" marks a reduce-only order; this decides whether confirm
            // sends triggers and whether trigger errors block it.
            isReduceOnly = orderBean.reduceOnly == "true"

            // Reduce-only orders hide the whole trigger section and show the position price, size
            // and estimated result instead.
            if (isReduceOnly) {
                llProfitLossAll.gone()
                itemPositionPrice.visible()
                itemPostionAmount.visible()
                itemProfitAndLoss.visible()
                itemPositionPrice.setValue("${NumberUtil.formatShowAmount(positionAvgPirce, precision = symbolBean?.pricePrecision() ?: 2)} ${symbolBean?.behindCurrency ?: ""}")
                val sign = if (sideIsBuy) "-" else ""
                itemPostionAmount.setValue(sign + OKContractUtil.getAmountWithUnit(currencyType, positionAmount, orderBean.instId, positionAvgPirce))
                setEstimateProfit()
            }

            // The trigger panel starts collapsed unless the order already has a take-profit or
            // stop-loss trigger.
            if (TextUtils.isEmpty(orderBean.tpTriggerPx) && TextUtils.isEmpty(orderBean.slTriggerPx)) {
                llProfitLoss.gone()
            } else {
                isProfitLossShow = true
                llProfitLoss.visible()
                ivArrow.setImageResource(R.drawable.algo_icon_arrow_up)
            }

            // An existing trigger checks its box, fills its price and maps its source to a label.
            // Values other than "last" and "index" show the mark label, while the raw value is
            // kept for sending.
            if (!TextUtils.isEmpty(orderBean.slTriggerPx)) {
                llSetLossView.visible()
                cbStopLoss.isChecked = true
                originStopLossPrice = orderBean.slTriggerPx
                etLossPrice.setContentWithAnimation(originStopLossPrice ?: "")
                stopLossType = orderBean.slTriggerPxType
                when (orderBean.slTriggerPxType) {
                    "last" -> stopLossTypeStr = stopTypeData[1].name
                    "index" -> stopLossTypeStr = stopTypeData[2].name
                    else -> stopLossTypeStr = stopTypeData[0].name
                }
                tvStopLossType.text = stopLossTypeStr
            }
            if (!TextUtils.isEmpty(orderBean.tpTriggerPx)) {
                llSetProfit.visible()
                cbStopProfit.isChecked = true
                originStopProfitPrice = orderBean.tpTriggerPx
                etProfitPrice.setContentWithAnimation(originStopProfitPrice ?: "")
                stopProfitType = orderBean.tpTriggerPxType
                when (orderBean.tpTriggerPxType) {
                    "last" -> stopProfitTypeStr = stopTypeData[1].name
                    "index" -> stopProfitTypeStr = stopTypeData[2].name
                    else -> stopProfitTypeStr = stopTypeData[0].name
                }
                tvStopProfitType.text = stopProfitTypeStr
            }
            // Focusing any of the four inputs does not raise the system keyboard.
            etPrice.editText.setShowSoftInputOnFocus(false)
            etAmount.editText.setShowSoftInputOnFocus(false)
            etProfitPrice.editText.setShowSoftInputOnFocus(false)
            etLossPrice.editText.setShowSoftInputOnFocus(false)
            // Renders both trigger descriptions for the prefilled values, which also runs the
            // silent side check once.
            setProfitPrice("profit")
            setProfitPrice("loss")
        }
    }
}
