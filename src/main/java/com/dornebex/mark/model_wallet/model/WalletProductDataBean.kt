/*
 * Bundles nullable asset and failed-product lists with a non-null total valuation.
 */
package com.dornebex.mark.model_wallet.model

import java.util.ArrayList

data class WalletProductDataBean(
        val product_assets_array: List<ProductAssetBean>?,
        val fail_product: ArrayList<String>?,
        val total_valuation: TotalValuation
)
