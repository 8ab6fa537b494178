/*
 * Handles a price choice: it stores the price on DualCcyTriggerActivity, then calls setSelectPrice
 * to show it.
 */
package com.dornebex.mark.model_invest.ui.dualccy

class DualCcyTriggerActivitySetListenerClosure1x5x1(val activity: DualCcyTriggerActivity) : (String) -> Unit {
    override fun invoke(p: String) {
        activity.apply {
            selectedPrice = p
            setSelectPrice()
        }
    }
}
