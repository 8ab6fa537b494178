/*
 * Describes one product's asset entry and its valuation, and may hold child entries of the same
 * type, which forms a tree of assets.
 */
package com.dornebex.mark.model_wallet.model

data class ProductAssetBean(
    val order: String,
    val product: String,
    val product_show_name: String,
    val sub_product_assets: List<ProductAssetBean>?,
    val valuation: Valuation,
    val cache_time: Long,
    val use_cache: Boolean
) {
    /**
     * Keeps the two currency values as strings, not numbers.
     */
    data class Valuation(
        val cny_value: String,
        val usd_value: String
    ) {
        override fun hashCode(): Int {
            var result = cny_value.hashCode()
            result = 31 * result + usd_value.hashCode()
            return result
        }
    }

    /**
     * Folds every field in with the multiplier 31, so a change in any nested child or in the
     * valuation changes the parent's hash.
     */
    override fun hashCode(): Int {
        var result = order.hashCode()
        result = 31 * result + product.hashCode()
        result = 31 * result + product_show_name.hashCode()
        // A null child list adds 0, which is the same as what use_cache set to false adds.
        result = 31 * result + (sub_product_assets?.hashCode() ?: 0)
        result = 31 * result + valuation.hashCode()
        result = 31 * result + cache_time.hashCode()
        result = 31 * result + (if (use_cache) 1 else 0)
        return result
    }
}
