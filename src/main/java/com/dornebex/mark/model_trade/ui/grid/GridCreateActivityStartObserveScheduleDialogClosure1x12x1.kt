/*
 * Schedule-dialog listener that finishes the activity on timeout; done and pendingCancel do
 * nothing.
 */
package com.dornebex.mark.model_trade.ui.grid

class GridCreateActivityStartObserveScheduleDialogClosure1x12x1(private val owner: GridCreateActivity) :
    GridPlaceScheduleDialog.OperationListener {
    override fun done() {

    }

    override fun timeoutDone() {
        owner.finish()
    }

    override fun pendingCancel() {
    }
}
