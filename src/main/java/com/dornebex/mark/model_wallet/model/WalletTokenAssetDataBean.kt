/*
 * Models a wallet asset result as nested data classes: a total valuation, per-token groups
 * carrying their own valuation and optional product list, and nullable failed-product names.
 */
package com.dornebex.mark.model_wallet.model

data class WalletTokenAssetDataBean(
    val fail_product: List<String>?,
    val product_assets_array: List<TokenAssetBean>,
    val total_valuation: TotalValuation
) {
    /**
     * Only isExpand and product_assets_array are var, so a group's expanded flag and product list
     * can change after construction; isExpand starts false.
     */
    data class TokenAssetBean(
        val amount: String,
        val order: String,
        var product_assets_array: ArrayList<ProductAsset>?,
        val token_show_name: String,
        var isExpand: Boolean = false,
        val valuation: Valuation,
        val cache_time: Long,
        val use_cache: Boolean
    ) {
        data class Valuation(
            val cny_value: String,
            val usd_value: String
        )
    }

    data class TotalValuation(
        val cny_value: String,
        val usd_value: String
    )

    data class ProductAsset(
        val amount: String,
        val order: String,
        val product: String,
        val product_show_name: String,
        val valuation: Valuation
    ) {
        /**
         * This Valuation is a distinct type from TokenAssetBean.Valuation despite identical
         * fields, so instances of one can't be passed as the other.
         */
        data class Valuation(
                val cny_value: String,
                val usd_value: String
        )
    }
}
