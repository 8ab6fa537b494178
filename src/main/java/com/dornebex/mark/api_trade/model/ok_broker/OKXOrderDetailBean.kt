/*
 * Carries one order's detail as string fields and derives a profit-and-loss rate from them.
 * getPnlRate stores its result in the mutable rate field, so later calls return that stored value
 * even if a different contract pair is passed.
 */
package com.dornebex.mark.api_trade.model.ok_broker

import android.text.TextUtils
import app.decimal.DecimalUtils

/**
 * rate is the only var property, so filling it in getPnlRate changes this instance's equals and
 * hashCode results.
 */
data class OKXOrderDetailBean(
    val accFillSz: String,
    val algoClOrdId: String,
    val algoId: String,
    val avgPx: String,
    val cTime: String,
    val cancelSource: String,
    val cancelSourceReason: String,
    val category: String,
    val ccy: String,
    val clOrdId: String,
    val closeFraction: String?,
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
    val quickMgnType: String,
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
    val actualSz: String,
    val last: String,
    val actualSide: String,
    val actualPx: String,
    var rate: String,
    val attachAlgoOrds: List<OKXOpenOrderProfitLossBean>,
) {
    // Computed once: pnl divided by the filled notional (filled size * contract value * average price)
    fun getPnlRate(pair: OKXContractPairBean): String {
        // A rate already non-empty at construction is returned unchanged and never recomputed.
        if (TextUtils.isEmpty(rate)) {
            // Example: accFillSz 2, ctVal 0.01, avgPx 30000 give 0.02 * 30000 = 600; a pnl of 12
            // then gives 12 / 600 = 0.02.
            val value = DecimalUtils.multiplyDown(
                DecimalUtils.multiplyPlain(accFillSz, pair.ctVal), avgPx
            )
            rate = DecimalUtils.divideStr(pnl, value, 4)
        }
        return rate
    }

}
