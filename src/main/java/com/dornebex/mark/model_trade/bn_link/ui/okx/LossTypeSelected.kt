/*
 * Callback for the stop-loss type selection window. A chosen item is copied into the dialog's
 * stopLossType and stopLossTypeStr, shown on tvStopLossType, and passed on through
 * setProfitPrice("loss"). When dismissed is true, the selector is re-enabled.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.DialogOkPartialPositionStopProfitModifyBinding
import com.dornebex.mark.model_trade.model.SelectItemBean
import unnamed.enable

class LossTypeSelected(private val dialog: OKPositionStopProfitPartialModifyDialog, private val binding: DialogOkPartialPositionStopProfitModifyBinding) : (SelectItemBean?, Boolean) -> Unit {
    override fun invoke(item: SelectItemBean?, dismissed: Boolean) {
        // A null item means nothing was picked, so the dialog's type and text stay as they were.
        item?.let {
            dialog.stopLossType = it.type
            Applanga.r(binding.tvStopLossType, item.name)
            dialog.stopLossTypeStr = item.name
            dialog.setProfitPrice("loss")
        }
        // re-enable the type selector once the window is closed
        if (dismissed) {
            binding.tvStopLossType.enable()
        }

    }
}
