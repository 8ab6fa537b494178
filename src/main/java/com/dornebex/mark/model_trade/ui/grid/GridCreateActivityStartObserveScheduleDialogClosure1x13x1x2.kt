/*
 * Schedule-dialog listener that, once placement is done, opens the pre-plan detail screen for this
 * plan and finishes the activity; on timeout it only finishes the activity.
 */
package com.dornebex.mark.model_trade.ui.grid

import com.dornebex.mark.model_trade.model.GridPlanItemBean

class GridCreateActivityStartObserveScheduleDialogClosure1x13x1x2(
    private val owner: GridCreateActivity,
    private val planItem: GridPlanItemBean
) :
    GridPlaceScheduleDialog.OperationListener {
    override fun done() {
        owner.viewBinding
        // A null plan_id reaches the detail screen as an empty string; pendingCancel stays a
        // no-op.
        GridPrePlanDetailActivity.startActivity(
            owner,
            planItem.plan_id ?: ""
        )
        owner.finish()
    }

    override fun timeoutDone() {
        owner.finish()
    }

    override fun pendingCancel() {

    }
}
