/*
 * Click handler for the stop-profit type selector. It disables tvStopProfitType and shows a
 * BNContractSelectTypeWindow with the dialog's stopTypeData. A non-null choice sets
 * stopProfitType, the label text and stopProfitTypeStr, then calls setProfitPrice("profit"). The
 * selector is re-enabled only when the callback's Boolean is true.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractSelectTypeWindow
import com.dornebex.mark.model_trade.databinding.DialogOkxModifyOrderBinding
import com.dornebex.mark.widget.MediumTextView
import unnamed.disable
import unnamed.enable

class OKXModifyOrderDialogSetListenerClosure1x8(
    private val binding: DialogOkxModifyOrderBinding,
    private val dialog: OKXModifyOrderDialog
) :
    (MediumTextView) -> Unit {
    override fun invoke(it: MediumTextView) {

        binding.tvStopProfitType.disable()
        // 0 when the "mark" type is currently selected, otherwise 1
        val changeExplain = if (dialog.stopProfitType != "mark") 1 else 0
        // The window is anchored to the dialog binding's tvStopProfitType and takes its current
        // width, while the label and enable state go through the binding passed to this class.
        BNContractSelectTypeWindow().showWindow(
            dialog.mActivity,
            dialog.binding.tvStopProfitType,
            dialog.binding.tvStopProfitType.width,
            dialog.stopTypeData,
            changeExplain
        )
        { it, changeExplainLocal ->
            it?.let {
                dialog.stopProfitType = it.type
                Applanga.r(binding.tvStopProfitType, it.name)
                dialog.stopProfitTypeStr = it.name
                dialog.setProfitPrice("profit")
            }
            // A false flag leaves the selector disabled after the window reports back.
            if (changeExplainLocal) {
                binding.tvStopProfitType.enable()
            }
        }
    }

}
