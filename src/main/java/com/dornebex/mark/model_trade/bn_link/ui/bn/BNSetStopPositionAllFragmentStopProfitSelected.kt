/*
 * Applies a picked take-profit type. It stores the type and name on the fragment, shows the name
 * and recalculates through setProfitPrice("profit"). A call with a null selection and dismiss true
 * only re-enables the view, while one with dismiss false keeps it disabled.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.LayoutBnPositionSetStopAllBinding
import com.dornebex.mark.model_trade.model.SelectItemBean

import unnamed.enable

//  profit selected
class BNSetStopPositionAllFragmentStopProfitSelected(
    val fragment: BNSetStopPositionAllFragment,
    val binding: LayoutBnPositionSetStopAllBinding
) : (SelectItemBean?, Boolean) -> Unit {
    override fun invoke(selected: SelectItemBean?, dismiss: Boolean) {
        if (selected != null) {
            fragment.stopProfitType = selected.type
            Applanga.r(
                binding.tvStopProfitType,
                selected.name
            )
            fragment.stopProfitTypeStr = selected.name
            fragment.setProfitPrice("profit")
        }
        if (dismiss) {
            binding.tvStopProfitType.enable()
        }
    }
}
