/*
 * Applies a stop-profit type picked in the picker to the dialog. Once the picker reports
 * dismissal, it re-enables the type label that the stop-profit label handler disabled.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.DialogOkAllPositionStopProfitModifyBinding
import com.dornebex.mark.model_trade.model.SelectItemBean
import unnamed.enable

class StopProfitTypeSelectListener(
    private val dialog: OKPositionStopProfitAllModifyDialog,
    private val binding: DialogOkAllPositionStopProfitModifyBinding
) :
    Function2<SelectItemBean?, Boolean, Unit> {

    override fun invoke(selectData: SelectItemBean?, dismiss: Boolean) {
        // A null pick changes nothing. A real pick stores its type and name on the dialog, shows
        // the name on the label through Applanga, and calls setProfitPrice with "profit".
        if (selectData != null) {
            dialog.stopProfitType = selectData.type
            Applanga.r(binding.tvStopProfitType, selectData.name)
            dialog.stopProfitTypeStr = selectData.name
            dialog.setProfitPrice("profit")
        }
        // Also runs for a null pick, so dismissing without a choice still unlocks the label.
        if (dismiss) binding.tvStopProfitType.enable()
    }
}
