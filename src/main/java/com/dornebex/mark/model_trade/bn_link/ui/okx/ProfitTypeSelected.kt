/*
 * Callback for the take-profit type selection window. A non-null item sets stopProfitType and
 * stopProfitTypeStr, is shown on tvStopProfitType and triggers setProfitPrice("profit"). Dismissal
 * re-enables the selector that was disabled when the window opened.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.DialogOkPartialPositionStopProfitModifyBinding
import com.dornebex.mark.model_trade.model.SelectItemBean
import unnamed.enable

class ProfitTypeSelected(private val dialog: OKPositionStopProfitPartialModifyDialog, private val binding: DialogOkPartialPositionStopProfitModifyBinding) : (SelectItemBean?, Boolean) -> Unit {
    override fun invoke(item: SelectItemBean?, dismissed: Boolean) {
        // A null item leaves the current type and text unchanged.
        item?.let {
            dialog.stopProfitType = it.type
            Applanga.r(binding.tvStopProfitType, item.name)
            dialog.stopProfitTypeStr = item.name
            dialog.setProfitPrice("profit")
        }
        // re-enable the type selector once the window is closed
        if (dismissed) {
            binding.tvStopProfitType.enable()
        }
    }
}
