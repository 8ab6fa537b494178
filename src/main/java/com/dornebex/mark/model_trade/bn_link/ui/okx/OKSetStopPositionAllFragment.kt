/*
 * Lets the user set or change a take-profit and a stop-loss trigger that covers a whole open
 * position, shown inside the parent dialog. initView fills the fields from the position and its
 * contract pair. setListener keeps each price field and its percentage field in step while the
 * user types, and checkPrice re-validates both legs whenever mark, last or index prices arrive
 * over the public socket. Every trigger price is checked against, and every percentage measured
 * from, the live price chosen by stopProfitType or stopLossType and read through getPrice. confirm
 * either places a new algo order or modifies the existing one, and closes the parent dialog on
 * success.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.text.SpannableString
import android.view.View
import androidx.viewbinding.ViewBinding
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OKSetStopProfitLossParams
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.LayoutOkPositionSetStopAllBinding
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import com.dornebex.mark.widget.MarkKeyboard
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * OK当前仓位止盈止损设置-全部止盈止损弹窗
 */
class OKSetStopPositionAllFragment(
    val positionBean: OKSetStopProfitLossParams,
    val parent: OKPositionSetStopProfitLossDialog
) : BaseVmFragment<OKXContractViewModel>() {

    /**
     * View binding created by the delegate for this fragment and handed to the base class through
     * provideViewBinding.
     */
    internal val binding: LayoutOkPositionSetStopAllBinding by FragmentViewBindingDelegate(LayoutOkPositionSetStopAllBinding::class.java, this)
    /**
     * Shared keyboard owned by the parent dialog and assigned in initView; because it is lateinit,
     * any focus listener or keyboardDismiss call before initView throws.
     */
    private lateinit var keyboard: MarkKeyboard
    /**
     * Spacer view from the parent dialog, shown and hidden together with the keyboard.
     */
    private lateinit var viewKeyboardHeight: View
    /**
     * Order view model taken from the activity; only confirm uses it, to create or modify the algo
     * order.
     */
    private var orderViewModel: OKXOrderListViewModel? = null

    /**
     * Set by checkPrice. While either flag is true, the price field keeps its red outline on focus
     * changes, and checkPrice returns false so confirm stops.
     */
    private var isProfitError = false
    private var isLossError = false
    /**
     * Pair looked up by positionBean.instId; it supplies the price and quote precisions, the
     * contract value, the quote asset and uly. It stays null when the lookup fails, and initView
     * then returns early.
     */
    private var pairBean: OKXContractPairBean? = null

    /**
     * Trigger types and prices the position already had when the screen opened. Empty prices mean
     * there is no existing order, so confirm creates one instead of modifying. If every value is
     * unchanged, confirm closes without sending a request.
     */
    private var originStopProfitType = "mark"
    private var originStopProfitPrice = ""
    private var originStopLossType = "mark"
    private var originStopLossPrice = ""
    /**
     * Currently selected trigger types. In getPrice, "mark" selects the mark price, "last" the
     * last traded price, and any other value the index price.
     */
    internal var stopProfitType = "mark"
    internal var stopLossType = "mark"

    // 1：多仓，-1：空仓
    private var side = 1
    private var isInputChange = true

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Tab choice: when the parent's currentTab is -1, tab 0 is selected if the position has
     * neither a take-profit nor a stop-loss trigger type, otherwise tab 1; any other currentTab
     * value is selected again as is.
     */
    override fun initData() {
        parent.apply {
            if (currentTab == -1){
                // The labelled this reads the fragment's own positionBean even though the code
                // runs inside the dialog's apply scope.
                if (this@OKSetStopPositionAllFragment.positionBean.tpTriggerPxType.length == 0 && this@OKSetStopPositionAllFragment.positionBean.slTriggerPxType.length == 0) {
                    setSelectTab(0)
                } else {
                    setSelectTab(1)
                }
            }else{
                setSelectTab(currentTab)
            }
        }
        //标记价格变化
        OKPublicWSManager.markPriceListData.observe(this) {
            checkPrice()
        }
        //最新成交价格变化
        OKPublicWSManager.recentTickersData.observe(this) {
            checkPrice()
        }

        //指数价格变化
        OKPublicWSManager.indexData.observe(this) {
            checkPrice()
        }
    }

    override fun initExtendsVM() {
        // mViewModel also supplies stopTypeData, the list that initView searches to turn a trigger
        // type into its display name.
        mViewModel = getActivityViewModel(OKXContractViewModel::class.java)
        orderViewModel = getActivityViewModel(OKXOrderListViewModel::class.java)
    }
    override fun initView() {
        // The focus listeners attach this shared keyboard to whichever of the four fields gains
        // focus.
        keyboard = parent.keyboard
        viewKeyboardHeight = parent.viewKeyboardHeight
        // If no pair is found the method returns here, leaving hints, precisions, prefilled values
        // and descriptions unset, and pricePrecision stays 2.
        pairBean = OKContractPairDao.getPair(positionBean.instId) ?: return
        // Precision comes from the pair, with 2 as the fallback. It must be set before the
        // setPrecision calls and before prefilled rates and prices are formatted.
        pricePrecision = pairBean?.pricePrecision() ?: 2
        binding.apply {
            positionBean.apply {
                // For a long position a take-profit is a price rise and a stop-loss a fall; a
                // short position swaps the two hints. side records the direction for the rate
                // maths and the profit estimate.
                if (positionBean.sideIsBuy) {
                    etProfitRate.setHint(ResourceUtil.getString(R.string.ok_increase_rate))
                    etLossRate.setHint(ResourceUtil.getString(R.string.ok_decrease_rate))
                    side = 1
                } else {
                    etProfitRate.setHint(ResourceUtil.getString(R.string.ok_decrease_rate))
                    etLossRate.setHint(ResourceUtil.getString(R.string.ok_increase_rate))
                    side = -1
                }
                etProfitPrice.setRightText(pairBean!!.behindCurrency)
                etLossPrice.setRightText(pairBean!!.behindCurrency)
                etProfitPrice.setPrecision(pricePrecision)
                // The percentage fields take one decimal, matching the rates from
                // fromPriceGetRate: a ratio truncated to three decimals times 100.
                etProfitRate.setPrecision(1)
                etLossPrice.setPrecision(pricePrecision)
                etLossRate.setPrecision(1)
            }
            // A non-empty trigger type means an existing take-profit. Its price, stripped of
            // trailing zeros (for example "2100.50" becomes "2100.5"), its percentage and its type
            // become both the shown value and the origin that confirm compares against.
            if (positionBean.tpTriggerPxType.length > 0) {
                originStopProfitPrice = AmountFormat.stripTrailingZeros(positionBean.tpTriggerPx)
                etProfitPrice.setContentWithAnimation(originStopProfitPrice)
                etProfitRate.setContentWithAnimation(fromPriceGetRate(originStopProfitPrice,"profit"))
                originStopProfitType = positionBean.tpTriggerPxType
                stopProfitType = positionBean.tpTriggerPxType
                // The display name is the name of the stopTypeData entry whose type matches; the
                // last match wins. If none matches, stopProfitTypeStr keeps its mark-price
                // default.
                mViewModel!!.stopTypeData.forEach {
                    if (it.type == stopProfitType) {
                        stopProfitTypeStr = it.name
                    }
                }
                Applanga.r(tvStopProfitType,stopProfitTypeStr)
            }
            if (positionBean.slTriggerPxType.length > 0) {
                originStopLossPrice = AmountFormat.stripTrailingZeros(positionBean.slTriggerPx)
                etLossPrice.setContentWithAnimation(originStopLossPrice)
                etLossRate.setContentWithAnimation(fromPriceGetRate(originStopLossPrice,"loss"))
                stopLossType = positionBean.slTriggerPxType
                originStopLossType = positionBean.slTriggerPxType
                // Same lookup for the stop-loss type; with no match, stopLossTypeStr keeps its
                // default label.
                mViewModel!!.stopTypeData.forEach {
                    if (it.type == stopLossType) {
                        stopLossTypeStr = it.name
                    }
                }
                Applanga.r(tvStopLossType, stopLossTypeStr)
            }
            // Descriptions are drawn only after prefilling; setProfitPrice hides a leg's
            // description when its price field is empty.
            setProfitPrice("profit")
            setProfitPrice("loss")
        }
    }

    /**
     * Validates each leg against the live price of that leg's own trigger type and sets the error
     * text, backgrounds and flags. Only a checked leg with a non-empty price is tested; any other
     * leg is cleared and never counts as an error. For a long position, a take-profit below the
     * reference or a stop-loss above it is an error, and a short position mirrors this. An equal
     * price passes: with mark at 2000, a long take-profit of 1990 is rejected and 2000 accepted.
     * Returns true only when neither flag is set.
     */
    private fun checkPrice(): Boolean {
        binding.apply {
            //止盈校验
            if (cbStopProfit.isChecked && etProfitPrice.getContent().isNotEmpty()) {
                val stopProfitPrice = getPrice(stopProfitType)
                if (positionBean.sideIsBuy) {// 买入开多，止盈价格不能低于所选类型的当前价格
                    if (DecimalUtils.compare(etProfitPrice.getContent(), stopProfitPrice) < 0) {
                        etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                        Applanga.r(this.tvProfitPriceError, String.format(
                            Applanga.d(this@OKSetStopPositionAllFragment,R.string.ok_position_long_set_stop_profit_error),
                            stopProfitTypeStr
                        ))
                        this.tvProfitPriceError.visible()
                        this.tvStopProfitDesc.gone()
                        isProfitError = true
                    } else {
                        // For a valid leg the background follows focus, as in the focus listener:
                        // blue outline when focused, grey otherwise. The description replaces the
                        // error text.
                        if (etProfitPrice.hasFocus()) {
                            etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                        } else {
                            etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                        }
                        this.tvProfitPriceError.gone()
                        this.tvStopProfitDesc.visible()
                        isProfitError = false
                    }
                } else {// 卖出开空，止盈价格不能高于所选类型的当前价格
                    if (DecimalUtils.compare(etProfitPrice.getContent(), stopProfitPrice) > 0) {
                        etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                        this.tvProfitPriceError.visible()
                        Applanga.r(this.tvProfitPriceError, String.format(
                            Applanga.d(this@OKSetStopPositionAllFragment,R.string.ok_position_short_set_stop_profit_error),
                            stopProfitTypeStr
                        ))
                        this.tvStopProfitDesc.gone()
                        isProfitError = true
                    } else {
                        if (etProfitPrice.hasFocus()) {
                            etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                        } else {
                            etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                        }
                        this.tvProfitPriceError.gone()
                        this.tvStopProfitDesc.visible()
                        isProfitError = false
                    }
                }
            } else {
                // An unchecked or empty take-profit leg hides both the error and the description
                // and clears its flag.
                if (etProfitPrice.markEditText.hasFocus()) {
                    etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                } else {
                    etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                }
                this.tvProfitPriceError.gone()
                this.tvStopProfitDesc.gone()
                isProfitError = false
            }

            //止损校验
            if (cbStopLoss.isChecked && etLossPrice.getContent().isNotEmpty()) {
                val stopLossPrice = getPrice(stopLossType)
                if (positionBean.sideIsBuy) { // 买入开多，止损价格不能高于所选类型的当前价格
                    if (DecimalUtils.compare(etLossPrice.getContent(), stopLossPrice) > 0) {
                        etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                        this.tvLossPriceError.visible()
                        Applanga.r(this.tvLossPriceError, String.format(
                            Applanga.d(this@OKSetStopPositionAllFragment,R.string.ok_position_long_set_stop_loss_error),
                            stopLossTypeStr
                        ))
                        this.tvStopLossDesc.gone()
                        isLossError = true
                    } else {
                        if (etLossPrice.hasFocus()) {
                            etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                        } else {
                            etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                        }
                        this.tvLossPriceError.gone()
                        this.tvStopLossDesc.visible()
                        isLossError = false
                    }
                } else { // 卖出开空，止损价格不能低于所选类型的当前价格
                    if (DecimalUtils.compare(etLossPrice.getContent(), stopLossPrice) < 0) {
                        etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                        this.tvLossPriceError.visible()
                        Applanga.r(this.tvLossPriceError, String.format(
                            Applanga.d(this@OKSetStopPositionAllFragment,R.string.ok_position_short_set_stop_loss_error),
                            stopLossTypeStr
                        ))
                        this.tvStopLossDesc.gone()
                        isLossError = true
                    } else {
                        if (etLossPrice.hasFocus()) {
                            etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                        } else {
                            etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                        }
                        this.tvLossPriceError.gone()
                        this.tvStopLossDesc.visible()
                        isLossError = false
                    }
                }
            } else {
                // The same reset applies to an unchecked or empty stop-loss leg.
                if (etLossPrice.hasFocus()) {
                    etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                } else {
                    etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                }
                this.tvLossPriceError.gone()
                this.tvStopLossDesc.gone()
                isLossError = false
            }
        }
        return !(isLossError || isProfitError)
    }

    override fun setListener() {
        binding.apply {
            // Unchecking only hides the input block, and the fields keep their content. checkPrice
            // and confirm skip the leg by reading the checkbox themselves.
            cbStopProfit.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    llSetProfit.visible()
                } else {
                    llSetProfit.gone()
                }
            }
            cbStopLoss.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    llSetLossView.visible()
                } else {
                    llSetLossView.gone()
                }
            }
            // Focus attaches the shared keyboard to this field. The background changes only when
            // there is no error, so a red outline survives focus changes.
            etProfitPrice.setOnEditFocusChangedListener {
                if (it) {
                    keyboard.setEditText(etProfitPrice.editText)
                    keyboard.visible()
                    viewKeyboardHeight.visible()
                    if (!isProfitError) {
                        etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                    }
                } else {
                    if (!isProfitError) {
                        etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                    }
                }
            }

            // Rate fields have no error state, so their background always follows focus.
            etProfitRate.setOnEditFocusChangedListener {
                if (it) {
                    keyboard.visible()
                    viewKeyboardHeight.visible()
                    keyboard.setEditText(etProfitRate.editText)
                    etProfitRate.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                } else {
                    etProfitRate.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                }
            }
            // Reacts only while this field is focused and selected. When the rate listener writes
            // a value into this unfocused field, no reverse calculation runs, so the two listeners
            // cannot feed each other. The order is: validate, refresh the description, then derive
            // and write the matching percentage.
            etProfitPrice.markEditText.setOnContentChangeListener {
                if (etProfitPrice.editText.hasFocus() && etProfitPrice.markEditText.isSelected) {
                    checkPrice()
                    setProfitPrice("profit")
                    val rate = fromPriceGetRate(it,"profit")
                    etProfitRate.setContentWithAnimation(rate)
                    isInputChange = false
                } else {
                    LogUtils.d("====止盈价格没有焦点，不走监听","")
                }
            }
            // A short take-profit lowers the price from the reference, so the rate is capped at
            // 99.9. At 100, fromRateGetPrice would give reference minus reference, which is 0. A
            // larger input is replaced with 99.9, and no price is computed for that input.
            etProfitRate.markEditText.setOnContentChangeListener {
                if (etProfitRate.editText.hasFocus() && etProfitRate.markEditText.isSelected) {
                    if (!positionBean.sideIsBuy) { // 卖出开空 止盈比例不能超过99.9
                        if (DecimalUtils.compare(it, "99.9") > 0) {
                            etProfitRate.setContentWithAnimation("99.9")
                            return@setOnContentChangeListener
                        }
                    }
                    // The derived price goes into the unfocused price field, whose content
                    // listener therefore skips it, so the description is refreshed here directly.
                    val price = fromRateGetPrice(it,"profit")
                    etProfitPrice.setContentWithAnimation(price)
                    setProfitPrice("profit")
                } else {
                    LogUtils.d("====etProfitRate没有焦点，不走监听","")
                }
            }

            // Clicks on the take-profit type label go to a separate handler class that receives
            // the binding and this fragment.
            tvStopProfitType.click(OKSetStopPositionAllFragmentSetListenerClosure1x7(this,this@OKSetStopPositionAllFragment))

            // Same focus behaviour as the take-profit price field, keeping the red outline while
            // isLossError is set.
            etLossPrice.setOnEditFocusChangedListener {
                if (it) {
                    keyboard.visible()
                    keyboard.setEditText(etLossPrice.editText)
                    viewKeyboardHeight.visible()
                    if (!isLossError) {
                        etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                    }
                } else {
                    if (!isLossError) {
                        etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                    }
                }
            }
            etLossRate.setOnEditFocusChangedListener {
                if (it) {
                    keyboard.visible()
                    keyboard.setEditText(etLossRate.editText)
                    viewKeyboardHeight.visible()
                    etLossRate.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                } else {
                    etLossRate.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                }
            }

            // Mirror of the take-profit price listener for the stop-loss leg: validate, refresh
            // the description, then write the derived percentage into etLossRate.
            etLossPrice.markEditText.setOnContentChangeListener {
                if (etLossPrice.editText.hasFocus() && etLossPrice.markEditText.isSelected) {
                    checkPrice()
                    setProfitPrice("loss")
                    val rate = fromPriceGetRate(it,"loss")
                    etLossRate.setContentWithAnimation(rate)
                } else {
                    LogUtils.d("====止盈价格没有焦点，不走监听","")
                }
            }
            // A long stop-loss lowers the price, so the rate is capped at 99.9. With a reference
            // of 2000, 99.9 gives 2000 minus 1998, a price of 2. At 100 the price would reach 0.
            etLossRate.markEditText.setOnContentChangeListener {
                if (etLossRate.editText.hasFocus() && etLossRate.markEditText.isSelected) {
                    if (positionBean.sideIsBuy) { // 买入开多 止损比例不能超过99.9
                        if (DecimalUtils.compare(it, "99.9") > 0) {
                            etLossRate.setContentWithAnimation("99.9")
                            return@setOnContentChangeListener
                        }
                    }
                    val price = fromRateGetPrice(it,"loss")
                    etLossPrice.setContentWithAnimation(price)
                    setProfitPrice("loss")
                } else {
                    LogUtils.d("","")
                }
            }
            // Clicks on the stop-loss type label go to a separate handler class that receives the
            // binding and this fragment.
            tvStopLossType.click(OKSetStopPositionAllFragmentSetListenerClosure1x12(this,this@OKSetStopPositionAllFragment))

            tvConfirm.click {
                confirm()
            }
        }
    }

    /**
     * profit：止盈，loss：止损，来设置止盈文案
     */
    internal fun setProfitPrice(type: String) {
        // Builds the description under one leg from a format string filled with the type's display
        // name, the stop price at price precision, and the estimated profit followed by the quote
        // asset. Only the profit figure is coloured: green when positive, red when zero or
        // negative. An empty price field hides the description and returns early.
        val content: String
        val strHint: String
        var stopPrice: String
        if (type == "profit") {
            if (binding.etProfitPrice.getContent().isEmpty()) {
                binding.tvStopProfitDesc.gone()
                return
            }
            stopPrice = binding.etProfitPrice.getContent()
            content = stopProfitTypeStr
            strHint = ResourceUtil.getString(R.string.okx_contract_stop_profit_set_desc)
        } else {
            if (binding.etLossPrice.getContent().isEmpty()) {
                binding.tvStopLossDesc.gone()
                return
            }
            stopPrice = binding.etLossPrice.getContent()
            content = stopLossTypeStr
            strHint = ResourceUtil.getString(R.string.okx_contract_stop_profit_set_desc)
        }
        var color: Int
        var profit = ""
        if (stopPrice.isEmpty()) {
            color = ResourceUtil.getColor(R.color.textColorBody)
            stopPrice = "--"
        } else {
            //盈亏
            val estimateProfit = BNUtil.getEstimateProfitAndLoss(
                side, stopPrice,
                positionBean.avgPx,
                DecimalUtils.multiplyDown(positionBean.posAmtAbs(), pairBean?.ctVal),
                OpenCurrencyType.BASE,pairBean?.ctVal?:"",pairBean?.isCurrencyStandard()?:false)

            // The estimate comes from BNUtil, using side, the stop price, avgPx, and the position
            // size multiplied by ctVal with base currency type. A result of exactly 0 falls into
            // the red branch.
            color = if (DecimalUtils.compare(estimateProfit, "0") > 0) {
                ResourceUtil.getColor(R.color.textColor_2CBA60)
            } else {
                ResourceUtil.getColor(R.color.textColor_F9584A)
            }
            // The profit is shown at the pair's quote precision, or 4 when no pair is known.
            profit = NumberUtil.formatShowAmount(estimateProfit, precision = pairBean?.quotePrecision() ?: 4)
        }

        val mText = String.format(
            strHint, content, NumberUtil.formatShowAmount(stopPrice, precision = pairBean?.pricePrecision() ?: 8),
            "$profit ${pairBean?.quoteAsset ?: null}"
        )
        // lastIndexOf finds the profit text, which sits near the end, even when the same digits
        // also appear earlier in the stop price.
        val index = mText.lastIndexOf(profit)
        val mSpan = SpannableString(mText)
        StringSpanUtil.setSpanColor(mSpan, index, index + profit.length, color)
        if (type == "profit") {
            Applanga.r(binding.tvStopProfitDesc,mSpan)
            binding.tvStopProfitDesc.visible()
        } else {
            Applanga.r(binding.tvStopLossDesc,mSpan)
            binding.tvStopLossDesc.visible()
        }
    }

    /**
     * Turns a percentage into a trigger price measured from the live price of the leg's type. The
     * rate is divided by 100 and truncated to 4 decimals. A long take-profit adds it and a short
     * take-profit subtracts it; stop-loss does the opposite. Example: rate 5 at reference 2000
     * gives 0.05, then 100, so a long take-profit is 2100 and a short one 1900. A zero or negative
     * result becomes "0", and an empty rate returns "".
     */
    private fun fromRateGetPrice(stopRate: String, type: String): String {
        if (stopRate.isEmpty()) return ""
        val rate = DecimalUtils.divideDown(stopRate,"100",4)
        return if (type == "profit") { // 止盈比例变化，计算止盈触发价
            val price = getPrice(stopProfitType)
            val increase = DecimalUtils.multiplyPlain(rate, price)
            var profutPrice = if (side == 1) { // 买入开多 止盈价格
                DecimalUtils.add(price, increase)
            } else DecimalUtils.subtract(price, increase)// 卖出开空 止盈价格
            if (DecimalUtils.compare(profutPrice, "0") <= 0) {
                profutPrice = "0"
            }
            NumberUtil.formatShowAmount(profutPrice, precision = pricePrecision)
        } else { // 止损比例变化，计算止损触发价
            val price = getPrice(stopLossType)
            val reduce = DecimalUtils.multiplyPlain(rate, price)
            var lossPrice = if (side == 1) {// 买入开多 止损价格
                DecimalUtils.subtract(price, reduce)
            } else { // 卖出开空 止损价格
                DecimalUtils.add(price, reduce)
            }
            if (DecimalUtils.compare(lossPrice, "0") <= 0) {
                lossPrice = "0"
            }
            NumberUtil.formatShowAmount(lossPrice, precision = pricePrecision)
        }
    }

    /**
     * Reads the latest cached price from the socket manager and returns null when nothing is
     * cached for the instrument. The index price is looked up by the pair's uly, or by an empty
     * key when no pair is loaded.
     */
    fun getPrice(priceType: String): String? {
        var mNowPrice: String? = null
        if (priceType == "mark") {
            mNowPrice = OKPublicWSManager.getMarkPrice(positionBean.instId)?.markPx
        } else if (priceType == "last") {
            mNowPrice = OKPublicWSManager.getTickerPrice(positionBean.instId)?.last
        } else {
            val uly = pairBean?.uly ?: ""
            mNowPrice = OKPublicWSManager.getIndexPrice(uly)?.idxPx
        }
        return mNowPrice
    }

    /**
     * Inverse of fromRateGetPrice. The distance in the leg's direction is divided by the
     * reference, truncated to 3 decimals, and multiplied by 100, giving a percentage with one
     * decimal. Example for a long take-profit at reference 2000 and stop 2013: 13/2000 = 0.0065,
     * truncated to 0.006, shown as 0.6. A price on the wrong side, or equal to the reference,
     * yields "0", so the rate is never negative.
     */
    private fun fromPriceGetRate(stopPrice: String, type: String): String {
        if (stopPrice.isEmpty()) return ""
        return if (type == "profit") {
            val price = getPrice(stopProfitType)
            var profutRate = DecimalUtils.divideDown(
                if (side == 1) DecimalUtils.subtract(stopPrice, price) else DecimalUtils.subtract(price,stopPrice),
                price,3)
            profutRate = DecimalUtils.multiplyDown(profutRate,"100")
            if (DecimalUtils.compare(profutRate, "0") <= 0) {
                profutRate = "0"
            }
            return profutRate
        } else {
            val price = getPrice(stopLossType)
            var lossRate =  DecimalUtils.divideDown(
                if (side == 1) DecimalUtils.subtract(price, stopPrice) else DecimalUtils.subtract(stopPrice,price),
                price,3)
            lossRate = DecimalUtils.multiplyDown(lossRate,"100")
            if (DecimalUtils.compare(lossRate, "0") <= 0) {
                lossRate = "0"
            }
            return lossRate
        }
    }

    /**
     * Validates, hides the keyboard, and then either closes when nothing changed, places a new
     * order, or modifies the existing one.
     */
    private fun confirm(){
        binding.apply {
            // On an invalid leg it returns before the keyboard is hidden, so the field showing the
            // error stays in focus.
            if (!checkPrice()) return
            keyboardDismiss()
            // The no-change shortcut applies only when both origins exist, both legs are checked,
            // both prices are numerically equal and both types are unchanged. compare treats
            // "2100" and "2100.0" as equal.
            if (originStopLossPrice.isNotEmpty() && originStopProfitPrice.isNotEmpty() &&
                DecimalUtils.compare(originStopProfitPrice, etProfitPrice.getContent()) == 0 &&
                originStopProfitType == stopProfitType && cbStopProfit.isChecked &&
                DecimalUtils.compare(originStopLossPrice, etLossPrice.getContent()) == 0 &&
                originStopLossType == stopLossType && cbStopLoss.isChecked){
                parent.dismiss()
                return
            }

            val param = hashMapOf<String,Any>()
            param["instId"] = positionBean.instId
            // With no existing trigger, the new order closes the whole position: opposite side,
            // the position's margin mode, reduceOnly, and closeFraction "1". Each checked,
            // non-empty leg adds its trigger price and type with an order price of -1.
            if (originStopLossPrice.isEmpty() && originStopProfitPrice.isEmpty()){
                param["side"] = if (positionBean.sideIsBuy) "sell" else "buy"
                param["tdMode"] = positionBean.mgnMode
                param["reduceOnly"] = true
                param["closeFraction"] = "1"
                if (cbStopProfit.isChecked && etProfitPrice.getContent().isNotEmpty()) {
                    param["tpTriggerPx"] = etProfitPrice.getContent()
                    param["tpOrdPx"] = -1
                    param["tpTriggerPxType"] = stopProfitType
                }
                if (cbStopLoss.isChecked && etLossPrice.getContent().isNotEmpty()) {
                    param["slTriggerPx"] = etLossPrice.getContent()
                    param["slOrdPx"] = -1
                    param["slTriggerPxType"] = stopLossType
                }

                // ordType is "oco" when both checkboxes are on and both price fields are filled,
                // otherwise "conditional".
                if (cbStopLoss.isChecked && etProfitPrice.getContent().isNotEmpty()
                    && cbStopProfit.isChecked && etLossPrice.getContent().isNotEmpty()){
                    param["ordType"] = "oco"
                }else{
                    param["ordType"] = "conditional"
                }

            }else{
                // An existing order is modified by algoId. Both legs are always sent: an unchecked
                // or empty leg sends 0, each order price is -1, and both trigger types are
                // included.
                param["algoId"] = positionBean.algoId
                param["newTpTriggerPx"] = if (cbStopProfit.isChecked) etProfitPrice.getContent().ifEmpty { 0 } else 0
                param["newTpOrdPx"] = -1
                param["newSlTriggerPx"] = if (cbStopLoss.isChecked) etLossPrice.getContent().ifEmpty { 0 } else 0
                param["newSlOrdPx"] = -1
                param["newTpTriggerPxType"] = stopProfitType
                param["newSlTriggerPxType"] = stopLossType

            }
            // Loading stays on until the view model callback runs. The callback closes the parent
            // only on success and dismisses loading in either case.
            showLoading()
            // 新建委托止盈止损
            if(originStopLossPrice.isEmpty() && originStopProfitPrice.isEmpty()){
                orderViewModel?.algoOrder(param) { it ->
                    if (it) {
                        parent.dismiss()
                    }
                    dismissLoading()
                }
            // 修改委托止盈止损
            }else{
                orderViewModel?.modifyAlgoOrder(param){ it->
                    if (it) {
                        parent.dismiss()
                    }
                    dismissLoading()
                }
            }
        }
    }

    /**
     * Hides the shared keyboard and its spacer, and clears focus from all four fields so their
     * focus listeners reset the backgrounds: grey, unless a price field is in error.
     */
    fun keyboardDismiss() {
        binding.apply {
            keyboard.gone()
            viewKeyboardHeight.gone()
            etProfitPrice.clearFocus()
            etLossPrice.clearFocus()
            etProfitRate.clearFocus()
            etLossRate.clearFocus()
        }
    }

    /**
     * Registers on the parent's keyboard so that both done and dismiss hide it, then hides it at
     * once so the screen starts with no field focused.
     */
    fun setKeyboardListener() {
        parent.keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
            override fun done() {
                keyboardDismiss()
            }

            override fun dismiss() {
                keyboardDismiss()
            }

        })
        keyboardDismiss()
    }

    /**
     * Stays 2 until initView reads the pair's price precision; it is used for field precision and
     * for formatting derived prices.
     */
    private var pricePrecision = 2
    /**
     * Display names start as the mark-price label, matching the default "mark" types. They appear
     * in the error messages from checkPrice and in the descriptions from setProfitPrice.
     */
    internal var stopProfitTypeStr = ResourceUtil.getString(R.string.bn_contract_stop_price_mark)
    internal var stopLossTypeStr = ResourceUtil.getString(R.string.bn_contract_stop_price_mark)
}
