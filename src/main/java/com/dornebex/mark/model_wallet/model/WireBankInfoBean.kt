/*
 * Holds one bank account record as immutable non-null values, with billing and bank address
 * details kept in nested data classes.
 */
package com.dornebex.mark.model_wallet.model

data class WireBankInfoBean(
    val bank_account_id: String,
    val status: Int,
    val account_number: String,
    val routing_number: String,
    val iban: String,
    val description: String,
    val tracking_ref: String,
    val fingerprint: String,
    val billing_details: BillingDetail,
    val bank_address: BankAddress,
    val account_type: Int,
    val create_date: String,
    val update_date: String
) {

    /**
     * Unlike BankAddress, this also carries a holder name and postal_code.
     */
    data class BillingDetail(
        val name: String,
        val city: String,
        val country: String,
        val line1: String,
        val line2: String,
        val district: String,
        val postal_code: String
    )

    /**
     * Has no postal code field, so equality compares only these six values.
     */
    data class BankAddress(
        val bank_name: String,
        val city: String,
        val country: String,
        val line1: String,
        val line2: String,
        val district: String
    )
}
