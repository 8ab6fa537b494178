package com.dornebex.mark.model_wallet.model

/**
 * Holds one list of currency strings in the currency field.
 */
data class CMCBlackCurrency(
        val currency: List<String>
)
