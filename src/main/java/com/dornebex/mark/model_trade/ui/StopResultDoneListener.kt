/*
 * Closes the detail screen, then opens the stop detail screen for the same plan id.
 */
package com.dornebex.mark.model_trade.ui

class StopResultDoneListener(private val activity: DcaPlanDetailActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
        DcaPlanStopDetailActivity.startActivity(activity, activity.planId)
    }
}
