/*
 * On true, asks fragment.getLimit to refresh and passes it the confirm-click callback, so
 * confirmOrder runs only when getLimit reports true.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

/**
 *  私有内部实现方法{OKXSpotFragment}
 */
internal class OKXSpotFragmentSetListenerClosure2x36x1(
    private val fragment: OKXSpotFragment,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            fragment.getLimit(
                OKXSpotFragmentConfirmClickConfirmOrder(
                    fragment
                )
            )
        }
    }
}
