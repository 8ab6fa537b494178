/*
 * Listener for the advanced setting dialog. Cancelling closes the dialog and resets the close
 * switch to the plan's saved closing state. Confirming shows loading and submits the take and stop
 * prices.
 */
package com.dornebex.mark.model_trade.ui.grid

import com.dornebex.mark.model_trade.model.GridPlanItemBean

class GridParametersFragmentShowAdvancedSettingDialogClosure1x1(
    private val settingDialog: GridAdvancedSettingDialog,
    private val fragment: GridParametersFragment,
    private val planBean: GridPlanItemBean,
) : GridAdvancedSettingDialog.OperationListener {

    override fun cancel() {
        settingDialog.dismiss()
        fragment.viewBinding.switchClose.isChecked = planBean.isOpenClosing
    }

    override fun confirm(takePrice: String, stopPrice: String) {
        fragment.showLoading()
        val viewModel = fragment.viewModel!!
        // The dialog stays open until this update calls back.
        viewModel.setPlanStopCondition(true, takePrice, stopPrice) {
            fragment.dismissLoading()
            settingDialog.dismiss()
        }
    }
}
