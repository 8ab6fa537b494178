/*
 * Immutable holder of limit, maximum and minimum strings plus a token display name.
 */
package com.dornebex.mark.model_trade.bank.model

data class BankMercuryoLimitBeam(
    val limit: String,
    val maxLimit: String,
    val minLimit: String,
    val tokenShowName: String
)
