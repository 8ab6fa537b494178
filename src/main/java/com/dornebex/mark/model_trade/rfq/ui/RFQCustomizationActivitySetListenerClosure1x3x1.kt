/*
 * Passes the chosen Long date value unchanged to the activity's setSelectDate.
 */
package com.dornebex.mark.model_trade.rfq.ui

class RFQCustomizationActivitySetListenerClosure1x3x1(val activity: RFQCustomizationActivity) : (Long) -> Unit {
    override fun invoke(it: Long) {
        activity.setSelectDate(it)
    }

}
