/*
 * Pairs method and symbol strings with nested bank details.
 */
package com.dornebex.mark.model_trade.bank.model

data class CabitalDepositBean(
    val meta: Meta,
    val method: String,
    val symbol: String
) {
    /**
     * Account number, IBAN, BIC and sort code are nullable; the rest are required.
     */
    data class Meta(
        val account_name: String,
        val account_number: String?,
        val bank_address: String,
        val bank_country: String,
        val bank_name: String,
        val iban: String?,
        val ref_code: String,
        val bic: String?,
        val sort_code: String?
    )
}
