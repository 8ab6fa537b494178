/*
 * Completion callback for grid creation that hides loading, then either starts the pending
 * rotation and fetches plan info, or marks the dialog failed.
 */
package com.dornebex.mark.model_trade.ui.grid

import com.dornebex.mark.model_trade.viewmodel.GridPlaceScheduleViewModel

class GridPlaceScheduleDialogInitViewClosure1x5x1x1(
    private val dialog: GridPlaceScheduleDialog,
    private val model: GridPlaceScheduleViewModel,
) : () -> Unit {

    override fun invoke() {
        dialog.dismissLoading()
        // A null value counts as failure.
        if (model.createGridSuccess.value == true) {
            dialog.startPendingRotate()
            model.getPlanInfo()
        } else {
            dialog.updateToFailed()
        }
    }
}
