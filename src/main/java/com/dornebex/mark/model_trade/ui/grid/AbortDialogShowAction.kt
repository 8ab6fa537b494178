/*
 * Action that hides the full-screen loading and then opens the abort dialog. It only does so when
 * the placed view model already holds a summary. The dialog is built from the current plan data
 * and that summary, stored on the fragment and shown through the child fragment manager.
 */
package com.dornebex.mark.model_trade.ui.grid

import com.dornebex.mark.model_trade.viewmodel.GridDetailViewModel

class AbortDialogShowAction(
    private val fragment: GridPlacedFragment,
    private val viewModel: GridDetailViewModel,
    private val isSupport: Boolean?,
) : () -> Unit {

    override fun invoke() {
        fragment.dismissFullScreenLoading()
        val triggerPrice = fragment.placedViewModel?.gridDetailHoldData?.value?.summary
        if (triggerPrice != null) {
            fragment.abortDialog = GridAbortDialog(
                viewModel.gridPlanData.value,
                triggerPrice,
                isSupport!!,
                object : GridAbortDialog.OperationListener {
                    override fun stopNow(type: String) {
                        fragment.showLoading()
                        // Loading stays on screen until the abort request calls back, and that
                        // callback hides it.
                        fragment.placedViewModel?.abortGridPlan(type) {
                            fragment.dismissLoading()
                        }
                    }
                }
            )
            fragment.abortDialog?.showDialog(fragment.childFragmentManager)
        }
    }
}
