/*
 * Click handler for the stop-loss type label. It finds the position of the current stopLossType in
 * the view model's stopTypeData and opens a selection popup anchored to that label at the label's
 * width. Any picked item is written back into the fragment before setProfitPrice runs with "loss".
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractSelectTypeWindow
import com.dornebex.mark.model_trade.databinding.LayoutOkPositionSetStopAllBinding
import com.dornebex.mark.model_trade.model.SelectItemBean
import com.dornebex.mark.widget.MediumTextView
import unnamed.disable
import unnamed.enable

/**
 * Opens the stop-loss type picker and applies the chosen type.
 */
class OKSetStopPositionAllFragmentSetListenerClosure1x12(private val binding: LayoutOkPositionSetStopAllBinding, private val fragment: OKSetStopPositionAllFragment) : (MediumTextView) -> Unit {
    override fun invoke(it: MediumTextView) {
        // The label stays disabled until the popup's callback reports isDismiss.
        binding.tvStopLossType.disable()
        val rawValue = fragment.mViewModel!!.stopTypeData
        var defPosition = 0
        // return@forEachIndexed only ends the current iteration, so the last matching index wins;
        // with no match the popup opens at index 0.
        rawValue.forEachIndexed { index, selectItemBean ->
            if (selectItemBean.type == fragment.stopLossType) {
                defPosition = index
                return@forEachIndexed
            }
        }
        BNContractSelectTypeWindow().showWindow(fragment.mActivity, fragment.binding.tvStopLossType, fragment.binding.tvStopLossType.width, rawValue, defPosition) { data: SelectItemBean?, isDismiss: Boolean ->
            data?.let {
                fragment.stopLossType = it.type
                Applanga.r(binding.tvStopLossType, it.name)
                fragment.stopLossTypeStr = it.name
                fragment.setProfitPrice("loss")
            }
            // A callback with null data still re-enables the label once the popup is dismissed.
            if (isDismiss)   binding.tvStopLossType.enable()
        }
    }
}
