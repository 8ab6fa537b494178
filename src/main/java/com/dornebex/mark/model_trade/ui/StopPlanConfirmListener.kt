/*
 * Confirm action of the stop dialog. It shows loading, then asks the view model to stop this plan.
 * The success and failure callbacks both hide loading again.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.model_trade.dialog.DcaStopConfirmDialog

class StopPlanConfirmListener(
    private val activity: DcaPlanDetailActivity,
    private val confirmDialog: DcaStopConfirmDialog
) :  () -> Unit {

    override fun invoke() {
        activity.showLoading()
        activity.mViewModel?.stopPlan(
            activity.planId,
            StopPlanSuccessCallback(activity,confirmDialog),
            StopPlanFailureCallback(activity)
        )
    }
}
