/*
 * Cancels the order shown by the activity: shows loading, then passes the view model a map with
 * cancel set to true and the order id (an empty string when data or id is null), along with a
 * follow-up callback.
 */
package com.dornebex.mark.model_invest.ui.dualccy

import androidx.collection.ArrayMap

class DualCcyTriggerOrderDetailActivitySetListenerClosure1x1x1(private val activity: DualCcyTriggerOrderDetailActivity) :
    () -> Unit {
    override fun invoke() {
        activity.showLoading()
        val valueMap = ArrayMap<String, Any>()
        valueMap["cancel"] = true
        valueMap["id"] = activity.data?.id ?: ""
        activity.mViewModel?.cancelTriggerOrder(valueMap, DualCcyTriggerOrderDetailActivitySetListenerClosure1x1x1x1(activity))
    }
}
