/*
 * Handles the stop action. A screen opened with origin "create" simply closes.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.model_trade.dialog.DcaStopConfirmDialog
import com.dornebex.mark.widget.BoldTextView

class DcaPlanDetailActivitySetListenerClosure1x6(private val activity: DcaPlanDetailActivity) : (BoldTextView) -> Unit {

    override fun invoke(t: BoldTextView) {
        if (activity.origin == "create") {
            activity.finish()
        } else {
            // In every other case a stop confirmation dialog is shown.
            val confirmDialog = DcaStopConfirmDialog()
            // The listener keeps this dialog so it can be dismissed after a successful stop.
            confirmDialog.setConfirmListener(StopPlanConfirmListener(activity, confirmDialog))
            confirmDialog.show(activity.supportFragmentManager)
        }
    }
}
