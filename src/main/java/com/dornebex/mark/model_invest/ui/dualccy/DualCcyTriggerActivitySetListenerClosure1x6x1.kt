/*
 * Handles a date choice: it stores the chosen Long date on DualCcyTriggerActivity, then calls
 * setSelectDate.
 */
package com.dornebex.mark.model_invest.ui.dualccy

class DualCcyTriggerActivitySetListenerClosure1x6x1(val activity: DualCcyTriggerActivity) : (Long) -> Unit {
    override fun invoke(date: Long) {
        activity.apply {
            selectedDate = date
            setSelectDate()
        }
    }
}
