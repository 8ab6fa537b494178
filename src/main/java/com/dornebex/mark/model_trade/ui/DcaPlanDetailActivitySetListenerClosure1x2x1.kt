/*
 * Wraps switchPlanStatus as a no-argument function usable as a callback.
 */
package com.dornebex.mark.model_trade.ui

class DcaPlanDetailActivitySetListenerClosure1x2x1(private val activity: DcaPlanDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.switchPlanStatus()
    }
}
