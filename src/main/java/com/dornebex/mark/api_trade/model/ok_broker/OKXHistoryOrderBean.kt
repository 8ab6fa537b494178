/*
 * Holds one historical order record as strings and derives a profit ratio from it using contract
 * data from OKXContractPairBean. The mutable rate field caches that ratio, so getPnlRate computes
 * it at most once per instance unless the result comes out empty.
 */
package com.dornebex.mark.api_trade.model.ok_broker

import android.text.TextUtils
import app.decimal.DecimalUtils

/**
 * Because rate is a constructor property, equals, hashCode and copy include it, so caching a ratio
 * changes equality.
 */
data class OKXHistoryOrderBean(
    val accFillSz: String?,
    val algoClOrdId: String,
    val algoId: String,
    val avgPx: String,
    val cTime: String,
    val cancelSource: String,
    val cancelSourceReason: String,
    val category: String?,
    val ccy: String,
    val clOrdId: String,
    val fee: String,
    val feeCcy: String,
    val fillPx: String,
    val fillSz: String,
    val fillTime: String,
    val instId: String,
    val instType: String,
    val lever: String,
    val ordId: String,
    val ordType: String,
    val pnl: String,
    val posSide: String,
    val px: String,
    val rebate: String,
    val rebateCcy: String,
    val reduceOnly: String,
    val side: String,
    val slOrdPx: String,
    val slTriggerPx: String,
    val slTriggerPxType: String,
    val source: String,
    val state: String,
    val sz: String,
    val tag: String,
    val tdMode: String,
    val tgtCcy: String,
    val tpOrdPx: String,
    val tpTriggerPx: String,
    val tpTriggerPxType: String,
    val tradeId: String,
    val uTime: String,
    val activePx: String,
    val actualPx: String,
    val actualSide: String,
    val actualSz: String,
    val callbackRatio: String,
    val callbackSpread: String,
    val closeFraction: String,
    val failCode: String,
    val moveTriggerPx: String,
    val ordPx: String,
    val pxLimit: String,
    val pxSpread: String,
    val pxVar: String,
    val szLimit: String,
    val timeInterval: String,
    val triggerPx: String,
    val triggerPxType: String,
    val triggerTime: String,
    val last: String,
    var rate:String
                             ){
    // Computes pnl / (filled size * contract value * average price) once and caches it in rate
    fun getPnlRate(pair: OKXContractPairBean): String {
        // An empty rate means not yet computed; a non-empty value supplied at construction is
        // returned unchanged.
        if (TextUtils.isEmpty(rate)) {
            // Example: accFillSz 2, ctVal 0.01, avgPx 30000 gives a position value of 600.
            val amount = DecimalUtils.multiplyDown(
                DecimalUtils.multiplyPlain(accFillSz, pair.ctVal),
                avgPx
            )
            // With pnl 6 and that value of 600, the ratio is 0.01, kept to four decimal places and
            // not scaled to a percentage.
            rate = DecimalUtils.divideStr(pnl, amount, 4)
        }
        return rate
    }
}
