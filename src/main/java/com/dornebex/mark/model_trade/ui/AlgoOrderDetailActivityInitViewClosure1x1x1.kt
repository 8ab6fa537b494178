/*
 * Asks the activity's presenter to cancel the order with the activity's userOrderId, and does
 * nothing if presenter is null.
 */
package com.dornebex.mark.model_trade.ui

class AlgoOrderDetailActivityInitViewClosure1x1x1(
    private val activity: AlgoOrderDetailActivity
) : () -> Unit {

    override fun invoke() {
        activity.presenter?.cancelAlgoOrder(activity.userOrderId)
    }
}
