/*
 * Holds an algo order's stop-loss and take-profit triggers and close fraction, all as unparsed
 * strings.
 */
package com.dornebex.mark.api_trade.model.ok_broker

data class CloseOrderAlgo(
    val algoId: String,
    val slTriggerPx: String,
    val slTriggerPxType: String,
    val tpTriggerPx: String,
    val tpTriggerPxType: String,
    val closeFraction: String
)
