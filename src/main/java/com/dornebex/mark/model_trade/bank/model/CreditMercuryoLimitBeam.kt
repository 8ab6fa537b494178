/*
 * A limit with min and max bounds, all strings, plus a token display name.
 */
package com.dornebex.mark.model_trade.bank.model

data class CreditMercuryoLimitBeam(
    val limit: String,
    val maxLimit: String,
    val minLimit: String,
    val tokenShowName: String
)
