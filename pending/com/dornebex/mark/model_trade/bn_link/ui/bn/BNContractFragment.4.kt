package com.dornebex.mark.model_trade.bn_link.ui.bn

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
import unnamed.visible

@SuppressLint("SetTextI18n")
class BNContractFragment : BaseVmFragment<BNContractTradeViewModel>() {

    var pairBean: BNFuturePairBean? = null
    var orderViewModel: BNOrderListViewModel? = null
    
    /**
     * True when the amount input is in the base asset, false when in the quote asset; this decides
     * the unit of maxCanOpenString.
     */
    private var openCurrencyIsBase = true

    private var avaBalance: String? = null

    private lateinit var side: String
    lateinit var orderType: String
    lateinit var marginType: String

    private var isAssetTipsShow = false

    /**
     * Holds the max in the unit currently shown, so it is quote-denominated when
     * openCurrencyIsBase is false.
     */
    lateinit var maxCanOpenString: String

    
    fun setAvailableBalance() {
        val bean = pairBean ?: return
        val quoteAsset = bean.quoteAsset
        val quoteAssetBean = mViewModel?.getCurrencyAsset(quoteAsset)
        if (quoteAssetBean != null) {
            // Assumes calculationModel already holds a map; the double-bang throws if it has never
            // been set.
            val calData = mViewModel?.calculationModel?.value!!
            // Isolated margin uses the withdrawable amount as the spendable balance, cross margin
            // uses the available balance.
            avaBalance = if (marginType == "ISOLATED") {
                quoteAssetBean.maxWithdrawAmount
            } else {
                quoteAssetBean.availableBalance
            }
            // The asset tip appears only when the wallet balance is exactly zero, not merely when
            // the available balance is.
            if (DecimalUtils.compare(quoteAssetBean.walletBalance, "0") == 0) {
                isAssetTipsShow = true
                binding.llAssetTips.visible()
            } else {
                isAssetTipsShow = false
                binding.llAssetTips.gone()
            }

            Applanga.r(binding.tvBalance, NumberUtil.formatShowAmount(avaBalance, precision = 2) + " " + quoteAsset)
            // A null balance is stored as "0" so later calculations read a number.
            calData["avaBalance"] = avaBalance ?: "0"

            // With no open price the max and margin cannot be derived, so placeholders are shown
            // and the method returns before the position, mark price and calculator are consulted;
            // reduce-only in base units is the exception because its limit needs no price.
            val price = openPrice
            if (price.isEmpty()) {
                if (openCurrencyIsBase) {
                    if (binding.cbReduceOnly.isChecked) {
                        maxCanOpenString =
                            BNContractCalculator.getReduceOnlyMaxCanOpen(
                                side == BNOrderSide.BUY.value,
                                pairBean!!.symbol,
                                pairBean!!.quoteAsset,
                                mViewModel?.accountModel?.value
                            )
                        Applanga.r(
                            binding.tvMaxCanOpen,
                            NumberUtil.formatShowAmount(
                                maxCanOpenString,
                                precision = pairBean!!.amountPrecision()
                            ) + " " + pairBean?.baseAsset
                        )
                    } else {
                        maxCanOpenString = "0"
                        Applanga.r(binding.tvMaxCanOpen, "-- " + pairBean?.baseAsset)
                    }
                } else {
                    maxCanOpenString = "0"
                    Applanga.r(binding.tvMaxCanOpen, "-- $quoteAsset")
                }
                binding.itemMargin.setValue("0 $quoteAsset")
                return
            }

            val otherSide =
                if (side == BNOrderSide.BUY.value) BNOrderSide.SELL.value else BNOrderSide.BUY.value
            // Without a position for the pair or a mark price for the symbol the method stops
            // silently, leaving the max and margin labels from the previous call.
            val pairPosition = mViewModel?.pairPosition ?: return
            // 基于现有仓位最大可开
            val markPriceObj =
                BNFuturesWSManager.getMarkPrice(pairBean?.symbol ?: "") ?: return
            // Any order type other than "LIMIT" is treated as a market order for the max-open
            // figure.
            val canOpen: String = if (orderType == "LIMIT") {
                BNContractCalculator.getLimitMaxCanOpen(
                    side == BNOrderSide.BUY.value,
                    pairBean!!.symbol,
                    pairBean!!.quoteAsset,
                    mViewModel?.accountModel?.value,
                    marginType == "CROSSED", price,
                    pairPosition.leverage.toString(),
                    markPriceObj.markPrice,
                    BNUFuturesOrderBookManager.getBid0(pairBean!!.symbol),
                    BNUFuturesOrderBookManager.getAsk0(pairBean!!.symbol)
                )
            } else {
                BNContractCalculator.getMarketMaxCanOpen(
                    side == BNOrderSide.BUY.value,
                    pairBean!!.symbol,
                    pairBean!!.quoteAsset,
                    mViewModel?.accountModel?.value,
                    marginType == "CROSSED", price,
                    pairPosition.leverage.toString(),
                    markPriceObj.markPrice,
                    BNUFuturesOrderBookManager.getBid0(pairBean!!.symbol),
                    BNUFuturesOrderBookManager.getAsk0(pairBean!!.symbol)
                )
            }
            // 仅减仓
            if (binding.cbReduceOnly.isChecked) {
                // With reduce-only checked the max comes from the existing position, and the
                // leverage-based canOpen figure is discarded.
                val reduceOnlyMaxCanOpen =
                    BNContractCalculator.getReduceOnlyMaxCanOpen(
                        side == BNOrderSide.BUY.value,
                        pairBean!!.symbol,
                        pairBean!!.quoteAsset,
                        mViewModel?.accountModel?.value
                    )

                // 输入的是base币
                if (openCurrencyIsBase) {
                    maxCanOpenString = reduceOnlyMaxCanOpen
                    Applanga.r(binding.tvMaxCanOpen, NumberUtil.formatShowAmount(
                        maxCanOpenString,
                        precision = pairBean!!.amountPrecision()
                    ) + " " + pairBean?.baseAsset)

                } else {
                    // 输入的是quote币
                    maxCanOpenString = DecimalUtils.multiplyStr(reduceOnlyMaxCanOpen, price)
                    Applanga.r(binding.tvMaxCanOpen, NumberUtil.formatShowAmount(
                        maxCanOpenString,
                        precision = pairBean!!.amountPrecision()
                    ) + " " + pairBean!!.quoteAsset)
                }
                // calData always stores the max in base units, even when the label shows a quote
                // amount.
                calData["maxCanOpen"] = reduceOnlyMaxCanOpen

            } else {
                if (openCurrencyIsBase) {
                    maxCanOpenString = canOpen
                    // 输入币种是基础币种
                    Applanga.r(
                        binding.tvMaxCanOpen,
                        NumberUtil.formatShowAmount(
                            maxCanOpenString,
                            precision = pairBean!!.amountPrecision()
                        )
                                + " " + pairBean!!.baseAsset
                    )
                } else {
                    // When the amount is entered in the quote asset, the base quantity is
                    // converted by multiplying by the open price, e.g. 0.5 base at price 30000
                    // shows 15000 quote; calData still gets the base figure.
                    maxCanOpenString = DecimalUtils.multiplyStr(canOpen, price)
                    // 输入币种是计价币种
                    Applanga.r(
                        binding.tvMaxCanOpen,
                        NumberUtil.formatShowAmount(
                            maxCanOpenString,
                            precision = pairBean!!.amountPrecision()
                        )
                                + " " + pairBean!!.quoteAsset
                    )
                }
                calData["maxCanOpen"] = canOpen
            }
            val amountContent = binding.inputAmount.getContent()
            // An empty amount shows zero margin and leaves calData's margin entry as it was.
            if (amountContent.isEmpty()) {
                binding.itemMargin.setValue("0 ${pairBean!!.quoteAsset}")
            } else {
                val symbol = pairBean!!.symbol
                val amount = mViewModel?.getOrderAmount(amountContent, openCurrencyIsBase, price)
                val positionMarginValue = orderViewModel?.getSymbolPositionValue(symbol)
                // The opposite side's position amount is passed because an order on this side can
                // offset it before new margin is needed.
                val positionMarginAmount =
                    orderViewModel?.getSymbolPositionAmount(otherSide, symbol)
                // Open orders on both sides are passed so the margin reflects what is already
                // committed to pending orders.
                val delegatePbMargin = orderViewModel?.getSymbolDelegateValue(
                    BNOrderSide.BUY.value,
                    symbol
                )
                val delegatePsMargin = orderViewModel?.getSymbolDelegateValue(
                    BNOrderSide.SELL.value,
                    symbol
                )
                val marginAmount = BNContractUtil.getMarginAmount(
                    side,
                    amount,
                    markPriceObj.markPrice,
                    price,
                    delegatePbMargin,
                    delegatePsMargin,
                    positionMarginValue,
                    positionMarginAmount,
                    pairPosition.leverage
                )
                calData["margin"] = marginAmount
                binding.itemMargin.setValue(
                    NumberUtil.formatShowAmount(
                        marginAmount,
                        precision = pairBean!!.pricePrecision()
                    ) + " " + pairBean!!.quoteAsset
                )
            }
            // postValue makes observers see the map only after all keys for this pass are written,
            // and is usable off the main thread.
            mViewModel?.calculationModel?.postValue(calData)
        }
    }


}
