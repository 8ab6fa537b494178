package com.dornebex.mark.model_trade.fundorder

import android.annotation.SuppressLint
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderBookManager
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.util.BNContractCalculator
import com.dornebex.mark.model_trade.util.BNContractUtil
import app.decimal.DecimalUtils
import unnamed.gone

@SuppressLint("SetTextI18n")
class LeadTradeBNContractFragment : BaseVmFragment<BNContractTradeViewModel>() {

    var pairBean: BNFuturePairBean? = null
    lateinit var orderType: String
    lateinit var marginType: String
    lateinit var maxCanOpenString: String
    var orderViewModel: BNOrderListViewModel? = null
    private lateinit var side: String
    private var openCurrencyIsBase = false
    private var avaBalance: String? = null
    private var isAssetTipsShow = false

    /**
     * Works out the available balance, the maximum amount that can be opened and the margin,
     * shows them and posts them in the view model's calculation map.
     */
    internal fun setAvailableBalance() {
        val bean = pairBean ?: return
        val quoteAsset = bean.quoteAsset
        val assetBean = mViewModel?.getCurrencyAsset(quoteAsset)
        if (assetBean != null) {
            // This throws if calculationModel has no value yet, so the map must be set before this
            // is called.
            val map = mViewModel?.calculationModel?.value!!

            /**  可用余额 */
            avaBalance = if (marginType == "ISOLATED") assetBean.maxWithdrawAmount else assetBean.availableBalance
            // A zero wallet balance only sets the flag here. The tip view is hidden only when the
            // balance is non-zero.
            if (DecimalUtils.compare(assetBean.walletBalance, "0") == 0) {
                isAssetTipsShow = true
            } else {
                isAssetTipsShow = false
                binding.llAssetTips.gone()
            }
            Applanga.r(binding.tvBalance, "${NumberUtil.formatShowAmount(avaBalance, precision = 2)} $quoteAsset")
            map["avaBalance"] = avaBalance ?: "0"

            // An empty open price means no order can be sized, so placeholders are shown, the
            // margin reads zero and the method returns without posting the map, even though
            // avaBalance was already written into it.
            val openPrice = openPrice
            if (openPrice.isEmpty()) {
                if (openCurrencyIsBase) {
                    // With a base-currency input and reduce-only checked, the cap can still be
                    // shown without a price, since it depends only on the position.
                    if (binding.cbReduceOnly.isChecked) {
                        maxCanOpenString = BNContractCalculator.getReduceOnlyMaxCanOpen(
                            side == BNOrderSide.BUY.value,
                            pairBean!!.symbol,
                            pairBean!!.quoteAsset,
                            mViewModel?.accountModel?.value
                        )
                        Applanga.r(binding.tvMaxCanOpen, "${NumberUtil.formatShowAmount(maxCanOpenString, precision = pairBean!!.amountPrecision())} ${pairBean?.baseAsset}")
                    } else {
                        maxCanOpenString = "0"
                        Applanga.r(binding.tvMaxCanOpen, "-- ${pairBean?.baseAsset}")
                    }
                } else {
                    maxCanOpenString = "0"
                    Applanga.r(binding.tvMaxCanOpen, "-- $quoteAsset")
                }
                binding.itemMargin.setValue("0 $quoteAsset")
                return
            }
            // The margin calculation takes the position amount held on the side opposite the
            // order.
            val oppositeSide = if (side == BNOrderSide.BUY.value) BNOrderSide.SELL.value else BNOrderSide.BUY.value

            // With no position or no mark price yet, the method stops after the balance is shown,
            // so the view model's map is left unposted for this pass.
            val position = mViewModel?.pairPosition ?: return
            val markPrice = BNFuturesWSManager.getMarkPrice(pairBean?.symbol ?: "") ?: return

            // This is worked out even when reduce-only is checked, but it is only used in the
            // non-reduce-only branch below.
            val limitMaxCanOpen = if (orderType == "LIMIT") {
                BNContractCalculator.getLimitMaxCanOpen(
                    side == BNOrderSide.BUY.value,
                    pairBean!!.symbol,
                    pairBean!!.quoteAsset,
                    mViewModel?.accountModel?.value,
                    marginType == "CROSSED",
                    openPrice,
                    position.leverage.toString(),
                    markPrice.markPrice,
                    BNUFuturesOrderBookManager.getBid0(pairBean!!.symbol),
                    BNUFuturesOrderBookManager.getAsk0(pairBean!!.symbol),
                )
            } else {
                BNContractCalculator.getMarketMaxCanOpen(
                    side == BNOrderSide.BUY.value,
                    pairBean!!.symbol,
                    pairBean!!.quoteAsset,
                    mViewModel?.accountModel?.value,
                    marginType == "CROSSED",
                    openPrice,
                    position.leverage.toString(),
                    markPrice.markPrice,
                    BNUFuturesOrderBookManager.getBid0(pairBean!!.symbol),
                    BNUFuturesOrderBookManager.getAsk0(pairBean!!.symbol),
                )
            }

            if (binding.cbReduceOnly.isChecked) {
                val maxCanOpen = BNContractCalculator.getReduceOnlyMaxCanOpen(
                    side == BNOrderSide.BUY.value,
                    pairBean!!.symbol,
                    pairBean!!.quoteAsset,
                    mViewModel?.accountModel?.value
                )

                if (openCurrencyIsBase) {
                    maxCanOpenString = maxCanOpen
                    Applanga.r(binding.tvMaxCanOpen, "${NumberUtil.formatShowAmount(maxCanOpenString, precision = pairBean!!.amountPrecision())} ${pairBean?.baseAsset}")
                } else {
                    // The reduce-only cap is in base units. When the input currency is the quote
                    // asset, it is converted by multiplying by the open price and rounding down,
                    // so the shown cap never exceeds what can be opened. For example, 0.5 × 30000
                    // gives 15000.
                    maxCanOpenString = DecimalUtils.multiplyDown(maxCanOpen, openPrice)
                    Applanga.r(binding.tvMaxCanOpen, "${NumberUtil.formatShowAmount(maxCanOpenString, precision = pairBean!!.amountPrecision())} ${pairBean!!.quoteAsset}")
                }
                // The map always holds the base-unit cap, whichever currency is displayed, so
                // readers of "maxCanOpen" must not treat it as a quote amount.
                map["maxCanOpen"] = maxCanOpen
            } else {

                if (openCurrencyIsBase) {
                    maxCanOpenString = limitMaxCanOpen
                    Applanga.r(binding.tvMaxCanOpen, "${NumberUtil.formatShowAmount(maxCanOpenString, precision = pairBean!!.amountPrecision())} ${pairBean!!.baseAsset}")
                } else {
                    // The limit/market cap gets the same base-to-quote conversion as above. The
                    // rounding down keeps the shown amount at or below the true cap.
                    maxCanOpenString = DecimalUtils.multiplyDown(limitMaxCanOpen, openPrice)
                    Applanga.r(binding.tvMaxCanOpen, "${NumberUtil.formatShowAmount(maxCanOpenString, precision = pairBean!!.amountPrecision())} ${pairBean!!.quoteAsset}")
                }
                map["maxCanOpen"] = limitMaxCanOpen
            }
            /** 委托市值 */
            val s = binding.inputAmount.content
            // With no amount entered, the margin shows zero and "margin" in the map keeps its
            // previous value.
            if (s.isEmpty()) {
                binding.itemMargin.setValue("0 ${pairBean!!.quoteAsset}")
            } else {
                val symbol = pairBean!!.symbol
                val value = mViewModel?.getOrderAmount(s, openCurrencyIsBase, openPrice)
                val symbolPositionValue = orderViewModel?.getSymbolPositionValue(symbol)
                val symbolPositionAmount = orderViewModel?.getSymbolPositionAmount(oppositeSide, symbol)
                val symbolDelegateBuyValue = orderViewModel?.getSymbolDelegateValue(BNOrderSide.BUY.value, symbol)
                val symbolDelegateSellValue = orderViewModel?.getSymbolDelegateValue(BNOrderSide.SELL.value, symbol)
                val margin = BNContractUtil.getMarginAmount(
                    this@LeadTradeBNContractFragment.side,
                    value,
                    markPrice.markPrice,
                    openPrice,
                    symbolDelegateBuyValue,
                    symbolDelegateSellValue,
                    symbolPositionValue,
                    symbolPositionAmount,
                    position.leverage
                )
                map["margin"] = margin
                binding.itemMargin.setValue("${NumberUtil.formatShowAmount(margin, precision = pairBean!!.pricePrecision())} ${pairBean!!.quoteAsset}")
            }

            // postValue delivers asynchronously, and several quick calls may be merged into one
            // update for observers.
            mViewModel?.calculationModel?.postValue(map)
        }
    }
}
