/*
 * Groups a beneficiary, its bank and a tracking reference as immutable data classes with
 * value-based equality and copy.
 */
package com.dornebex.mark.model_wallet.model

data class WireReceiveAccountBean(
    val beneficiary: Beneficiary,
    val beneficiary_bank: BeneficiaryBank,
    val tracking_ref: String
) {
    data class Beneficiary(
        val address1: String,
        val address2: String,
        val name: String
    )

    /**
     * account_number is the only nullable field here; every other field in these classes is a
     * non-null String.
     */
    data class BeneficiaryBank(
        val account_number: String?,
        val address: String,
        val city: String,
        val country: String,
        val name: String,
        val postal_code: String,
        val routing_number: String,
        val swift_code: String
    )
}
