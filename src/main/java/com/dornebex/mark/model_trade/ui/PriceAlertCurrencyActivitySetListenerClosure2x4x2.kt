/*
 * Shows the activity's loading state, then asks its view model to delete the listed alerts, with
 * PriceAlertDeleteCallback handling the result.
 */
package com.dornebex.mark.model_trade.ui

class PriceAlertCurrencyActivitySetListenerClosure2x4x2(private val activity: PriceAlertCurrencyActivity, private val list: ArrayList<Int>) : (() -> (Unit)) {
    override fun invoke() {
        activity.showLoading()
        activity.mViewModel?.deleteAlert(list, PriceAlertDeleteCallback(activity))
    }
}
