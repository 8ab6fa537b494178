/*
 * Shows the loading indicator, then asks the activity's view model to delete the listed alerts and
 * passes the result to DeleteAlertsCallback.
 */
package com.dornebex.mark.model_trade.ui

class AllPriceAlertActivitySetListenerDeleteClosure3x1(
    private val activity: AllPriceAlertActivity, private val list: ArrayList<Int>
) : () -> Unit {

    override fun invoke() {
        activity.showLoading()
        activity.mViewModel?.deleteAlert(
            list, DeleteAlertsCallback(activity)
        )
    }
}
