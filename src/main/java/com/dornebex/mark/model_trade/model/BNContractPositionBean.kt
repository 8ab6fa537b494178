/*
 * Holds one contract position with most numbers kept as strings, and derives its absolute size,
 * quote value, direction and margin mode on each read through DecimalUtils. Mark price,
 * liquidation price, stop orders and profit fields are var so they can be updated in place; a zero
 * positionAmt reports side "SELL".
 */
package com.dornebex.mark.model_trade.model

import app.decimal.DecimalUtils

data class BNContractPositionBean(
    val entryPrice: String,
    val isAutoAddMargin: String,
    val isolatedWallet: String,
    val isolatedMargin: String?,
    val leverage: String,
    var liquidationPrice: String,
    val marginType: String,
    var markPrice: String,
    val maxNotionalValue: String,
    val notional: String,
    val positionAmt: String,//正负表示方向 Short Long
    val positionSide: String,
    val symbol: String,
    val updateTime: Long,
    var stopProfitPrice: String?,
    var stopProfitOrderId: String?,
    var stopProfitType: String?,
    var stopLossPrice: String?,
    var stopLossOrderId: String?,
    var stopLossType: String?,
    var unRealizedProfit: String?,
    var unRealizedProfitRate: String?,
    var positionMargin: String?,
    var maintainMargin: String?,
    var marginRate: String?,  //保证金率
    var crossMarginRate: String?,  //全仓保证金率
    val crossMargin: String?,
    var maintMarginRatio: String?, //维持保证金率
    var cum:String?,
    var reduceLevel:Int?,
){
    /**
     * Drops the sign, so "-0.5" gives "0.5"; toPlainString avoids exponent notation.
     */
    val positionAmtAbs: String get() = DecimalUtils.initBigDecimal(positionAmt).abs().toPlainString()
    /**
     * Uses the current markPrice at read time, so 0.5 at 30000 yields their product, 15000.
     */
    val positionQuoteAmtAbs: String get() = DecimalUtils.multiplyStr(positionAmtAbs , markPrice)

    //方向
    val side: String get() = if (DecimalUtils.compare(positionAmt,"0")>0) "BUY" else "SELL"
    /**
     * Exact case-sensitive match, so "ISOLATED" or "cross" both give false.
     */
    val isIsolated: Boolean get() = marginType == "isolated"
}
