/*
 * Stores a non-empty price as the activity's buy price, then calls setLimitPrice(true); empty
 * input is ignored.
 */
package com.dornebex.mark.model_trade.ui

class DcaSetActivitySetLimitPriceClosure1x1x2(private val activity: DcaSetActivity) : (String) -> Unit {
    override fun invoke(price: String) {
        if (price.isNotEmpty()) {
            activity.apply {
                buyPrice = price
                setLimitPrice(true)
            }
        }
    }
}
