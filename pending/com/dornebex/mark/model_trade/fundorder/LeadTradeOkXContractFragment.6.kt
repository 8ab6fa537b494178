package com.dornebex.mark.model_trade.fundorder

import android.annotation.SuppressLint
import android.text.TextUtils
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.util.AiCoinManager
import com.dornebex.mark.model_trade.util.OKContractUtil
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import unnamed.gone
import unnamed.visible

@SuppressLint("SetTextI18n")
class LeadTradeOkXContractFragment :BaseVmFragment<OKXContractViewModel>(){

    internal lateinit var orderType:String
    private lateinit var marginType:String
    private lateinit var side:String
    internal lateinit var currentOpenCurrency:OpenCurrencyType
    internal lateinit var maxCanOpenString:String
    internal var mPairBean:OKXContractPairBean? = null // 交易对信息
    private var isOrderKLineVisible: Boolean = false // 当前是否展示了订单K线图

    /**
     * 设置保证金
     */
    private fun setMargin(): Unit = with(binding){
         // With reduce-only on, no new margin is taken, so the margin shows zero before the pair
         // or leverage is even checked.
         if (cbReduceOnly.isChecked){
             itemMargin.setValue( "0 ${mPairBean?.quoteAsset ?: ""}" )
            return
        }

        if (mPairBean == null)
            return
        val leverage = mViewModel?.leverageModel?.value ?: return
        var newMarket = getLastDealPrice() // 最新交易价
        if (orderType != "market") {
            val inputPrice = binding.inputPrice.getContent()
            // For a limit order the typed price replaces the last deal price on every buy, and on
            // a sell only when it is higher, so a sell never uses a price below the market.
            if (side == "buy" || DecimalUtils.compare(inputPrice, newMarket) > 0) {
                newMarket = inputPrice
            }
        }
        val orderAmount = getAmountContentWithZero()

        // An empty price or amount shows the "--" placeholder instead of a computed margin.
        if (newMarket.isEmpty() || orderAmount.isEmpty()) {
            binding.itemMargin.setValue("--${mPairBean!!.quoteAsset}")
            return
        }
        val newSize: String
        // A percentage amount is resolved by the view model from side, currency type, price and
        // positions rather than by dividing by the contract size.
        if (orderAmount.contains("%")) {
            newSize = mViewModel!!.getOrderAmount(
                orderAmount,
                side,
                currentOpenCurrency,
                newMarket,
                cbReduceOnly.isChecked,
                getPositionList()
            )
        } else {
            // 每张合约对应的数量
            var contractSize: String? = null
            if (currentOpenCurrency == OpenCurrencyType.BASE)
                contractSize = mPairBean?.ctVal
            else if (currentOpenCurrency == OpenCurrencyType.ZHANG)
                contractSize = "1"
            else {
                var inputPrice = binding.inputPrice.getContent()
                // An empty price field falls back to the market price so the contract size can
                // still be derived.
                if (inputPrice.isEmpty())
                    inputPrice = newMarket
                contractSize = if (mPairBean?.isCurrencyStandard() == true)
                    // For currency-standard pairs one contract's value in the order currency is
                    // ctVal divided by the price, rounded down; otherwise it is ctVal times the
                    // price.
                    DecimalUtils.divideDown(mPairBean?.ctVal, inputPrice, mPairBean?.quotePrecision() ?: 4)
                else DecimalUtils.multiplyDown(mPairBean?.ctVal, inputPrice)
            }

            // Divides the order amount by the per-contract size at 4 decimals and keeps only the
            // integer part, so the size is whole contracts rounded down. Example: 25 with a
            // contract size of 10 gives 2.5000, which becomes 2.
            newSize = DecimalUtils.toBigDecimal(AmountFormat.stripTrailingZeros(DecimalUtils.divideDown(orderAmount, contractSize, 4))).toBigInteger().toString()
        }


        val margin = OKContractUtil.getMargin(
            mPairBean!!.ctVal,
            newSize,
            newMarket,
            leverage.lever.toString(),
            mPairBean!!.isCurrencyStandard())
        binding.itemMargin.setValue(NumberUtil.formatShowAmount(margin, precision = mPairBean?.marginPrecision() ?: 6) + " " + mPairBean!!.quoteAsset)
    }

    /**
        * 设置保证金模式
     */
    private fun setMarginType() = with(binding){
        if (marginType == "cross"){
            tvMarginMode.text = (ResourceUtil.getString(R.string.bn_cross))
        }else{
            tvMarginMode.text = (ResourceUtil.getString(R.string.bn_isolated))
        }
    }

    /**
        * 设置最大可开
     */
    private fun setMaxCanOpen(): String {
        if (mPairBean == null)
            return "0"
        val limitBean = mViewModel?.limitModel?.value ?: return "0"
        var amount = if (side == "buy") limitBean.maxBuy else limitBean.maxSell
         return with(binding){
            // Reduce-only can only close the first listed position and only with an order on the
            // opposite side; every other case caps the amount at zero.
            if (cbReduceOnly.isChecked) { // 当前开启仅减仓， 最多只能减多仓，也只能减空仓
                val posList = getPositionList()
                if (posList.isEmpty()) {
                    maxCanOpenString = "0"
                    tvMaxCanOpen.text = OKContractUtil.getAmountWithUnit(currentOpenCurrency, "0", mPairBean?.symbol ?: "", "0")
                    return "0"
                }
                //方向和当前持仓不同，才可以下单
                if ((posList[0].sideIsBuy() && side == "sell") ||
                    (!posList[0].sideIsBuy() && side == "buy")
                ) {
                    // The cap is the absolute position size, converted with the position's average
                    // price into the current amount unit.
                    maxCanOpenString = OKContractUtil.getAmountWithNoUnit(
                        currentOpenCurrency,
                        posList[0].posAmtAbs(),
                        mPairBean?.symbol ?: "",
                        posList[0].avgPx
                    ) ?: ""
                    tvMaxCanOpen.text = "$maxCanOpenString ${OKContractUtil.getAmountUnit(currentOpenCurrency, mPairBean?.symbol ?: "")}"
                    return maxCanOpenString
                } else {
                    maxCanOpenString = "0"
                    tvMaxCanOpen.text = OKContractUtil.getAmountWithUnit(currentOpenCurrency, "0", mPairBean?.symbol ?: "", "0")
                    return "0"
                }
            }
            // The live ticker price is the default, and a limit order with a typed price uses that
            // price instead.
            val tickerPrice = OKPublicWSManager.getTickerPrice(mPairBean?.symbol ?: "")
            var price = tickerPrice?.last
            if (orderType == "limit") {
                if (!TextUtils.isEmpty(binding.inputPrice.getContent())) {
                    price = binding.inputPrice.getContent()
                }
            }
        // Every branch stores the result in maxCanOpenString before returning it, so other members
        // read the same value that is shown on screen.
        maxCanOpenString = OKContractUtil.getAmountWithNoUnit(currentOpenCurrency, amount, mPairBean?.symbol ?: "", price ?: "") ?: ""
        binding.tvMaxCanOpen.text = "$maxCanOpenString ${OKContractUtil.getAmountUnit(currentOpenCurrency, mPairBean?.symbol ?: "")}"
        return maxCanOpenString
        }
    }

    /**
        * 设置下单货币
     */
    private fun setOpenCurrency()  {
        // Currency-standard pairs and other pairs keep the chosen order currency in separate
        // view-model fields.
        if (mPairBean?.isCurrencyStandard() == true){
            mViewModel?.currencyStandardType?.value = currentOpenCurrency
        }else{
            mViewModel?.openCurrencyType?.value = currentOpenCurrency
        }
        with(binding){
            var mPrecision = 0 //委托数量精度
            mPairBean?.let {
                // Contract counts are whole numbers, base amounts use the amount precision and
                // other currencies use the quote precision.
                when (currentOpenCurrency) {
                    OpenCurrencyType.BASE ->{
                        mPrecision = it.amountPrecision()
                    }

                    OpenCurrencyType.ZHANG -> {
                        mPrecision = 0
                    }
                    else ->{
                        mPrecision = it.quotePrecision()
                    }
                }
                // The amount and percentage are cleared because a value typed in the old unit has
                // no meaning in the new one.
                inputAmount.setContentWithAnimation("", 1)
                inputAmount.setPrecision(mPrecision!!)
                percentView.setCurPercentage(0f)
            }
        }
        setMaxCanOpen()
    }

    /**
     * 订单k线图显示或隐藏
     */
    private fun setOrderKLineVisible() {
        with(binding){
            val ctx = context ?: return@with
            ctx.applicationContext?.let { appCtx ->
                AiCoinManager.isAuthedAndApply(appCtx) {
                    if (isOrderKLineVisible) {
                        orderKLineView.gone()
                        setOrderKLineStartOrStop(false)
                        ivOrderKLine.setImageResource(R.drawable.icon_order_kline_down)
                        ivOrderKLineCopy.setImageResource(R.drawable.icon_order_kline_down)
                    } else {
                        orderKLineView.visible()
                        setOrderKLineStartOrStop(true)
                        ivOrderKLine.setImageResource(R.drawable.icon_order_kline_up)
                        ivOrderKLineCopy.setImageResource(R.drawable.icon_order_kline_up)
                    }
                    isOrderKLineVisible = !isOrderKLineVisible
                }
            }
        }
    }

    /**
     * 订单k线图生命周期管理
     */
    private fun setOrderKLineStartOrStop(isStart: Boolean) {
        // This skips starting or stopping the chart view once the fragment is no longer valid.
        if (isFragmentInvalid()) return
        with(binding) {
            if (isStart) orderKLineView.onStart() else orderKLineView.onStop()
        }
    }

    internal fun setOrderType(){
        binding.run {
            // Only market orders show the market-price label. Limit orders show the price input,
            // and the rival-price view is hidden in both cases.
            if (orderType == "market"){
                tvType.text = (ResourceUtil.getString(R.string.ok_contract_market))
                inputPrice.gone()
                tvRivalPrice.gone()
                tvMarketPrice.visible()
            }else{
                tvType.text = (ResourceUtil.getString(R.string.ok_contract_limit))
                inputPrice.visible()
                tvRivalPrice.gone()
                tvMarketPrice.gone()
            }

        }
    }

}
