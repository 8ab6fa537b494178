/*
 * Pairs a list of per-product agreement entries with a nullable string upgrade flag.
 */
package com.dornebex.mark.model_invest.model

data class FundAgreementDataBean(
    val agreement_list: List<Agreement>,
    val is_upgrade_agreement : String?
) {
    data class Agreement(
        val agreement_content: String,
        val fund_name: String,
        val product_id: Int
    )
}
