/*
 * Data holder for one order result; only the order and algo ids are nullable.
 */
package com.dornebex.mark.api_trade.model.ok_broker

data class OKOrderResultBean(
    val clOrdId: String,
    val ordId: String?,
    val algoClOrdId: String?,
    val algoId: String?,
    val sCode: String,
    val sMsg: String,
    val tag: String
)
