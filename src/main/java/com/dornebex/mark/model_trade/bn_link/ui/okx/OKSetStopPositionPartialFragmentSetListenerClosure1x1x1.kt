/*
 * Stores the order set type chosen in a picker on the fragment, then has the fragment apply it.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

class OKSetStopPositionPartialFragmentSetListenerClosure1x1x1(private val fragment: OKSetStopPositionPartialFragment) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        this.fragment.orderSetType = it
        this.fragment.setOrderSetType()
    }
}
