/*
 * Works like the stop-loss picker, but for take-profit. The current stopProfitType is located in
 * stopTypeData and the popup opens on tvStopProfitType. A chosen item updates stopProfitType, the
 * label text and stopProfitTypeStr, and then setProfitPrice is called with "profit".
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
 * Opens the take-profit type picker and applies the chosen type.
 */
class OKSetStopPositionAllFragmentSetListenerClosure1x7(private val binding: LayoutOkPositionSetStopAllBinding, private val fragment: OKSetStopPositionAllFragment) : (MediumTextView) -> Unit {
    override fun invoke(it: MediumTextView) {
        // The label is enabled again only when the popup callback passes isDismiss as true.
        binding.tvStopProfitType.disable()
        var defPosition = 0
        // For stopTypeData [A, B] with stopProfitType equal to B's type, defPosition becomes 1; an
        // unmatched type keeps 0.
        fragment.mViewModel!!.stopTypeData.forEachIndexed { index, selectItemBean ->
            if (selectItemBean.type == fragment.stopProfitType) {
                defPosition = index
                return@forEachIndexed
            }
        }
        BNContractSelectTypeWindow().showWindow(fragment.mActivity, fragment.binding.tvStopProfitType, fragment.binding.tvStopProfitType.width, fragment.mViewModel!!.stopTypeData, defPosition) { data: SelectItemBean?, isDismiss: Boolean ->
            data?.let {
                fragment.stopProfitType = it.type
                Applanga.r(binding.tvStopProfitType, it.name)
                fragment.stopProfitTypeStr = it.name
                fragment.setProfitPrice("profit")
            }
            if (isDismiss)  binding.tvStopProfitType.enable()
        }
    }
}
