/*
 * Success path of a stop request. It hides loading and dismisses the confirmation dialog that
 * started the request.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.model_trade.dialog.DcaStopConfirmDialog

class StopPlanSuccessCallback(
    private val activity: DcaPlanDetailActivity,
    private val confirmDialog: DcaStopConfirmDialog
) : () -> Unit {

    override fun invoke() {
        activity.dismissLoading()
        confirmDialog.dismiss()
    }

}
