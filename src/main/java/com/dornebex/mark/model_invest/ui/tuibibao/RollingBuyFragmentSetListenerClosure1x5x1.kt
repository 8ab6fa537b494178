/*
 * Stores the chosen price string on the fragment, then calls its setSelectPrice.
 */
package com.dornebex.mark.model_invest.ui.tuibibao

class RollingBuyFragmentSetListenerClosure1x5x1(private val fragment: RollingBuyFragment) : (String) -> Unit {

    override fun invoke(price: String) {
        fragment.mPrice = price
        fragment.setSelectPrice()
    }
}
