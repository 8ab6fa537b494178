/*
 * Click handler for the take-profit type: it disables that view and finds the index of the
 * fragment's current stopProfitType among the options. It then opens a selection window at that
 * index, and the result goes to BNSetStopPositionAllFragmentStopProfitSelected.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.dornebex.mark.model_trade.databinding.LayoutBnPositionSetStopAllBinding
import com.dornebex.mark.widget.MediumTextView

import unnamed.disable

//类型 click
class BNSetStopPositionAllFragmentSetListenerClosure1x7(
    val binding: LayoutBnPositionSetStopAllBinding,
    val fragment: BNSetStopPositionAllFragment
) : (MediumTextView) -> Unit {
    override fun invoke(it: MediumTextView) {
        binding.tvStopProfitType.disable()
        // Falls back to the first option when nothing matches; with duplicates, the last match is
        // chosen.
        var selectPosition = 0
        val list = fragment.stopTypeData
        list.forEachIndexed { index, selectItemBean ->
            if (selectItemBean.type == fragment.stopProfitType) {
                selectPosition = index
            }
        }
        BNContractSelectTypeWindow().showWindow(
            fragment.mActivity,
            fragment.binding.tvStopProfitType,
            fragment.binding.tvStopProfitType.width,
            fragment.stopTypeData,
            selectPosition,
            BNSetStopPositionAllFragmentStopProfitSelected(fragment, binding)
        )
    }
}
