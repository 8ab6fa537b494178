/*
 * Click handler for the take-profit trigger-type label. It disables the label and shows the shared
 * type window with the current stopProfitType preselected. A selected type updates the fragment's
 * code and display name, relabels the view and reruns the profit price calculation.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.LayoutBnPositionSetStopPartialBinding
import com.dornebex.mark.widget.MediumTextView

import unnamed.disable
import unnamed.enable

class BNSetStopPositionPartialFragmentSetListenerClosure1x7(private val binding: LayoutBnPositionSetStopPartialBinding,
  private val fragment: BNSetStopPositionPartialFragment) : (MediumTextView) -> Unit {
  override fun invoke(it: MediumTextView) {

    binding.tvStopProfitType.disable()
    var stopProfitTypeIndex = 0
    // Falls back to index 0 when stopProfitType matches nothing in stopTypeData.
    fragment.stopTypeData.forEachIndexed { index, it ->
      if (it.type == fragment.stopProfitType) {
        stopProfitTypeIndex = index
      }
    }
    BNContractSelectTypeWindow().showWindow(fragment.mActivity, fragment.binding.tvStopProfitType, fragment.binding.tvStopProfitType.width,
      fragment.stopTypeData, stopProfitTypeIndex) { type, isCancel ->
      if (type != null) {
        fragment.stopProfitType = type.type
        Applanga.r(binding.tvStopProfitType, type.name)
        fragment.stopProfitTypeStr = type.name
        fragment.setProfitPrice("profit")
      }
      if (isCancel) binding.tvStopProfitType.enable()
    }
  }
}
