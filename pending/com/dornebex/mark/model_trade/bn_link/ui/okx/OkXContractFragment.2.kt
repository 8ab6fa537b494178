package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.annotation.SuppressLint
import android.text.TextUtils
import app.core.UserPrefs
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import java.math.RoundingMode
import java.text.DecimalFormat
import unnamed.gone

@SuppressLint("SetTextI18n")
class OkXContractFragment :
    BaseVmFragment<OKXContractViewModel>(){

    internal var mPairBean: OKXContractPairBean? = null

    private lateinit var marginType: String
    private lateinit var side: String
    internal lateinit var orderType: String
    private lateinit var stopType: String


    private var bnOrderViewModel: BNOrderListViewModel? = null


    internal lateinit var currentOpenCurrency: OpenCurrencyType





    private fun getBNOrderSize() {

        BNSubAccountManager.getAccountInfo {
            // Without a user id there is no sub-account, so no order list is requested.
            if (TextUtils.isEmpty(it?.user_id)) {
                return@getAccountInfo
            }
            bnOrderViewModel?.getCurrentDelegateList(
                hashMapOf(),
                OkXContractFragmentGetBNOrderSizeClosure1x1
            )
        }

    }

    private fun getBNPositionSize() {
        BNSubAccountManager.getAccountInfo {
            // Without a user id no position list is requested.
            if (TextUtils.isEmpty(it?.user_id)) {
                return@getAccountInfo
            }
            bnOrderViewModel?.getPositionList(OkXContractFragmentGetBNPositionSizeClosure1x1(this))
        }

    }

    //检查挂单限制
    private fun checkPercentAmount(): Boolean {
        val amountContent = binding.inputAmount.getContent()
        // Only percentage amounts are checked here; plain amounts return true at once.
        if (!amountContent.contains("%")) return true
        val positionList = getPositionList()
        // A null view model or pair blocks the order by returning false.
        val orderAmount = mViewModel?.getOrderAmount(amountContent,side,currentOpenCurrency, getOpenPrice(),
            binding.cbReduceOnly.isChecked,positionList) ?: return false
        val pairBean = mViewModel?.currentPairModel?.value ?: return false
        // The entered amount is converted into the unit the minimum is expressed in: BASE
        // multiplies contracts by ctVal, ZHANG keeps contracts, QUOTE turns contracts into the
        // quote value at the open price.
        val finalAmount: String = when (currentOpenCurrency) {
            OpenCurrencyType.BASE -> {
                DecimalUtils.multiplyScaled(orderAmount, pairBean.ctVal,18)
            }

            OpenCurrencyType.ZHANG -> orderAmount
            OpenCurrencyType.QUOTE -> {
                val openPrice = getOpenPrice()
                // With reduce-only on, only an order opposite the first position counts, and it is
                // valued at that position's average price rather than the open price; any other
                // case yields "0", which then fails the minimum check.
                if (binding.cbReduceOnly.isChecked){
                    if (positionList.isEmpty()) "0"
                    else if (positionList[0].sideIsBuy() && side == "sell" || !positionList[0].sideIsBuy() && side == "buy"){ //只能下反向仓位的数量
                        val bnCurrencyAmount =  DecimalUtils.multiplyDown(orderAmount, pairBean.ctVal)
                        if (pairBean.isCurrencyStandard){
                            // For currency-standard pairs the quote amount is contracts times
                            // ctVal divided by price; e.g. 2 contracts, ctVal 100, avgPx 50 gives
                            // 4.
                            DecimalUtils.divideDown(bnCurrencyAmount, getPositionList()[0].avgPx, pairBean.quotePrecision())
                        }else{
                            DecimalUtils.multiplyScaled(bnCurrencyAmount,getPositionList()[0].avgPx,2)
                        }
                    } else "0"
                }else{
                    val bnCurrencyAmount =  DecimalUtils.multiplyDown(orderAmount, pairBean.ctVal)
                    if (pairBean.isCurrencyStandard){
                        DecimalUtils.divideDown(bnCurrencyAmount, openPrice, pairBean.quotePrecision())
                    }else{
                        DecimalUtils.multiplyScaled(bnCurrencyAmount,openPrice,18)
                    }
                }
            }
        }
        // The minimum and the unit shown in the toast; the first value is compared against
        // finalAmount.
        val result = when(currentOpenCurrency){
            OpenCurrencyType.BASE -> Pair(pairBean.minQty, pairBean.baseAsset)
            OpenCurrencyType.ZHANG ->{
                Pair(pairBean.minSz,ResourceUtil.getString(R.string.ok_quote_unit_zhang))
            }
            OpenCurrencyType.QUOTE -> {
                val openPrice = getOpenPrice()
                // Without an open price no quote minimum can be derived, so the check passes
                // instead of blocking the order.
                if (openPrice.isEmpty()) return true
                if (pairBean.isCurrencyStandard) {
                    val minAmount = DecimalUtils.divideDown(
                        pairBean.minQty, openPrice,
                        pairBean.quotePrecision()
                    )
                    // The minimum is rounded up so the displayed figure is never below the real
                    // minimum.
                    val minAmountString = NumberUtil.formatDecimal(minAmount, pairBean.quotePrecision(),RoundingMode.UP)
                    Pair(minAmountString, pairBean.quoteAsset)
                } else {
                    val minAmount = DecimalUtils.multiplyDown(pairBean.minQty, openPrice)
                    val minAmountString = NumberUtil.formatDecimal(minAmount, pairBean.pricePrecision(),RoundingMode.UP)
                    Pair(minAmountString, pairBean.quoteAsset)
                }
            }
        }
        if (DecimalUtils.compare(finalAmount, result.first) < 0) {
            showToast(
                Applanga.d(
                    this,
                    R.string.bn_min_amount_error
                ) + NumberUtil.formatShowAmount(result.first) + " " + result.second
            )
            return false
        }

        // setMaxCanOpen is called for its return value, the upper bound in the same unit as
        // finalAmount.
        val maxCanOpen = setMaxCanOpen()

        // The amount is rounded to 2 decimals before comparing with the maximum, so an amount
        // exceeding the limit only past the second decimal still passes; e.g. 10.004 shows as
        // 10.00 and is accepted against a maximum of 10.00.
        if (DecimalUtils.compare(NumberUtil.formatShowAmount(finalAmount, precision = 2),maxCanOpen) > 0){
            showToast(
                Applanga.d(
                    this,
                    R.string.bn_max_amount_error
                ) + NumberUtil.formatShowAmount(maxCanOpen) + " " + result.second)
            return false
        }

        return true
    }

    //价格限制单独处理
    private fun checkPrice(isOrder:Boolean = false):Boolean{
        val binding = this.binding
        // Price limits apply only to limit orders; market orders always pass.
        if (orderType == "limit") {
            val priceLimitBeanList =
                mViewModel?.priceLimitModel?.value ?: return true
            val price = binding.inputPrice.getContent()
            if (price.isEmpty()){
                updateInputPriceBg(false)
                // The toast is shown only on order submit; during typing only the input background
                // changes.
                if (isOrder) showToast(Applanga.d(this, R.string.bn_please_input_price))
                return false
            }



            // Buy prices are capped by buyLmt, all other sides are floored by sellLmt.
            if (side == "buy") {
                val maxPrice = priceLimitBeanList.buyLmt
                if (DecimalUtils.compare(price, maxPrice) > 0) {
                    updateInputPriceBg(true)
                    if (isOrder) showToast(
                        Applanga.d(
                            this,
                            R.string.bn_max_price_error
                        ) + " " + NumberUtil.formatShowAmount(maxPrice, precision = 18)
                    )
                    return false
                }
            } else {
                val minPrice = priceLimitBeanList.sellLmt
                if (DecimalUtils.compare(price, minPrice) < 0) {
                    updateInputPriceBg(true)
                    if (isOrder) showToast(
                        Applanga.d(
                            this,
                            R.string.bn_min_price_error
                        ) + " " + NumberUtil.formatShowAmount(minPrice, precision = 18)
                    )
                    return false
                }
            }
            updateInputPriceBg(false)
        }
        return true
    }

    internal fun confirmOrder() {
        // Price and amount are validated before any input loses focus or a dialog appears.
        if (!checkPrice(true)) return
        if (!checkAmountValidity(true)) return
        val binding = this.binding
        binding.keyboard.gone()
        binding.inputAmount.clearFocus()
        binding.inputPrice.clearFocus()
        binding.ametStopProfit.clearFocus()
        binding.ametStopLoss.clearFocus()
        if (binding.cbStopProfitAndLoss.isChecked) {
            //1.判断止盈止损输入框的数值
            val openPrice = getOpenPrice()
            val stopProfitPrice = binding.ametStopProfit.getContent()
            val stopLoss = binding.ametStopLoss.getContent()
            // A buy needs take-profit at or above the open price and stop-loss at or below it; a
            // sell is the reverse. A violating field is cleared and the order is stopped.
            if (stopProfitPrice.isNotEmpty()) {
                if (side == "buy") {
                    if (DecimalUtils.compare(stopProfitPrice, openPrice) < 0) {
                        showStopProfitAndLossDialog()
                        setStopProfitWithAnimation("")
                        return
                    }
                } else {
                    if (DecimalUtils.compare(stopProfitPrice, openPrice) > 0) {
                        showStopProfitAndLossDialog()
                        setStopProfitWithAnimation("")
                        return
                    }
                }
            }


            if (stopLoss.isNotEmpty()) {
                if (side == "buy") {
                    if (DecimalUtils.compare(stopLoss, openPrice) > 0) {
                        showStopProfitAndLossDialog()
                        setStopLossWithAnimation("")
                        binding.ametStopLoss.clearFocus()
                        return
                    }
                } else {
                    if (DecimalUtils.compare(stopLoss, openPrice) < 0) {
                        showStopProfitAndLossDialog()
                        setStopLossWithAnimation("")
                        binding.ametStopLoss.clearFocus()
                        return
                    }
                }
            }
        }
        //2.判断下单比价的数值
        if (!checkPercentAmount()) return

        //3.下单
        if (getOpenPrice() == "--") {
            showToast(Applanga.d(this, R.string.ok_order_price_empty))
            return
        }
        val params = hashMapOf<String, Any?>()
        // mPairBean must be set before an order is confirmed, or this throws.
        val pairBean = mPairBean!!
        //交易对
        params["instId"] = pairBean.symbol
        //全仓 or 逐仓 cross or isolated
        params["tdMode"] = marginType
        //买or卖 buy or sell
        params["side"] = side
        //limit or market
        params["ordType"] = orderType
        //是否只能减仓  布尔
        params["reduceOnly"] = binding.cbReduceOnly.isChecked
        // Only limit orders carry a price; market orders omit px.
        if (orderType == "limit") {
            params["px"] = getOpenPrice()
        }
        if (binding.cbStopProfitAndLoss.isChecked) {
            params["stopType"] = stopType
            if (binding.ametStopProfit.getContent().isNotEmpty()) {
                params["tpTriggerPxType"] = stopType
                // A trailing decimal point left while typing is stripped, e.g. "105." is sent as
                // "105".
                if (binding.ametStopProfit.getContent().endsWith(".")) {
                    val stopProfitContent = binding.ametStopProfit.getContent()
                        .substring(0, binding.ametStopProfit.getContent().length - 1)
                    params["tpTriggerPx"] = stopProfitContent
                } else {
                    params["tpTriggerPx"] = binding.ametStopProfit.getContent()
                }

                // -1 is sent as the order price for take-profit and stop-loss.
                params["tpOrdPx"] = -1
            }
            if (binding.ametStopLoss.getContent().isNotEmpty()) {
                params["slTriggerPxType"] = stopType
                if (binding.ametStopLoss.getContent().endsWith(".")) {
                    val stopProfitContent = binding.ametStopLoss.getContent()
                        .substring(0, binding.ametStopLoss.getContent().length - 1)
                    params["slTriggerPx"] = stopProfitContent
                } else {
                    params["slTriggerPx"] = binding.ametStopLoss.getContent()
                }
                params["slOrdPx"] = -1
            }

        }


        val amountContent = getAmountContentWithZero()
        // When confirmation is needed, the dialog receives the parameters without sz and places
        // the order itself; otherwise sz is computed here and the order is sent directly.
        if (UserPrefs.isOkContractNeedConfirm()) {
            //是否需要弹出确认框    在确认框里面再下单
            OKContractOrderConfirmDialog(
                currentOpenCurrency,amountContent, getOpenPrice(),binding.itemMargin.value, mViewModel?.leverageModel?.value?.lever.toString(),
                marginType
            )
                .setParams(params)
                .setPositionList(getPositionList())
                .show(parentFragmentManager)
        } else {
            //不需要confirm，直接下单
            val contractMount = mViewModel!!.getOrderAmount(amountContent,side,
                currentOpenCurrency, getOpenPrice(),
                binding.cbReduceOnly.isChecked,getPositionList())
            params["sz"]  = contractMount
            showLoading()
            // The loading indicator is dismissed on both success and failure; only success shows a
            // toast.
            mViewModel?.order(params) { isSuccess ->
                if (isSuccess) ToastUtil.showToast(
                    ResourceUtil.getString(R.string.ok_order_confirm_success)
                )
                dismissLoading()
            }

        }
    }

    private fun formatLeverageShow(leverage:Float):String{
        // Leverage is always shown with two decimals, e.g. 5 becomes "5.00".
        return DecimalFormat("0.00").format(leverage)
    }

    // With the tail text shown, the entered amount is scaled by the contract value
    private fun getAmountContentWithZero():String{
        val binding =  this.binding
        // When the tail text is shown the entered value is multiplied by ctVal, falling back to 1
        // when no pair is set; e.g. 3 with ctVal 0.01 becomes 0.03.
        return if (binding.inputAmount.getMarkEditText().isTailTextShow()) {
            val content = binding.inputAmount.getContent()
            DecimalUtils.multiplyDown(content, mPairBean?.ctVal?:"1")
        } else {
            binding.inputAmount.getContent()
        }
    }

    private fun getAmountUnit():String{
        // ZHANG returns the localized contract unit directly; QUOTE and any other type fall back
        // to the quote asset, and a missing pair gives an empty unit.
        val unit = when(currentOpenCurrency){
            OpenCurrencyType.BASE -> mPairBean?.baseAsset?:""
            OpenCurrencyType.ZHANG ->{
                return ResourceUtil.getString(R.string.ok_quote_unit_zhang)
            }
            else -> mPairBean?.quoteAsset?:""
        }
        return unit
    }
}
