package com.dornebex.mark.model_wallet.model

/**
 * Describes a currency entry; only code can change after construction.
 */
data class CurrencyTypes(
    val codes: List<String>,
    val kind: Int,
    val name: String,
    val seq: Int,
    var code: String
)
