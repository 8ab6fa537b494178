/*
 * Applies a stop-loss type picked in the selection window. It stores the type and name on the
 * fragment, shows the name and recalculates through setProfitPrice("loss"). A null selection
 * changes nothing, and the view is re-enabled whenever dismiss is true.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.LayoutBnPositionSetStopAllBinding
import com.dornebex.mark.model_trade.model.SelectItemBean

import unnamed.enable

// loss  selected
class BNSetStopPositionAllFragmentStopLossSelected(
    val fragment: BNSetStopPositionAllFragment,
    val binding: LayoutBnPositionSetStopAllBinding
) : (SelectItemBean?, Boolean) -> Unit {
    override fun invoke(selected: SelectItemBean?, dismiss: Boolean) {
        if (selected != null) {
            fragment.stopLossType = selected.type
            Applanga.r(
                binding.tvStopLossType,
                selected.name
            )
            fragment.stopLossTypeStr = selected.name
            fragment.setProfitPrice("loss")
        }
        if (dismiss) {
            binding.tvStopLossType.enable()
        }
    }
}
