/*
 * Holds one ccy-and-chain config entry; fees, minimums and fast_fee_rate stay strings, while
 * withdraw_decimal is an Int.
 */
package com.dornebex.mark.model_trade.model

data class BNTransferConfigItemBean(
    val ccy: String,
    val chain: String,
    val withdraw_fee: String,
    val withdraw_min: String,
    val withdraw_decimal: Int,
    val withdraw_min_usd: String,
    val fast_fee_rate: String,
    val fast_fee_switch: Boolean,
    val support_usd_contract: Boolean,
    val support_spot:Boolean,
)
