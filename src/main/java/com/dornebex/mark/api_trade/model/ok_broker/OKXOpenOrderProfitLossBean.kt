/*
 * Holds ten non-null strings; the tp and sl groups mirror each other as trigger price, trigger
 * price type and order price.
 */
package com.dornebex.mark.api_trade.model.ok_broker

data class OKXOpenOrderProfitLossBean(
    val attachAlgoId: String,
    val attachAlgoClOrdId: String,
    val tpTriggerPx: String,
    val tpTriggerPxType: String,
    val tpOrdPx: String,
    val slTriggerPx: String,
    val slTriggerPxType: String,
    val slOrdPx: String,
    val sz: String,
    val amendPxOnTriggerType: String,

)
