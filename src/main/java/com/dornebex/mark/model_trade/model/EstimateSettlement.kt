/*
 * Immutable value pairing an amount, held as a String, with its currency.
 */
package com.dornebex.mark.model_trade.model

data class EstimateSettlement(val amount: String, val currency: String)
