/*
 * Gate for the keyboard-done path: fragment.confirmOrder runs only on true, and false is ignored.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

/**
 *  私有内部实现方法{OKXSpotFragment}
 */
internal class OKXSpotFragmentKeyboardDoneConfirmOrder(
    private val fragment: OKXSpotFragment,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            fragment.confirmOrder()
        }
    }
}
