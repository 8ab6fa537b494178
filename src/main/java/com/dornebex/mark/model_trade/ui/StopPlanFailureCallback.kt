/*
 * Failure path of a stop request. It hides loading and shows the stop result dialog, whose done
 * button leaves for the stop detail screen.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.model_trade.dialog.DcaStopResultDialog

class StopPlanFailureCallback(private val activity: DcaPlanDetailActivity) : () -> Unit {

    override fun invoke() {
        activity.dismissLoading()
        DcaStopResultDialog()
            .setDoneClickListener(StopResultDoneListener(activity))
            .show(activity.supportFragmentManager)
    }
}
