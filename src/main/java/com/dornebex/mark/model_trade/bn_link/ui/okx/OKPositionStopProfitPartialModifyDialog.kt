/*
 * Lets the user change the take-profit and stop-loss of an existing algo order on a position, then
 * submits the change. setData must run first, because it supplies the position and the unit that
 * later code depends on. initView fills the views from the position and pair, and initData
 * subscribes to live mark, ticker and index prices whose updates re-run checkPrice. Edits to the
 * trigger price, order price or amount flow through checkPrice and setProfitPrice, which share the
 * type strings, the side and the error flags. confirm validates again, converts the amount into
 * contracts and sends the parameters to the order view model.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.annotation.SuppressLint
import android.os.Message
import android.text.SpannableString
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.api_trade.ws.OKWSSubscribeUtil
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OKSetStopProfitLossParams
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.DialogOkPartialPositionStopProfitModifyBinding
import com.dornebex.mark.model_trade.model.SelectItemBean
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.util.OKContractUtil
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import com.dornebex.mark.widget.MarkKeyboard
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * orderAmount is the order's size, which getOrderAmountPair converts for display in the amount
 * input; the position's own size comes from positionBean instead.
 */
class OKPositionStopProfitPartialModifyDialog(val orderAmount: String) :
    BaseVmDialog<OKXContractViewModel>() {

    internal val binding by FragmentViewBindingDelegate(DialogOkPartialPositionStopProfitModifyBinding::class.java, this)

    /**
     * Set only by setData; initView, initData and every price check read it, so setData must be
     * called before the dialog is shown.
     */
    private lateinit var positionBean: OKSetStopProfitLossParams
    internal var pairBean: OKXContractPairBean? = null
    private var orderViewModel: OKXOrderListViewModel? = null
    private var openCurrencyType: OpenCurrencyType? = null

    /**
     * 1 for a buy position and -1 otherwise, set in initView and passed to the profit estimate in
     * setProfitPrice.
     */
    private var side = 1
    private lateinit var quoteCurrency: String
    /**
     * Falls back to 2 decimals until initView reads the pair's precision; it limits the price
     * inputs and formats prices shown in the estimate line.
     */
    private var pricePrecision = 2

    /**
     * Maps each display name to the trigger type code ("mark", "last" or "index"); the code is
     * what getPrice switches on and what confirm sends as the trigger price type.
     */
    internal val stopTypeData = arrayListOf(
        SelectItemBean(ResourceUtil.getString(R.string.bn_contract_stop_price_mark), "mark"),
        SelectItemBean(ResourceUtil.getString(R.string.bn_contract_stop_price_latest), "last"),
        SelectItemBean(ResourceUtil.getString(R.string.bn_contract_stop_price_index), "index")
    )

    /**
     * The two order modes offered in the list dialog; index 0 is market and index 1 is limit, and
     * the chosen string is stored in profitStopPriceType.
     */
    internal var stopProfitTypeData =
        arrayListOf(
            ResourceUtil.getString(R.string.ok_order_delegate_market_profit),
            ResourceUtil.getString(R.string.bn_order_delegate_limit_profit)
        )
    internal var stopLossTypeData =
        arrayListOf(
            ResourceUtil.getString(R.string.ok_order_delegate_market_loss),
            ResourceUtil.getString(R.string.bn_order_delegate_limit_loss)
        )
    /**
     * Holds a display string, not a code: setProfitPrice decides market versus limit by comparing
     * it with the market resource string, so both must come from the same resource.
     */
    internal var profitStopPriceType = ResourceUtil.getString(R.string.ok_order_delegate_market_profit)
    internal var lossStopPriceType = ResourceUtil.getString(R.string.ok_order_delegate_market_loss)
    /**
     * Trigger type code for take-profit, "mark" until initView copies the order's tpTriggerPxType;
     * stopProfitTypeStr is its matching display name.
     */
    internal var stopProfitType: String = "mark"
    internal var stopProfitTypeStr = ResourceUtil.getString(R.string.bn_contract_stop_price_mark)
    internal var stopLossType: String = "mark"
    internal var stopLossTypeStr = ResourceUtil.getString(R.string.bn_contract_stop_price_mark)

    /**
     * Written only by checkPrice and read through its return value; true means the stop-loss
     * trigger is on the wrong side of the reference price.
     */
    internal var isLossError = false
    internal var isProfitError = false

    override fun initExtendsVM() {
        orderViewModel = getActivityViewModel(OKXOrderListViewModel::class.java)
    }

    override fun initData() {
        // Subscribes the mark price and ticker for the instrument and the index for the pair's
        // uly, so that getPrice has a value for each trigger type.
        OKWSSubscribeUtil.subscribeMarkPrice(positionBean.instId, true)
        OKWSSubscribeUtil.subscribeTicker(positionBean.instId, true)
        OKWSSubscribeUtil.subscribeIndex(pairBean?.uly.orEmpty(), true)
        // Each mark price update re-validates both triggers against the fresh price before the
        // displayed mark price is refreshed.
        OKPublicWSManager.markPriceListData.observe(this) {
            checkPrice()
            val markPriceBean = OKPublicWSManager.getMarkPrice(positionBean.instId)
            binding.itemMarkPrice.setValue(
                NumberUtil.formatShowAmount(
                    markPriceBean?.markPx, precision = pairBean?.pricePrecision() ?: 2, minPrecision = pairBean?.pricePrecision() ?: 2
                ) + ' ' + pairBean?.quoteAsset
            )
        }
        OKPublicWSManager.recentTickersData.observe(this) {
            checkPrice()
            val tickerBean = OKPublicWSManager.getTickerPrice(positionBean.instId)
            binding.itemLastPrice.setValue(
                NumberUtil.formatShowAmount(
                    tickerBean?.last, precision = pairBean?.pricePrecision() ?: 2, minPrecision = pairBean?.pricePrecision() ?: 2
                ) + ' ' + pairBean?.quoteAsset
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // If no pair is cached for the instrument, the method returns before anything is filled;
        // the pairBean!! uses below rely on this early return.
        pairBean = OKContractPairDao.getPair(positionBean.instId) ?: return
        quoteCurrency = pairBean?.behindCurrency ?: "USDT"
        pricePrecision = pairBean?.pricePrecision() ?: 2
        val amountPair = getPosAmount()
        // A buy position shows the sell string and the F9584A color in its title. A sell position
        // shows the buy string and the 2CBA60 color, with its size prefixed by " -".
        if (positionBean.sideIsBuy) {
            side = 1
            binding.tvName.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
            Applanga.r(
                binding.tvName,
                pairBean!!.name + ' ' + ResourceUtil.getString(R.string.bn_contract_perp) + " / " +
                        ResourceUtil.getString(R.string.ok_order_sell) + ' ' +
                        OKContractUtil.getCrossOrIsolate(positionBean.mgnMode) + ' ' +
                        positionBean.lever + 'x'
            )

            Applanga.r(
                binding.tvPosAmount,
                ResourceUtil.getString(R.string.ok_position_amount) + ' ' +
                        NumberUtil.formatShowAmount(amountPair.first) + ' ' + amountPair.second
            )
        } else {
            side = -1
            binding.tvName.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
            Applanga.r(
                binding.tvName,
                pairBean!!.name + ' ' + ResourceUtil.getString(R.string.bn_contract_perp) + " / " +
                        ResourceUtil.getString(R.string.ok_order_buy) + ' ' +
                        OKContractUtil.getCrossOrIsolate(positionBean.mgnMode) + ' ' +
                        positionBean.lever + 'x'
            )
            Applanga.r(
                binding.tvPosAmount,
                ResourceUtil.getString(R.string.ok_position_amount) + " -" +
                        NumberUtil.formatShowAmount(amountPair.first) + ' ' + amountPair.second
            )
        }
        binding.itemLiquidatePrice.setValue(
            NumberUtil.formatShowAmount(
                positionBean.liqPx, precision = pricePrecision
            ) + ' ' + pairBean?.quoteAsset
        )
        binding.itemOpenPrice.setValue(
            NumberUtil.formatShowAmount(
                positionBean.avgPx, precision = pricePrecision
            ) + ' ' + pairBean?.quoteAsset
        )

        // The trigger and order price inputs accept only the pair's price precision; both order
        // price inputs start disabled and show the market label, as for a market order.
        binding.etProfitPrice.setPrecision(pricePrecision)
        binding.etLossPrice.setPrecision(pricePrecision)
        binding.inputProfitPriceType.setPrecision(pricePrecision)
        binding.inputLossPriceType.setPrecision(pricePrecision)

        binding.etProfitPrice.setRightText(quoteCurrency)
        binding.etLossPrice.setRightText(quoteCurrency)
        binding.inputProfitPriceType.setRightText(ResourceUtil.getString(R.string.bn_market_price))
        binding.inputLossPriceType.setRightText(ResourceUtil.getString(R.string.bn_market_price))
        binding.inputProfitPriceType.setEditTextEnable(false)
        binding.inputLossPriceType.setEditTextEnable(false)

        // The amount input starts with the order's size in the chosen unit, so the estimate lines
        // can be computed right away.
        val orderAmountPair = getOrderAmountPair()
        binding.inputAmount.setRightText(orderAmountPair.second)
        binding.inputAmount.setContentWithAnimation(orderAmountPair.first)

        // A non-empty tpTriggerPxType means the order already has a take-profit. Its type code is
        // looked up in stopTypeData for a display name, and the current name is kept if no entry
        // matches.
        if (positionBean.tpTriggerPxType.isNotEmpty()) {
            stopProfitType = positionBean.tpTriggerPxType
            var profitTypeStr = stopProfitTypeStr
            stopTypeData.forEach {
                if (it.type == stopProfitType) {
                    profitTypeStr = it.name
                }
            }
            stopProfitTypeStr = profitTypeStr
            Applanga.r(binding.tvStopProfitType, stopProfitTypeStr)
            binding.etProfitPrice.setContentWithAnimation(AmountFormat.remove0Tail(positionBean.tpTriggerPx))
            // An order price that is empty or "-1" means a market take-profit; any other value
            // switches the mode to limit and makes the order price input editable and prefilled.
            if (positionBean.tpOrderPx.isNotEmpty() && positionBean.tpOrderPx != "-1") {
                profitStopPriceType = ResourceUtil.getString(R.string.bn_order_delegate_limit_profit)
                binding.inputProfitPriceType.setHint(profitStopPriceType)
                binding.inputProfitPriceType.setRightText(quoteCurrency)
                binding.inputProfitPriceType.setEditTextEnable(true)
                binding.inputProfitPriceType.setContentWithAnimation(positionBean.tpOrderPx)
            } else {
                profitStopPriceType = ResourceUtil.getString(R.string.ok_order_delegate_market_profit)
            }
            setProfitPrice("profit")
        } else {
            // Without an existing take-profit the section is unchecked and hidden; checkPrice then
            // skips it and confirm sends 0 as its trigger price.
            binding.cbStopProfit.isChecked = false
            binding.llSetProfit.gone()
        }

        // The stop-loss is set up in the same way as the take-profit, from slTriggerPxType,
        // slTriggerPx and slOrderPx, where "-1" or empty again means market.
        if (positionBean.slTriggerPxType.isNotEmpty()) {
            stopLossType = positionBean.slTriggerPxType
            var lossStr = stopLossTypeStr
            stopTypeData.forEach {
                if (it.type == stopLossType) {
                    lossStr = it.name
                }
            }
            stopLossTypeStr = lossStr
            Applanga.r(binding.tvStopLossType, stopLossTypeStr)
            binding.etLossPrice.setContentWithAnimation(AmountFormat.remove0Tail(positionBean.slTriggerPx))
            if (positionBean.slOrderPx.isNotEmpty() && positionBean.slOrderPx != "-1") {
                lossStopPriceType = ResourceUtil.getString(R.string.bn_order_delegate_limit_loss)
                binding.inputLossPriceType.setHint(lossStopPriceType)
                binding.inputLossPriceType.setRightText(quoteCurrency)
                binding.inputLossPriceType.setEditTextEnable(true)
                binding.inputLossPriceType.setContentWithAnimation(positionBean.slOrderPx)
            } else {
                lossStopPriceType = ResourceUtil.getString(R.string.ok_order_delegate_market_loss)
                binding.inputLossPriceType.setHint(lossStopPriceType)
            }
            setProfitPrice("loss")
        } else {
            binding.cbStopLoss.isChecked = false
            binding.llSetLossView.gone()
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
        // The checkboxes only show or hide their sections; whether a side is validated and
        // submitted is decided by reading isChecked in checkPrice and confirm.
        binding.cbStopProfit.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.llSetProfit.visible()
            } else {
                binding.llSetProfit.gone()
            }
        }
        binding.cbStopLoss.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.llSetLossView.visible()
            } else {
                binding.llSetLossView.gone()
            }
        }
        binding.etProfitPrice.setOnEditFocusChangedListener(
            OKPositionStopProfitPartialModifyDialogSetListenerClosure1x4(binding, this)
        )
        // A trigger price edit re-validates both sides first and then rebuilds that side's
        // estimate line.
        binding.etProfitPrice.getMarkEditText().setOnContentChangeListener {
            checkPrice()
            setProfitPrice("profit")
        }
        binding.tvStopProfitType.click(OKPositionStopProfitPartialModifyDialogSetListenerClosure1x6(binding, this))
        binding.inputProfitPriceType.setOnEditFocusChangedListener(
            OKPositionStopProfitPartialModifyDialogSetListenerClosure1x7(binding)
        )
        // An order price edit only affects the estimate line, because checkPrice validates trigger
        // prices alone.
        binding.inputProfitPriceType.getMarkEditText().setOnContentChangeListener {
            setProfitPrice("profit")
        }
        // Picking a mode from the list is handled by a separately defined item-click class, which
        // receives this dialog and the binding.
        binding.inputProfitPriceType.setLeftClickListener {
            CommonListDialog().setData(stopProfitTypeData)
                .setCurrent(profitStopPriceType)
                .setCancelVisible(true)
                .setOnItemClick(OKPositionStopProfitPartialModifyDialogSetListenerClosure1x9x1(this, binding))
                .setMinHeight(false)
                .show(childFragmentManager)
        }
        binding.etLossPrice.setOnEditFocusChangedListener(
            OKPositionStopProfitPartialModifyDialogSetListenerClosure1x10(binding, this)
        )
        binding.etLossPrice.getMarkEditText().setOnContentChangeListener {
            checkPrice()
            setProfitPrice("loss")
        }
        binding.inputLossPriceType.getMarkEditText().setOnContentChangeListener { setProfitPrice("loss") }
        binding.tvStopLossType.click(OKPositionStopProfitPartialModifyDialogSetListenerClosure1x13(binding, this))
        binding.inputLossPriceType.setOnEditFocusChangedListener(
            OKPositionStopProfitPartialModifyDialogSetListenerClosure1x14(binding)
        )
        binding.inputLossPriceType.setLeftClickListener {
            CommonListDialog().setData(stopLossTypeData)
                .setCurrent(lossStopPriceType)
                .setCancelVisible(true)
                .setOnItemClick(OKPositionStopProfitPartialModifyDialogSetListenerClosure1x15x1(this, binding))
                .setMinHeight(false)
                .show(childFragmentManager)
        }
        binding.inputAmount.setOnEditFocusChangedListener(
            OKPositionStopProfitPartialModifyDialogSetListenerClosure1x16(binding)
        )
        // The estimate depends on the amount for both sides, so an amount change rebuilds both
        // lines.
        binding.inputAmount.getMarkEditText().setOnContentChangeListener {
            setProfitPrice("profit")
            setProfitPrice("loss")
        }
        binding.keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
            override fun dismiss() {
                keyboardDismiss()
            }

            override fun done() {
                keyboardDismiss()
            }
        })

        binding.tvConfirm.click {
            confirm()
        }
    }

    /**
     * Hides the custom keyboard and its spacer and clears focus from all five inputs. The
     * keyboard's done and dismiss callbacks call it, and so does confirm before it submits.
     */
    fun keyboardDismiss() {
        binding.keyboard.gone()
        binding.viewKeyboardHeight.gone()
        binding.etProfitPrice.clearFocus()
        binding.inputProfitPriceType.clearFocus()
        binding.etLossPrice.clearFocus()
        binding.inputLossPriceType.clearFocus()
        binding.inputAmount.clearFocus()
    }

    /**
     * Turns off the index subscription that initData turned on for the same uly.
     */
    override fun onDetach() {
        super.onDetach()
        OKWSSubscribeUtil.subscribeIndex(pairBean?.uly.orEmpty(), false)
    }

    // Shows the estimated profit or loss line for the given side ("profit" or "loss").
    internal fun setProfitPrice(type: String) {
        // With no amount there is nothing to estimate, so both description lines are hidden,
        // whichever side was asked for.
        val amount = binding.inputAmount.getContent()
        if (amount.isEmpty()) {
            binding.tvStopProfitDesc.gone()
            binding.tvStopLossDesc.gone()
            return
        } else {
            // typeStr is the trigger reference name, and profitType becomes the generic market or
            // limit label. Despite its name, lossType holds the chosen mode string for either
            // side.
            val labelStr = ResourceUtil.getString(R.string.ok_stop_profit_loss_set_desc)
            var typeStr = stopProfitTypeStr
            var lossType: String
            var profitType = profitStopPriceType
            val profitPrice: String
            val price: String
            if (type == "profit") {
                typeStr = stopProfitTypeStr
                lossType = profitStopPriceType
                if (lossType == ResourceUtil.getString(R.string.ok_order_delegate_market_profit)) {
                    profitType = ResourceUtil.getString(R.string.ok_order_delegate_market)
                } else {
                    profitType = ResourceUtil.getString(R.string.ok_order_delegate_limit)
                }
                profitPrice = binding.etProfitPrice.getContent()
                // For a market order the estimate uses the trigger price. For a limit order it
                // uses the order price input, so an empty limit price hides the line. For example,
                // a market take-profit with trigger 110 estimates at 110.
                price = if (lossType == ResourceUtil.getString(R.string.ok_order_delegate_market_profit)) {
                    profitPrice
                } else {
                    binding.inputProfitPriceType.getContent()
                }
                if (profitPrice.isEmpty() || price.isEmpty()) {
                    binding.tvStopProfitDesc.gone()
                    return
                }
            } else {
                typeStr = stopLossTypeStr
                lossType = lossStopPriceType
                if (lossType == ResourceUtil.getString(R.string.ok_order_delegate_market_loss)) {
                    profitType = ResourceUtil.getString(R.string.ok_order_delegate_market)
                } else {
                    profitType = ResourceUtil.getString(R.string.ok_order_delegate_limit)
                }
                profitPrice = binding.etLossPrice.getContent()
                price = if (lossType == ResourceUtil.getString(R.string.ok_order_delegate_market_loss)) {
                    profitPrice
                } else {
                    binding.inputLossPriceType.getContent()
                }
                if (profitPrice.isEmpty() || price.isEmpty()) {
                    binding.tvStopLossDesc.gone()
                    return
                }
            }
            // openCurrencyType!! requires setData to have supplied a unit before any estimate is
            // built; ctVal and the coin-margined flag come from the pair.
            val pl = BNUtil.getEstimateProfitAndLoss(
                side, price, positionBean.avgPx, amount, openCurrencyType!!, pairBean?.ctVal.orEmpty(),
                pairBean?.isCurrencyStandard() ?: false
            )
            // Only a strictly positive estimate gets the 2CBA60 color; zero and losses get F9584A.
            val color = if (DecimalUtils.compare(pl, "0") > 0) {
                ResourceUtil.getColor(R.color.textColor_2CBA60)
            } else {
                ResourceUtil.getColor(R.color.textColor_F9584A)
            }
            val plValue = NumberUtil.formatShowAmount(
                pl, precision = pairBean?.quotePrecision() ?: 4
            )
            val profitPriceShow = NumberUtil.formatShowAmount(profitPrice, precision = pricePrecision)
            // The label's four arguments are the trigger type name, the trigger price with the
            // quote currency, the market or limit label, and the estimate with the quote asset.
            val label = labelStr.format(
                typeStr,
                "$profitPriceShow $quoteCurrency",
                profitType,
                "$plValue ${pairBean?.quoteAsset}"
            )
            // Only the last occurrence of the formatted estimate in the label is colored.
            val index = label.lastIndexOf(plValue)
            val spanStr = SpannableString(label)
            StringSpanUtil.setSpanColor(spanStr, index, index + plValue.length, color)
            if (type == "profit") {
                binding.tvStopProfitDesc.visible()
                Applanga.r(binding.tvStopProfitDesc, spanStr)
            } else {
                binding.tvStopLossDesc.visible()
                Applanga.r(binding.tvStopLossDesc, spanStr)
            }
        }
    }

    // Validates the trigger prices against the current reference price; returns true when both are valid.
    private fun checkPrice(): Boolean {
        // Each side is validated only while its checkbox is checked and its trigger price is
        // non-empty; otherwise any error is cleared and its estimate line hidden.
        if (binding.cbStopProfit.isChecked && binding.etProfitPrice.getContent().isNotEmpty()) {
            // The reference price is the live mark, last or index price that matches the side's
            // trigger type code.
            val profitPrice = getPrice(stopProfitType)
            if (positionBean.sideIsBuy) {
                // For a long position the take-profit must not be below the reference price. With
                // mark 100, a trigger of 95 compares below 0, so the input turns red, the error
                // shows and isProfitError is set.
                if (DecimalUtils.compare(binding.etProfitPrice.getContent(), profitPrice) < 0) {
                    binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                    Applanga.r(
                        binding.tvProfitPriceError,
                        Applanga.d(this, R.string.ok_position_long_set_stop_profit_error)
                            .format(stopProfitTypeStr)
                    )
                    binding.tvProfitPriceError.visible()
                    binding.tvStopProfitDesc.gone()
                    isProfitError = true
                } else {
                    // On a valid price the border is blue while the input has focus and grey
                    // otherwise, and the estimate line is rebuilt.
                    if (binding.etProfitPrice.hasFocus()) {
                        binding.etProfitPrice.background =
                            ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                    } else {
                        binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                    }
                    binding.tvProfitPriceError.gone()
                    setProfitPrice("profit")
                    isProfitError = false
                }
            } else {
                // For a short position the rule flips: a take-profit above the reference price is
                // an error.
                if (DecimalUtils.compare(binding.etProfitPrice.getContent(), profitPrice) > 0) {
                    binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                    binding.tvProfitPriceError.visible()
                    Applanga.r(
                        binding.tvProfitPriceError,
                        Applanga.d(this, R.string.ok_position_short_set_stop_profit_error)
                            .format(stopProfitTypeStr)
                    )
                    binding.tvStopProfitDesc.gone()
                    isProfitError = true
                } else {
                    if (binding.etProfitPrice.hasFocus()) {
                        binding.etProfitPrice.background =
                            ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                    } else {
                        binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                    }
                    binding.tvProfitPriceError.gone()
                    setProfitPrice("profit")
                    isProfitError = false
                }
            }
        } else {
            if (binding.etProfitPrice.getMarkEditText().hasFocus()) {
                binding.etProfitPrice.background =
                    ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
            } else {
                binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
            }
            binding.tvProfitPriceError.gone()
            binding.tvStopProfitDesc.gone()
            isProfitError = false
        }
        // Stop-loss rules mirror take-profit: for a long position a trigger above the reference is
        // an error, and for a short position a trigger below it is.
        if (binding.cbStopLoss.isChecked && binding.etLossPrice.getContent().isNotEmpty()) {
            val profitPrice = getPrice(stopLossType)
            if (positionBean.sideIsBuy) {
                if (DecimalUtils.compare(binding.etLossPrice.getContent(), profitPrice) > 0) {
                    binding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                    binding.tvLossPriceError.visible()
                    Applanga.r(
                        binding.tvLossPriceError,
                        Applanga.d(this, R.string.ok_position_long_set_stop_loss_error).format(stopLossTypeStr)
                    )
                    binding.tvStopLossDesc.gone()
                    isLossError = true
                } else {
                    if (binding.etLossPrice.hasFocus()) {
                        binding.etLossPrice.background =
                            ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                    } else {
                        binding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                    }
                    binding.tvLossPriceError.gone()
                    setProfitPrice("loss")
                    isLossError = false
                }
            } else {
                if (DecimalUtils.compare(binding.etLossPrice.getContent(), profitPrice) < 0) {
                    binding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                    binding.tvLossPriceError.visible()
                    Applanga.r(
                        binding.tvLossPriceError,
                        Applanga.d(this, R.string.ok_position_short_set_stop_loss_error).format(stopLossTypeStr)
                    )
                    binding.tvStopLossDesc.gone()
                    isLossError = true
                } else {
                    if (binding.etLossPrice.hasFocus()) {
                        binding.etLossPrice.background =
                            ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                    } else {
                        binding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                    }
                    binding.tvLossPriceError.gone()
                    setProfitPrice("loss")
                    isLossError = false
                }
            }
        } else {
            if (binding.etLossPrice.hasFocus()) {
                binding.etLossPrice.background =
                    ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
            } else {
                binding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
            }
            binding.tvLossPriceError.gone()
            binding.tvStopLossDesc.gone()
            isLossError = false
        }
        // Returns true only when neither side has an error, so confirm stops if either trigger is
        // on the wrong side.
        return !(isLossError || isProfitError)
    }

    private fun confirm() {
        // Validation runs against the latest live prices right before submitting, so a price that
        // went stale since it was typed is caught here.
        if (!checkPrice()) {
            return
        }
        keyboardDismiss()
        val params = hashMapOf<String, Any>()
        params["instId"] = positionBean.instId
        params["algoId"] = positionBean.algoId
        // An unchecked or empty trigger price is sent as 0, while an empty order price is sent as
        // "-1", the same marker initView reads as market.
        val profitTriggerPx = if (binding.cbStopProfit.isChecked) {
            binding.etProfitPrice.getContent().ifEmpty { 0 }
        } else {
            0
        }
        params["newTpTriggerPx"] = profitTriggerPx
        val profitOrderPx = binding.inputProfitPriceType.getContent().ifEmpty { "-1" }
        params["newTpOrdPx"] = profitOrderPx
        val lossTriggerPx = if (binding.cbStopLoss.isChecked) {
            binding.etLossPrice.getContent().ifEmpty { 0 }
        } else {
            0
        }
        params["newSlTriggerPx"] = lossTriggerPx
        val lossOrderPx = binding.inputLossPriceType.getContent().ifEmpty { "-1" }
        params["newSlOrdPx"] = lossOrderPx
        // The trigger type codes are sent as they are, even for a side whose checkbox is
        // unchecked.
        params["newTpTriggerPxType"] = stopProfitType
        params["newSlTriggerPxType"] = stopLossType
        // Converts the entered amount into a number of contracts
        val amount = when (openCurrencyType) {
            // BASE divides the amount by ctVal, rounded down to whole contracts: 0.255 with ctVal
            // 0.01 gives 25.
            OpenCurrencyType.BASE -> {
                DecimalUtils.divideDown(
                    binding.inputAmount.getContent(), pairBean?.ctVal,
                    0
                )
            }
            // ZHANG amounts are already in contracts and pass through unchanged.
            OpenCurrencyType.ZHANG -> {
                binding.inputAmount.getContent()
            }
            else -> {
                // Any other unit is treated as a quote amount. In the coin-margined case, ctVal
                // 100 and avgPx 50000 give 0.002 per unit, so 0.01 becomes 5. Otherwise each
                // contract is worth ctVal times avgPx, so ctVal 0.01 at 30000 is 300, and 1000
                // rounds down to 3.
                if (pairBean != null && pairBean!!.isCurrencyStandard()) {
                    val perPrice = DecimalUtils.divideDown(pairBean!!.ctVal, positionBean.avgPx, 8)
                    DecimalUtils.divideDown(binding.inputAmount.getContent(), perPrice, 0)
                } else {
                    val perPrice = DecimalUtils.multiplyDown(pairBean?.ctVal, positionBean.avgPx)
                    DecimalUtils.divideDown(binding.inputAmount.getContent(), perPrice, 0)
                }
            }
        }
        params["newSz"] = amount
        showLoading()
        // On success the dialog closes, a toast is shown and "okx_modify_order_success" is posted
        // on the event bus. The loading indicator is hidden after the callback in either case.
        orderViewModel?.modifyAlgoOrder(params) {
            if (it) {
                dismiss()
                ToastUtil.showToast(ResourceUtil.getString(R.string.ok_order_modify_success_toast))
                RxEventBus.getInstance().post("okx_modify_order_success", Message.obtain())
            }
            dismissLoading()
        }
    }

    /**
     * Must be called before the dialog is shown; it returns this so the call can be chained with
     * show.
     */
    fun setData(
        positionBean: OKSetStopProfitLossParams, openUnit: OpenCurrencyType
    ): OKPositionStopProfitPartialModifyDialog {
        this.positionBean = positionBean
        this.openCurrencyType = openUnit
        return this
    }

    /**
     * Converts the position's absolute size into the display unit at the position's mark price,
     * using ZHANG when no unit is set. Null results become empty strings.
     */
    private fun getPosAmount(): Pair<String, String> {
        var amount = OKContractUtil.getAmountWithNoUnit(
            openCurrencyType ?: OpenCurrencyType.ZHANG,
            positionBean.posAmtAbs(), positionBean.instId, positionBean.markPrice
        )
        val unit = OKContractUtil.getAmountUnit(
            openCurrencyType ?: OpenCurrencyType.ZHANG, positionBean.instId
        )
        return Pair(amount ?: "", unit ?: "")
    }

    /**
     * "mark" returns the cached mark price, "last" the cached ticker's last price, and any other
     * code the index price for the pair's uly. It returns null when no such value is cached yet.
     */
    fun getPrice(priceType: String): String? {
        return when (priceType) {
            "mark" -> {
                OKPublicWSManager.getMarkPrice(positionBean.instId)?.markPx
            }
            "last" -> {
                OKPublicWSManager.getTickerPrice(positionBean.instId)?.last
            }
            else -> {
                OKPublicWSManager.getIndexPrice(pairBean?.uly.orEmpty())?.idxPx
            }
        }
    }

    /**
     * Does the same conversion as getPosAmount, but for the constructor's orderAmount instead of
     * the position's size.
     */
    private fun getOrderAmountPair(): Pair<String, String> {
        var amount = OKContractUtil.getAmountWithNoUnit(
            openCurrencyType ?: OpenCurrencyType.ZHANG,
            orderAmount, positionBean.instId, positionBean.markPrice
        )
        val unit = OKContractUtil.getAmountUnit(
            openCurrencyType ?: OpenCurrencyType.ZHANG, positionBean.instId
        )
        return Pair(amount ?: "", unit ?: "")
    }
}
