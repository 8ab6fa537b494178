/*
 * Estimates the largest quantity that can be opened at a limit price on the U-margined futures
 * account held in accountInfo. Callers set accountInfo, then call updateSymbol to pick the
 * position and asset and to derive the margin mode and IMR, then getMaxBuy to store the price,
 * side and mark price, and finally calcLimitMaxBuyQty1, which reads all of that state.
 */
package com.dornebex.mark.model_trade.util

import com.dornebex.mark.api_trade.model.bn_link.BNContractAccountBean
import com.dornebex.mark.api_trade.model.bn_link.BNContractAccountPositionBean
import com.dornebex.mark.api_trade.model.bn_link.BNContractAssetBean
import app.decimal.DecimalUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 币安U本位合约计算器
 */
class BNUFuturesCalculator {
    var accountInfo: BNContractAccountBean? = null
    var currPosition: BNContractAccountPositionBean? = null
    var currAsset: BNContractAssetBean? = null
    var currSymbol: String = ""
    var isCrossMode: Boolean = true
    /**
     * Initial margin rate, 1/leverage; it stays 1, as for 1x, until a position is found.
     */
    var IMR:BigDecimal = BigDecimal.ONE
    //合约买方或卖方: 1 = buy; -1 = sell
    var currSide: BigDecimal = BigDecimal.ONE
    //标记价格
    var markPrice: BigDecimal = BigDecimal.ONE
    var inputPrice: String = "1"

    /**
     * 获取当前合约币种持仓大小
     */
    fun getCurrPositionSize(): String {
        return currPosition?.positionAmt ?: "0"
    }

    //设置最大可买的计算参数
    fun getMaxBuy(inputPrice: String, side: String, markPrice: String) {
        // Only stores the inputs; side should be 1 or -1, matching currSide.
        this.markPrice = DecimalUtils.initBigDecimal(markPrice)
        this.inputPrice = inputPrice
        this.currSide = DecimalUtils.initBigDecimal(side) //买卖方
    }

    fun updateSymbol(symbol: String, payCurrency:String) {
        this.currSymbol = symbol
        currPosition = null
        // The asset lookup below runs whether or not a position matches the symbol.
        accountInfo?.positions?.forEach {
            // return@forEach ends only this lambda call, so the scan goes on and, with duplicate
            // symbols, the last match wins; with no match, isCrossMode and IMR keep their earlier
            // values.
            if (it.symbol == symbol) {
                currPosition = it
                isCrossMode = !it.isolated
                // Leverage 20 gives 0.05; leverage zero makes divide throw ArithmeticException.
                IMR = BigDecimal.ONE.divide(BigDecimal(it.leverage), 16, RoundingMode.HALF_UP)
                return@forEach
            }
        }
        accountInfo?.assets?.forEach {
            if (it.asset == payCurrency) {
                currAsset = it
                // This return leaves updateSymbol, so the first matching asset wins; with no
                // match, currAsset keeps its earlier value.
                return
            }
        }
    }

    /**
     * 计算限价最大可开数量
     *
     * 可用保证金 = max{0, 可用余额 + 当前仓位初始保证金 - (当前仓位 + 当前仓位挂单) * IMR}
     * 数量 = 可用保证金 / (价格 * IMR + |min{0, 方向 * (标记价格 - 价格)}|)
     */
    fun calcLimitMaxBuyQty1(): String {
        val account = currAsset ?: return ""
        val position = currPosition ?: return ""
        val bdAvailableBalance = DecimalUtils.initBigDecimal(account.availableBalance)
        val bdInitialMargin = DecimalUtils.initBigDecimal(position.initialMargin)
        val bdNotional = DecimalUtils.initBigDecimal(position.notional)
        val bdBidNotional = DecimalUtils.initBigDecimal(position.bidNotional)
        val bdQty = BigDecimal.ONE
        //预计开仓
        val bdPrice = DecimalUtils.initBigDecimal(inputPrice)
         if ((bdQty * (bdPrice * IMR + (BigDecimal.ZERO.min(currSide * (markPrice - bdPrice))).abs())).signum() == 0) return ""
         // E.g. balance 1000, initialMargin 50, notional 1000, bidNotional 0, IMR 0.05, price 100,
         // mark 101: the free margin is 1000; a buy divides by 5 and gives 200.0000, and a sell
         // divides by 6 and gives 166.6666.
         if (isCrossMode) {
            //cross
            return BigDecimal.ZERO.max((bdAvailableBalance + bdInitialMargin - bdNotional.add(bdBidNotional).multiply(IMR))).divide(
                (bdQty * (bdPrice * IMR + (BigDecimal.ZERO.min(currSide * (markPrice - bdPrice))).abs())), 4, RoundingMode.DOWN
            ).toPlainString()
        } else {
            //isolate
            val crossWalletBalance = DecimalUtils.initBigDecimal(account.crossWalletBalance)
            val crossOpenOrdersInitialMargin = DecimalUtils.initBigDecimal(account.openOrderInitialMargin)
            val crossMaintMargin = DecimalUtils.initBigDecimal(account.maintMargin)
            // Isolated mode caps free balance at min(crossWallet - openOrderInitialMargin -
            // maintMargin, availableBalance) before the same margin formula is applied; a zero
            // divisor returns an empty string above.
            return BigDecimal.ZERO.max(
                crossWalletBalance.subtract(crossOpenOrdersInitialMargin).subtract(crossMaintMargin).min(bdAvailableBalance) + bdInitialMargin - bdNotional.add(bdBidNotional).multiply(IMR)
            ).divide(
                (bdQty * (bdPrice * IMR + (BigDecimal.ZERO.min(currSide * (markPrice - bdPrice))).abs())), 4, RoundingMode.DOWN
            ).toPlainString()
        }
    }

}
