/*
 * Applies a stop-loss type chosen in the popup: a non-null pick updates the fragment's type and
 * name, the label, and the loss price.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.LayoutOkPositionSetStopPartialBinding
import com.dornebex.mark.model_trade.model.SelectItemBean
import unnamed.enable

class StopLossTypeSelectCallback(
    private val fragment: OKSetStopPositionPartialFragment,
    private val binding: LayoutOkPositionSetStopPartialBinding
) : (SelectItemBean?, Boolean) -> Unit {
    override fun invoke(bean: SelectItemBean?, dismissed: Boolean) {
        bean?.let {
            fragment.stopLossType = bean.type
            Applanga.r(binding.tvStopLossType, bean.name)
            fragment.stopLossTypeStr = bean.name
            fragment.setProfitPrice("loss")
        }
        // Checked even for a null bean, so closing without a choice still re-enables the view.
        if (dismissed) binding.tvStopLossType.enable()
    }
}
