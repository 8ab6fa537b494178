/*
 * Click handler for the stop-loss type selector of the modify-order dialog. It disables the
 * selector and opens a BNContractSelectTypeWindow anchored to tvStopLossType, given its width and
 * the dialog's stopTypeData. The window's callback copies the chosen item's type and name into the
 * dialog, updates the label, and then calls setProfitPrice("loss"). The selector is enabled again
 * only when the callback's Boolean is true.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractSelectTypeWindow
import com.dornebex.mark.model_trade.databinding.DialogOkxModifyOrderBinding
import com.dornebex.mark.widget.MediumTextView
import unnamed.disable
import unnamed.enable

class OKXModifyOrderDialogSetListenerClosure1x11(
    private val binding: DialogOkxModifyOrderBinding,
    private val dialog: OKXModifyOrderDialog
) :
    (MediumTextView) -> Unit {
    override fun invoke(it: MediumTextView) {

        // The selector stays disabled until the window's callback passes true, so taps in between
        // do nothing.
        binding.tvStopLossType.disable()
        // 0 when the "mark" type is currently selected, otherwise 1
        val changeExplain = if (dialog.stopLossType != "mark") 1 else 0
        BNContractSelectTypeWindow().showWindow(
            dialog.mActivity,
            dialog.binding.tvStopLossType,
            dialog.binding.tvStopLossType.width,
            dialog.stopTypeData,
            changeExplain
        )
        { it, changeExplainLocal ->
            it?.let {
                // A null selection skips this block, keeping the previous type, label and stored
                // name.
                dialog.stopLossType = it.type
                Applanga.r(binding.tvStopLossType, it.name)
                dialog.stopLossTypeStr = it.name
                dialog.setProfitPrice("loss")
            }
            // When the flag is false the selector is left disabled.
            if (changeExplainLocal) {
                binding.tvStopLossType.enable()
            }
        }
    }

}
