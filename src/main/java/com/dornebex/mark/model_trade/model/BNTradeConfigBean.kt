/*
 * Holds two trade settings, each wrapped in a nested holder with a single value field: a Boolean
 * flag and a String limit.
 */
package com.dornebex.mark.model_trade.model

data class BNTradeConfigBean(
    val binance_maintenance: Value,
    val binance_min_user_kyc_level_to_place_order: KycLimit
) {
    data class Value(val value: Boolean)
    data class KycLimit(val value: String)
}
