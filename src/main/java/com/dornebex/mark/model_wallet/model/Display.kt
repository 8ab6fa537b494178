/*
 * Pairs a default_various number with Invest and Trade lists; CurrencyUsage holds it as its
 * nullable display.
 */
package com.dornebex.mark.model_wallet.model

data class Display(
        val default_various: Int,
        val invests: List<Invest>,
        val trade: List<Trade>
        )
