/*
 * Holds one wallet token record as immutable values, with amounts, price and time kept as strings.
 */
package com.dornebex.mark.model_wallet.model

/**
 * Equality, hashing and copy cover all sixteen fields, none nullable.
 */
data class Web3TokenBean(
    val amount: String,
    val chain: String,
    val decimals: Int,
    val display_symbol: String,
    val id: String,
    val is_core: Boolean,
    val is_verified: Boolean,
    val is_wallet: Boolean,
    val logo_url: String,
    val name: String,
    val optimized_symbol: String,
    val price: String,
    val protocol_id: String,
    val raw_amount: String,
    val symbol: String,
    val time_at: String
)
