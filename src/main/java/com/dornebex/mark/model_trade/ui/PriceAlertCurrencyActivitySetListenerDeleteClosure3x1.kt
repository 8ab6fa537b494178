/*
 * Shows loading, then asks the activity's view model to delete the listed alerts, reporting the
 * result through PriceAlertDeleteFromMenuCallback.
 */
package com.dornebex.mark.model_trade.ui

class PriceAlertCurrencyActivitySetListenerDeleteClosure3x1(
    private val activity: PriceAlertCurrencyActivity,
    private val list: ArrayList<Int>
) : (() -> (Unit)) {
    override fun invoke() {
        // Loading is shown first so that the callback's dismissLoading call closes it.
        activity.showLoading()
        activity.mViewModel?.deleteAlert(list, PriceAlertDeleteFromMenuCallback(activity))
    }
}
