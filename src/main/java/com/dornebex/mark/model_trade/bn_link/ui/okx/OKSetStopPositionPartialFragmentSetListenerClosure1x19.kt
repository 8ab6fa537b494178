/*
 * Opens a popup list of stop types under the stop-loss type view, preselects the current type, and
 * hands the result to StopLossTypeSelectCallback.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractSelectTypeWindow
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.LayoutOkPositionSetStopPartialBinding
import com.dornebex.mark.widget.MediumTextView
import unnamed.disable

class OKSetStopPositionPartialFragmentSetListenerClosure1x19(
    private val binding: LayoutOkPositionSetStopPartialBinding,
    private val fragment: OKSetStopPositionPartialFragment
) : Function1<MediumTextView, Unit> {
    override fun invoke(it: MediumTextView) {
        // Stays disabled until StopLossTypeSelectCallback is told the popup was dismissed.
        binding.tvStopLossType.disable()
        val data =
            (fragment.mViewModel as OKXContractViewModel).stopTypeData
        // Defaults to the first entry when no type matches. With duplicate types the last match
        // wins, because the loop never stops early.
        var selectPosition = 0
        data.withIndex()
            .forEach { if (it.value.type == fragment.stopLossType) selectPosition = it.index }
        BNContractSelectTypeWindow().showWindow(
            fragment.mActivity,
            fragment.binding.tvStopLossType,
            fragment.binding.tvStopLossType.width,
            data,
            selectPosition, StopLossTypeSelectCallback(fragment, binding)
        )
    }
}
