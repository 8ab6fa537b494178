/*
 * Opens the stop type popup under the take-profit type view, at that view's width, with the entry
 * matching the fragment's current stopProfitType preselected.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractSelectTypeWindow
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.LayoutOkPositionSetStopPartialBinding
import com.dornebex.mark.widget.MediumTextView
import unnamed.disable

class OKSetStopPositionPartialFragmentSetListenerClosure1x8(
    private val binding: LayoutOkPositionSetStopPartialBinding,
    private val fragment: OKSetStopPositionPartialFragment
) : Function1<MediumTextView, Unit> {
    override fun invoke(it: MediumTextView) {
        // Re-enabled only by StopProfitTypeSelectCallback, when the popup reports it was
        // dismissed.
        binding.tvStopProfitType.disable()
        val data =
            (fragment.mViewModel as OKXContractViewModel).stopTypeData
        // For example, if stopTypeData holds three types and the current one is the third,
        // selectPosition becomes 2; with no match it stays 0.
        var selectPosition = 0
        data.withIndex()
            .forEach { if (it.value.type == fragment.stopProfitType) selectPosition = it.index }
        BNContractSelectTypeWindow().showWindow(
            fragment.mActivity,
            fragment.binding.tvStopProfitType,
            fragment.binding.tvStopProfitType.width,
            (fragment.mViewModel as OKXContractViewModel).stopTypeData,
            selectPosition, StopProfitTypeSelectCallback(fragment, binding)
        )
    }
}
