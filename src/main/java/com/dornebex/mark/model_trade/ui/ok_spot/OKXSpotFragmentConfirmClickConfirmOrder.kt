/*
 * Gate for the confirm-click path: a true result calls fragment.confirmOrder, and false is
 * ignored.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

/**
 *  私有内部实现方法{OKXSpotFragment}
 */
internal class OKXSpotFragmentConfirmClickConfirmOrder(
    private val fragment: OKXSpotFragment,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            fragment.confirmOrder()
        }
    }
}
