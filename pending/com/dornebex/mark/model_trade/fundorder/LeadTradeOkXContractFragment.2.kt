package com.dornebex.mark.model_trade.fundorder

import android.annotation.SuppressLint
import com.applanga.android.Applanga
import app.core.UserPrefs
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKContractOrderConfirmDialog
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxContractBinding
import unnamed.gone
import java.math.RoundingMode
import java.text.DecimalFormat

@SuppressLint("SetTextI18n")
class LeadTradeOkXContractFragment : BaseVmFragment<OKXContractViewModel>() {

    internal val binding by FragmentViewBindingDelegate(this, FragmentLeadTradeOkxContractBinding::inflate)
    
    /**
     * 订单类型
     */
    internal var orderType = "limit"
    /**
     * 保证金模式
     */
    private var marginType = "cross"
    /**
     * 交易方向
     */
    private var side = "buy"
    /**
     * 止盈止损触发价类型
     */
    private var stopType = "mark"
    /**
     * 交易对
     */
    internal var mPairBean: OKXContractPairBean? = null
    /**
     * 开仓币种类型
     */
    internal var currentOpenCurrency = OpenCurrencyType.QUOTE


    /**
     * 验证数量百分比
     */
    private fun checkPercentAmount(): Boolean {
        // Only percentage input is checked here; a plain number skips these limits and returns
        // true.
        var content = binding.inputAmount.getContent()
        if (content.contains("%")) {
            val positionList = getPositionList()
            // A null view model or amount aborts validation as a failure rather than letting an
            // unknown size through.
            content = mViewModel?.getOrderAmount(
                content,
                side,
                currentOpenCurrency,
                getOpenPrice(),
                binding.cbReduceOnly.isChecked(),
                positionList
            ) ?: return false
            val pairBean = mViewModel?.currentPairModel?.value ?: return false
            when (currentOpenCurrency) {
                OpenCurrencyType.BASE -> {
                    // The percentage resolves to a contract count; for BASE it is scaled by
                    // contract value so it compares against minQty in coins.
                    content = DecimalUtils.multiplyScaled(content, pairBean.ctVal, 18)
                }

                OpenCurrencyType.QUOTE -> {
                    if (binding.cbReduceOnly.isChecked()) {
                        // In reduce-only mode a quote amount is only computed when the first
                        // position is on the opposite side of the order (long position with sell,
                        // short with buy); otherwise the amount becomes "0" and fails the minimum
                        // check below.
                        content = if(positionList.isEmpty() || !((positionList[0].sideIsBuy() && side == "sell") || (positionList[0].sideIsBuy().not() && side == "buy"))){
                            "0"
                        } else {
                            // Reduce-only quote amounts are priced at the position's average price
                            // rather than the open price, since the order closes that position.
                            if (pairBean.isCurrencyStandard) {
                                val ctValPx = DecimalUtils.multiplyDown(content, pairBean.ctVal)
                                DecimalUtils.divideDown(ctValPx, getPositionList()[0].avgPx, pairBean.quotePrecision())
                            } else {
                                DecimalUtils.multiplyScaled(DecimalUtils.multiplyDown(content, pairBean.ctVal), getPositionList()[0].avgPx, 2)
                            }
                        }
                    } else {
                        // Coin-margined pairs convert contracts to quote by dividing contract
                        // value by price; other pairs multiply by price. E.g. 10 contracts, ctVal
                        // 0.01, price 30000 gives 3000 on the multiplying branch.
                        content = if (pairBean.isCurrencyStandard) {
                            val ctValPx = DecimalUtils.multiplyDown(content, pairBean.ctVal)
                            DecimalUtils.divideDown(ctValPx, getOpenPrice(), pairBean.quotePrecision())
                        } else {
                            DecimalUtils.multiplyScaled(DecimalUtils.multiplyDown(content, pairBean.ctVal), getOpenPrice(), 18)
                        }
                    }

                }
                // ZHANG amounts are already in contracts and compare directly against minSz.
                OpenCurrencyType.ZHANG -> {  }
            }
            val arrAmout = when (currentOpenCurrency) {
                OpenCurrencyType.BASE -> {
                    Pair(pairBean.minQty, pairBean.baseAsset)
                }
                OpenCurrencyType.ZHANG -> {
                    Pair(pairBean.minSz, ResourceUtil.getString(R.string.ok_quote_unit_zhang))
                }
                OpenCurrencyType.QUOTE -> {
                    val openPrice = getOpenPrice()
                    // With no open price the quote minimum cannot be derived, so the check passes
                    // instead of blocking the order.
                    if(openPrice.isEmpty()) return true

                    if (pairBean.isCurrencyStandard) {
                        // The minimum is rounded up so the shown limit is never below the true
                        // minimum.
                        val minAmount = DecimalUtils.divideDown(pairBean.minQty, openPrice, pairBean.quotePrecision())
                        Pair(
                            NumberUtil.formatDecimal(minAmount, pairBean.quotePrecision(), RoundingMode.UP),
                            pairBean.quoteAsset
                        )
                    } else {
                        val minAmount = DecimalUtils.multiplyDown(pairBean.minQty, openPrice)
                        Pair(
                            NumberUtil.formatDecimal(minAmount, pairBean.pricePrecision(), RoundingMode.UP),
                            pairBean.quoteAsset
                        )
                    }
                }
            }
            if (DecimalUtils.compare(
                    content,
                    arrAmout.first
                ) < 0
            ) {
                showToast("${Applanga.d(this, R.string.bn_min_amount_error)}${
                    NumberUtil.formatShowAmount(
                        arrAmout.first
                    )
                } ${arrAmout.second}")
                return false
            }
            val maxCanOpen = setMaxCanOpen()
            // The content is cut to 2 decimals before comparing with the maximum, so tiny excess
            // below that precision is accepted.
            if (DecimalUtils.compare(
                    NumberUtil.formatShowAmount(
                        content,
                        precision = 2
                    ), maxCanOpen
                ) > 0
            ) {
                showToast("${Applanga.d(this, R.string.bn_max_amount_error)}${
                    NumberUtil.formatShowAmount(
                        maxCanOpen
                    )
                } ${arrAmout.second}")
                return false
            }
        }
        return true
    }

    /**
     * 限价单时校验价格：买入不高于 buy limit，卖出不低于 sell limit
     */
    private fun checkPrice(isOrder:Boolean = false): Boolean {
        val binding = binding
        if(orderType == "limit"){
            // Without a price-limit model yet, any limit price is accepted.
            val priceLimit = mViewModel?.priceLimitModel?.value ?: return true
            val inputPrice = binding.inputPrice.getContent()
            // An empty price only shows a toast when placing an order; during typing it just keeps
            // the normal background.
            if (inputPrice.isEmpty()) {
                updateInputPriceBg(false)
                if(isOrder){
                    showToast(Applanga.d(this, R.string.bn_please_input_price))
                }
                return false
            }
            // Buy prices must not exceed buyLmt and sell prices must not fall below sellLmt;
            // equality is allowed.
            if(side == "buy"){
                if(DecimalUtils.compare(inputPrice, priceLimit.buyLmt) > 0){
                    updateInputPriceBg(true)
                    if(isOrder){
                        showToast("${Applanga.d(this, R.string.bn_max_price_error)} ${
                            NumberUtil.formatShowAmount(
                                priceLimit.buyLmt,
                                precision = 18
                            )}")
                    }
                    return false
                }
            }else{
                if(DecimalUtils.compare(inputPrice, priceLimit.sellLmt) < 0){
                    updateInputPriceBg(true)
                    if(isOrder){
                        showToast("${Applanga.d(this, R.string.bn_min_price_error)} ${
                            NumberUtil.formatShowAmount(
                                priceLimit.sellLmt,
                                precision = 18
                            )}")
                    }
                    return false
                }
            }
            updateInputPriceBg(false)
        }
        return true
    }

    /**
     * 确认下单
     */
    internal fun confirmOrder() {
        // Price and amount checks run first so their toasts show before the keyboard is hidden and
        // inputs lose focus.
        if(checkPrice(true).not()){ return }
        if(checkAmountValidity(true).not()){ return }

        binding.keyboard.gone()
        binding.inputAmount.clearFocus()
        binding.inputPrice.clearFocus()
        binding.ametStopProfit.clearFocus()
        binding.ametStopLoss.clearFocus()

        //止盈止损输入检查
        if (binding.cbStopProfitAndLoss.isChecked()) {
            val openPrice = getOpenPrice()
            val profit = binding.ametStopProfit.getContent()
            val loss = binding.ametStopLoss.getContent()
            // For a buy, take-profit must be at or above the open price and stop-loss at or below
            // it; a sell reverses both. An invalid value is cleared and the order is not sent.
            if (profit.isNotEmpty()) {
                if (side == "buy") {
                    if(DecimalUtils.compare(profit, openPrice) < 0){
                        showStopProfitAndLossDialog()
                        setStopProfitWithAnimation("")
                        return
                    }
                } else {
                    if(DecimalUtils.compare(profit, openPrice) > 0){
                        showStopProfitAndLossDialog()
                        setStopProfitWithAnimation("")
                        return
                    }
                }
            }
            if (loss.isNotEmpty()) {
                if (side == "buy") {
                    if(DecimalUtils.compare(loss, openPrice) > 0){
                        showStopProfitAndLossDialog()
                        setStopLossWithAnimation("")
                        binding.ametStopLoss.clearFocus()
                        return
                    }
                } else {
                    if(DecimalUtils.compare(loss, openPrice) < 0){
                        showStopProfitAndLossDialog()
                        setStopLossWithAnimation("")
                        binding.ametStopLoss.clearFocus()
                        return
                    }
                }
            }
        }
        // The percentage check runs after the stop checks, so stop errors are reported first.
        if(checkPercentAmount().not()) return

        // "--" is the open price shown when no price is available; ordering is refused then.
        if(getOpenPrice() == "--"){
            showToast(Applanga.d(this, R.string.ok_order_price_empty))
            return
        }

        val params = HashMap<String, Any>().apply {
            // mPairBean must be set before confirming, or this throws.
            put("instId", mPairBean!!.symbol)
            put("tdMode", marginType)
            put("side", side)
            put("ordType", orderType)
            put("reduceOnly", binding.cbReduceOnly.isChecked)
            if (orderType == "limit") {
                // Only limit orders carry a price; market orders leave px out.
                put("px", getOpenPrice())
            }
            if (binding.cbStopProfitAndLoss.isChecked()) {
                put("stopType", stopType)
                //止盈
                if (binding.ametStopProfit.getContent().isNotEmpty()) {
                    put("tpTriggerPxType", stopType)
                    // A trailing decimal point left from typing is trimmed so the trigger price is
                    // a valid number, e.g. "30000." becomes "30000".
                    val profitPrice = if(binding.ametStopProfit.getContent().endsWith(".")){
                        binding.ametStopProfit.getContent().let {
                            it.substring(0, binding.ametStopProfit.getContent().length - 1)
                        }
                    }else{
                        binding.ametStopProfit.getContent()
                    }
                    put("tpTriggerPx", profitPrice)
                    //市价止盈 (-1)
                    put("tpOrdPx", -1)
                }
                //止损
                if (binding.ametStopLoss.getContent().isNotEmpty()) {
                    put("slTriggerPxType", stopType)
                    val profitPrice = if(binding.ametStopLoss.getContent().endsWith(".")){
                        binding.ametStopLoss.getContent().let {
                            it.substring(0, binding.ametStopLoss.getContent().length - 1)
                        }
                    }else{
                        binding.ametStopLoss.getContent()
                    }
                    put("slTriggerPx", profitPrice)
                    //市价止损 (-1)
                    put("slOrdPx", -1)
                }
            }
        }
        // The amount is converted to contracts when the tail text shows, so dialog and direct
        // order use the same value.
        val amountContent = getAmountContentWithZero()
        // When confirmation is enabled the dialog gets the params and position list and places the
        // order itself; sz is only added on the direct path.
        if (UserPrefs.isOkContractNeedConfirm()) {
            //弹出吓单确认框
            val checkDialog = OKContractOrderConfirmDialog(
                currentOpenCurrency,
                amountContent,
                getOpenPrice(),
                binding.itemMargin.getValue(),
                mViewModel?.leverageModel?.value?.lever.toString(),
                marginType
            ).setParams(params).setPositionList(getPositionList())
            checkDialog.show(parentFragmentManager)
        } else {
            // Throws if the view model is null here, unlike the nullable calls above.
            val sz = mViewModel!!.getOrderAmount(
                amountContent,
                side,
                currentOpenCurrency,
                getOpenPrice(),
                binding.cbReduceOnly.isChecked(),
                getPositionList()
            )
            params["sz"] = sz
            showLoading()
            mViewModel?.order(params) {
                if(it) {
                    com.dornebex.frame.util.ToastUtil.showToast(
                        ResourceUtil.getString(
                            R.string.ok_order_confirm_success
                        )
                    )
                }
                // Loading is dismissed on both success and failure; only success shows a toast.
                dismissLoading()
            }
        }
    }

    private fun formatLeverageShow(lever: Float): String {
        val df = DecimalFormat("0.00")
        return df.format(lever)
    }

    /**
     * 输入数量，显示尾部文本时乘以合约面值
     */
    private fun getAmountContentWithZero(): String {
        val binding = binding
        return if(binding.inputAmount.getMarkEditText().isTailTextShow){
            // A missing pair falls back to a contract value of "1", leaving the amount unchanged.
            DecimalUtils.multiplyDown(binding.inputAmount.getContent(), mPairBean?.ctVal ?: "1")
        }else{
            binding.inputAmount.getContent()
        }
    }

    /**
     * 单位
     */
    private fun getAmountUnit(): String = when (currentOpenCurrency) {
        OpenCurrencyType.BASE -> mPairBean?.baseAsset ?: ""
        OpenCurrencyType.ZHANG -> ResourceUtil.getString(R.string.ok_quote_unit_zhang)
        OpenCurrencyType.QUOTE -> mPairBean?.quoteAsset ?: ""
    }

}
