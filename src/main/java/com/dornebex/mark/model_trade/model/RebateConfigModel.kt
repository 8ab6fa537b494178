/*
 * Keeps four rebate percentages as strings, so callers must parse them before doing arithmetic.
 */
package com.dornebex.mark.model_trade.model

data class RebateConfigModel(
    val user_symbol_rebate_percent: String,
    val spot_rebate_percent: String,
    val u_futures_rebate_percent: String,
    val c_futures_rebate_percent: String,
)
