/*
 * Carries one nullable url, so callers must handle a missing link.
 */
package com.dornebex.mark.model_trade.bank.model

data class CreditActivityBean(
    val url: String?
)
