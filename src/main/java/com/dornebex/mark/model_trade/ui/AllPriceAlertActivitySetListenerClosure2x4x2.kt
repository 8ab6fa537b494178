/*
 * Shows the activity's loading indicator, then asks its view model to delete the listed alerts and
 * passes the result to SelectedAlertsDeletedCallback.
 */
package com.dornebex.mark.model_trade.ui

class AllPriceAlertActivitySetListenerClosure2x4x2(private val activity: AllPriceAlertActivity, private val list: ArrayList<Int>) : () -> Unit {

    override fun invoke() {
        activity.showLoading()
        activity.mViewModel?.deleteAlert(
            list, SelectedAlertsDeletedCallback(activity)
        )
    }
}
