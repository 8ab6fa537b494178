/*
 * Handles a category choice on DualCcyTriggerActivity. It stores the category first, then
 * refreshes the views and data that depend on it, in order.
 */
package com.dornebex.mark.model_invest.ui.dualccy

class DualCcyTriggerActivitySetListenerClosure1x2x2(val activity: DualCcyTriggerActivity) : (String) -> Unit {
    override fun invoke(cat: String) {
        activity.apply {
            selectedCategoryNum = cat
            refreshUDualCcy()
            setCategoryInfo()
            refreshCategoryData()
        }
    }
}
