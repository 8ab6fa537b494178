/*
 * Holds transfer fee data: a fast_fee flag, normal_fee as text and an Int count.
 */
package com.dornebex.mark.model_trade.model

data class OKTransferDiscountFeeModel(
    val fast_fee: Boolean,//是否是送的快返
    val normal_fee: String,
    val times: Int//今天已返免费轉賬次數
)
