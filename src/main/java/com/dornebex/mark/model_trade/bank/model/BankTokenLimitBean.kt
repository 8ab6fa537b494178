/*
 * Same four immutable string fields as BankMercuryoLimitBeam, with data-class equality.
 */
package com.dornebex.mark.model_trade.bank.model

data class BankTokenLimitBean(
    val limit: String,
    val maxLimit: String,
    val minLimit: String,
    val tokenShowName: String
)
