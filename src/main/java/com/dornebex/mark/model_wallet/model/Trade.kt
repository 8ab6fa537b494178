/*
 * Describes a trade entry whose hash, like Info's, uses only category modulo 1000.
 */
package com.dornebex.mark.model_wallet.model

data class Trade(
    val category: Int,
    val icon: String,
    val name: String
) {
    override fun hashCode(): Int {
        return category % 1000
    }
}
