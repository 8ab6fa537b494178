/*
 * Sets the fragment's pay currency and recomputes through setSettlementData; choosing the currency
 * already set does nothing.
 */
package com.dornebex.mark.model_invest.ui.tuibibao

class RollingBuyFragmentSetListenerClosure1x7x1(private val fragment: RollingBuyFragment) : (String) -> Unit {
    override fun invoke(currency: String) {
        if (fragment.payCurrency == currency) return
        fragment.payCurrency = currency
        fragment.setSettlementData()
    }
}
