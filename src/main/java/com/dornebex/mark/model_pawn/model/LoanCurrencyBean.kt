/*
 * Pairs a currency with its price, both held as mutable strings.
 */
package com.dornebex.mark.model_pawn.model

data class LoanCurrencyBean (var currency:String,var price:String)
