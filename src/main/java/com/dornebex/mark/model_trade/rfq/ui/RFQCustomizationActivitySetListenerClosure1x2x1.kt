/*
 * Passes the chosen price string unchanged to the activity's setSelectPrice.
 */
package com.dornebex.mark.model_trade.rfq.ui

class RFQCustomizationActivitySetListenerClosure1x2x1(val activity: RFQCustomizationActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.setSelectPrice(it)
    }

}
