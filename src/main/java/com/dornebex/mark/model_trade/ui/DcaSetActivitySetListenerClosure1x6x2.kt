/*
 * Price callback that stores a non-empty price and enables the limit price, or disables it on
 * empty input.
 */
package com.dornebex.mark.model_trade.ui

class DcaSetActivitySetListenerClosure1x6x2(private val activity: DcaSetActivity) : (String) -> Unit {
    override fun invoke(price: String) {
        if (price.isNotEmpty()) {
            activity.apply {
                buyPrice = price
                setLimitPrice(true)
            }
        } else {
            activity.setLimitPrice(false)
        }
    }
}
