/*
 * Immutable per-user product data, split into one entry per currency.
 */
package com.dornebex.mark.model_home.model

data class LiteHomeProductDataBean(
    val product: List<CurrencyProduct>,
    val user_id: String

) {
    /**
     * products nests two list levels of LiteProductBean, and order is a String.
     */
    data class CurrencyProduct(
        val color: String,
        val currency: String,
        val is_default: Boolean,
        val order: String,
        val products: List<List<LiteProductBean>>
    )
}
