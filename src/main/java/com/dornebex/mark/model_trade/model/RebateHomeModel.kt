/*
 * Carries monthly and total rebate amounts as strings, not as parsed numbers.
 */
package com.dornebex.mark.model_trade.model

data class RebateHomeModel(
    val monthly_rebate: String,
    val total_rebate: String,
)
