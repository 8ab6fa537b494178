/*
 * Carries a wallet summary as two lists, both keyed by address.
 */
package com.dornebex.mark.model_wallet.model

data class WalletWeb3SummaryBean(
    val volumes: List<VolumeModel>,
    val details: List<DetailModel>
) {
    /**
     * Volume is kept as text and is never parsed or checked in this class.
     */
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
