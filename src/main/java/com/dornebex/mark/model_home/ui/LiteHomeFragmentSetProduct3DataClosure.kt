/*
 * Opens the detail page for the product at the clicked index.
 */
package com.dornebex.mark.model_home.ui

import com.dornebex.mark.model_home.model.LiteProductBean

class LiteHomeFragmentSetProduct3DataClosure(
    private val productData: List<LiteProductBean>?,
    private val fragment: LiteHomeFragment
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The ?. guards only a null list; an out-of-range index still throws.
        productData?.get(index)?.let { product ->
            fragment.toProductDetail(
                product
            )
        }
    }
}
