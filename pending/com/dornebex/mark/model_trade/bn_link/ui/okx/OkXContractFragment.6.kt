package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.annotation.SuppressLint
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.util.AiCoinManager
import com.dornebex.mark.model_trade.util.OKContractUtil
import unnamed.gone
import unnamed.visible

@SuppressLint("SetTextI18n")
class OkXContractFragment : BaseVmFragment<OKXContractViewModel>() {
    private lateinit var side: String
    private lateinit var marginType: String
    lateinit var maxCanOpenString: String

    private fun setMargin() {
        // Reduce-only orders open nothing new, so the margin shown is always zero.
        if (binding.cbReduceOnly.isChecked) {
            binding.itemMargin.setValue("0 ${mPairBean?.quoteAsset ?: ""}")
            return
        }
        mPairBean ?: return
        val leverage = mViewModel?.leverageModel?.value ?: return
        //获取最新成交价
        val priceCompare = getLastDealPrice()
        // Limit orders use the input price for buys, and the higher of input and last deal price for sells
        val price = if (orderType == "market") priceCompare
        else if (side == "buy") binding.inputPrice.content
        else if (DecimalUtils.compare(binding.inputPrice.content, priceCompare) > 0) binding.inputPrice.content
        else priceCompare
        //取开仓数量
        val amountInput = getAmountContentWithZero()
        // Without both a price and an amount the margin cannot be computed, so a placeholder is
        // shown.
        if(price.isNotEmpty() && amountInput.isNotEmpty()){
            var amount: String
            if(!amountInput.contains("%")){
                // The input is converted into contracts by dividing by the size of one unit: BASE
                // divides by ctVal, ZHANG is already in contracts, and the quote case divides by
                // the value of one contract at the input price or, when it is empty, the computed
                // price.
                val step = when(currentOpenCurrency) {
                    OpenCurrencyType.BASE -> mPairBean?.ctVal
                    OpenCurrencyType.ZHANG -> "1"
                    else -> {
                        var inputPrice = binding.inputPrice.content
                        if(inputPrice.isEmpty()) inputPrice = price
                        // For currency-standard pairs one contract is worth ctVal divided by price
                        // in base currency; otherwise it is ctVal times price in quote currency.
                        if (mPairBean?.isCurrencyStandard == true) DecimalUtils.divideDown(mPairBean?.ctVal, inputPrice, mPairBean?.quotePrecision() ?: 4)
                        else DecimalUtils.multiplyDown(mPairBean?.ctVal, inputPrice)
                    }
                }
                // Rounds the quantity down to 4 places, strips trailing zeros, then truncates to a
                // whole number of contracts, so 3.9 contracts becomes 3 and any fraction is never
                // charged margin.
                amount = DecimalUtils.divideDown(amountInput, step, 4).run { DecimalUtils.toBigDecimal(AmountFormat.stripTrailingZeros(this)) }.toBigInteger().toString()
            }else{
                // A percentage input is resolved by the view model against the side, price,
                // reduce-only flag and open positions instead of being divided here.
                amount = mViewModel!!.getOrderAmount(amountInput, side, currentOpenCurrency, price, binding.cbReduceOnly.isChecked, getPositionList())
            }
            binding.itemMargin.setValue(NumberUtil.formatShowAmount(OKContractUtil.getMargin(mPairBean!!.ctVal, amount, price, leverage.lever.toString(), mPairBean!!.isCurrencyStandard),
                precision = mPairBean?.marginPrecision() ?: 6) + " " + mPairBean!!.quoteAsset)
        }else{
            binding.itemMargin.setValue("--" + mPairBean!!.quoteAsset)
        }
    }

    private fun setMarginType() {
        when(marginType){
            "cross" -> Applanga.r(binding.tvMarginMode, ResourceUtil.getString(R.string.bn_cross))
            else -> Applanga.r(binding.tvMarginMode, ResourceUtil.getString(R.string.bn_isolated))
        }
    }


    private fun setMaxCanOpen(): String {
        if (mPairBean == null) return "0"
        val limitModel = mViewModel?.limitModel?.value ?: return "0"
        val bean = limitModel
        // The limit value is picked by order side before any reduce-only override.
        val maxCanOpenValue = if (side == "buy") bean.maxBuy else bean.maxSell
        if (binding.cbReduceOnly.isChecked){
            val positionList = getPositionList()
            if (positionList.isEmpty()){
                maxCanOpenString = "0"
                Applanga.r(binding.tvMaxCanOpen, OKContractUtil.getAmountWithUnit(currentOpenCurrency, "0", mPairBean?.symbol ?: "", "0"))
            } else {
                // Reduce-only can close at most the position held on the opposite side
                if((positionList[0].sideIsBuy() && side == "sell") ||
                    (positionList[0].sideIsBuy().not() && side == "buy")
                ){
                    // The position's average price is used to convert its size into the selected
                    // unit.
                    val maxAmount = OKContractUtil.getAmountWithNoUnit(currentOpenCurrency, positionList[0].posAmtAbs(), mPairBean?.symbol ?: "", positionList[0].avgPx) ?: ""
                    maxCanOpenString = maxAmount
                    Applanga.r(binding.tvMaxCanOpen, maxAmount + " " + OKContractUtil.getAmountUnit(currentOpenCurrency, mPairBean?.symbol ?: ""))
                    return maxAmount
                }else{
                    maxCanOpenString = "0"
                    Applanga.r(binding.tvMaxCanOpen, OKContractUtil.getAmountWithUnit(currentOpenCurrency, "0",  mPairBean?.symbol ?: "", "0"))
                }
            }
        }else{
            val price = OKPublicWSManager.getTickerPrice(mPairBean?.symbol ?: "")?.last
            var priceValue = price
            // A limit order with a typed price converts the maximum at that price; otherwise the
            // last ticker price is used, or an empty string when no ticker is available.
            if(orderType == "limit" && !binding.inputPrice.content.isNullOrEmpty()) priceValue = binding.inputPrice.content
            val maxAmount = OKContractUtil.getAmountWithNoUnit(currentOpenCurrency, maxCanOpenValue, mPairBean?.symbol ?: "", priceValue ?: "") ?: ""
            maxCanOpenString = maxAmount
            Applanga.r(binding.tvMaxCanOpen, "$maxAmount ${OKContractUtil.getAmountUnit(currentOpenCurrency, mPairBean?.symbol ?: "")}")
            return maxAmount
        }
        // Reached only by the reduce-only branches that set zero without returning.
        return "0"
    }

    lateinit var currentOpenCurrency: OpenCurrencyType
    private fun setOpenCurrency() {
        // Currency-standard and other pairs keep their selected unit in separate view model
        // fields.
        if(mPairBean?.isCurrencyStandard == true){
            mViewModel?.currencyStandardType?.value = currentOpenCurrency
        }else{
            mViewModel?.openCurrencyType?.value = currentOpenCurrency
        }
        mPairBean ?: return
        // Contracts are whole numbers, so ZHANG input allows no decimals.
        val amountPrecision = when(currentOpenCurrency){
            OpenCurrencyType.BASE -> mPairBean!!.amountPrecision()
            OpenCurrencyType.ZHANG -> 0
            else -> mPairBean!!.quotePrecision()
        }
        // Switching unit clears the amount and resets the percentage slider, because a value
        // entered in the old unit would be wrong in the new one.
        binding.inputAmount.apply {
            setContentWithAnimation("", 1)
            setPrecision(amountPrecision)
        }
        binding.percentView.setCurPercentage(0f)

        setMaxCanOpen()
    }

    private var isOrderKLineVisible = false
    private fun setOrderKLineVisible() {
        val mBinding = binding
        // The toggle runs only through AiCoinManager, so the visible flag flips only when that
        // callback is invoked.
        AiCoinManager.isAuthedAndApply(context?.applicationContext ?: return) {
            if (isOrderKLineVisible) {
                mBinding.orderKLineView.gone()
                setOrderKLineStartOrStop(false)
                mBinding.ivOrderKLine.setImageResource(R.drawable.icon_order_kline_down)
                mBinding.ivOrderKLineCopy.setImageResource(R.drawable.icon_order_kline_down)
            } else {
                mBinding.orderKLineView.visible()
                setOrderKLineStartOrStop(true)
                mBinding.ivOrderKLine.setImageResource(R.drawable.icon_order_kline_up)
                mBinding.ivOrderKLineCopy.setImageResource(R.drawable.icon_order_kline_up)
            }
            isOrderKLineVisible = isOrderKLineVisible.not()
        }

    }

    private fun setOrderKLineStartOrStop(isStart: Boolean){
        // Guards against touching the chart view after the fragment's view is gone.
        if (isFragmentInvalid()) return
        if(isStart){
            binding.orderKLineView.onStart()
        }else{
            binding.orderKLineView.onStop()
        }
    }

    /**设置委托类型*/
    lateinit var orderType: String
    fun setOrderType(){
        if (orderType == "market"){
            Applanga.r(binding.tvType, ResourceUtil.getString(R.string.ok_contract_market))
            binding.inputPrice.gone()
            binding.tvRivalPrice.gone()
            binding.tvMarketPrice.visible()
        }else {
            Applanga.r(binding.tvType, ResourceUtil.getString(R.string.ok_contract_limit))
            binding.inputPrice.visible()
            binding.tvRivalPrice.gone()
            binding.tvMarketPrice.gone()
        }
    }

    var mPairBean: OKXContractPairBean? = null
}
