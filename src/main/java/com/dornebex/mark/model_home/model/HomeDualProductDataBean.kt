/*
 * Immutable holder for a yield summary with no logic: overall minimum and maximum annualized yield
 * and tenor as strings, an option currency, a product list and a list of colored tags.
 */
package com.dornebex.mark.model_home.model

data class HomeDualProductDataBean(
    val max_annualized_yield: String,
    val max_tenor: String,
    val mini_annualized_yield: String,
    val mini_tenor: String,
    val option_currency: String,
    val products: List<Product>,
    val tags: List<Tag>
){
    /**
     * Each entry pairs a base currency and its own yield range and vendor ids with a
     * product_list_url.
     */
    data class Product(
        val base_currency: String,
        val dcp_type: Int,
        val max_annualized_yield: String,
        val max_vendor_id: Int,
        val max_yield_rate: String,
        val mini_annualized_yield: String,
        val mini_vendor_id: String,
        val mini_yield_rate: String,
        val product_list_url: String,
        val option_currency: String

    )

    data class Tag(
        val color: String,
        val i18n: List<I18n>
    ) {
        /**
         * A tag's display name in one language; a Tag keeps a list of these.
         */
        data class I18n(
            val created_at: Long,
            val id: String,
            val language: String,
            val name: String,
            val tag_id: String
        )
    }
}
