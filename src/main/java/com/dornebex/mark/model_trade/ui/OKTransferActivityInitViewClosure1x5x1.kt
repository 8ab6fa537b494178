/*
 * Passes only the enabled flag to the activity's confirm-status update and ignores the other
 * arguments.
 */
package com.dornebex.mark.model_trade.ui

class OKTransferActivityInitViewClosure1x5x1(private val activity: OKTransferActivity) : Function3<Boolean, Boolean, String, Unit> {
    override fun invoke(p1: Boolean, enabled: Boolean, p3: String) {
        activity.updateConfirmStatus(enabled)
    }
}
