/*
 * Holds the cancel outcome for one order, with every field, including the result code sCode, as a
 * non-null string.
 */
package com.dornebex.mark.api_trade.model.ok_broker

data class OKXCancelOrderBean(
    val clOrdId: String,// 撤单订单ID
    val ordId: String,// 订单ID
    val algoId: String,
    val reqId: String,
    val sCode: String,// 撤单结果
    val sMsg: String// 撤单错误原因

)
