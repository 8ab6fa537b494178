/*
 * Wraps a single amount kept as a String, not a number.
 */
package com.dornebex.mark.model_kyc.model

data class InvestorAmountBean(
    val amount: String
)
