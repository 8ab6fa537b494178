/*
 * Wallet summary data: per-address volumes plus per-address, per-chain amounts, with every value
 * held as a string.
 */
package com.dornebex.mark.model_me.model

data class WalletWeb3SummaryBean(
    val volumes: List<VolumeModel>,
    val details: List<DetailModel>
) {
    data class VolumeModel(
        val address: String,
        val volume: String
    )

    data class DetailModel(
        val address: String,
        val chain: String,
        val amount: String
    )
}
