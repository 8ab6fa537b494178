/*
 * Applies a take-profit type chosen in the popup: a non-null pick updates the fragment's type and
 * name, the label, and the profit price.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.LayoutOkPositionSetStopPartialBinding
import com.dornebex.mark.model_trade.model.SelectItemBean
import unnamed.enable

class StopProfitTypeSelectCallback(
    private val fragment: OKSetStopPositionPartialFragment,
    private val binding: LayoutOkPositionSetStopPartialBinding
) : (SelectItemBean?, Boolean) -> Unit {
    override fun invoke(bean: SelectItemBean?, dismissed: Boolean) {
        bean?.let {
            fragment.stopProfitType = bean.type
            Applanga.r(binding.tvStopProfitType, bean.name)
            fragment.stopProfitTypeStr = bean.name
            fragment.setProfitPrice("profit")
        }
        // Checked even for a null bean, so closing without a choice still re-enables the view.
        if (dismissed) binding.tvStopProfitType.enable()
    }
}
