/*
 * Click handler for the stop-loss type selector. It disables tvStopLossType, finds the index of
 * the current stopLossType in dialog.stopTypeData, and opens a BNContractSelectTypeWindow anchored
 * to the selector at its width. The window's LossTypeSelected callback later stores the choice and
 * re-enables the selector.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractSelectTypeWindow
import com.dornebex.mark.model_trade.databinding.DialogOkPartialPositionStopProfitModifyBinding
import com.dornebex.mark.widget.MediumTextView
import unnamed.disable

//止损订单类型
class OKPositionStopProfitPartialModifyDialogSetListenerClosure1x13(private val binding: DialogOkPartialPositionStopProfitModifyBinding, private val dialog: OKPositionStopProfitPartialModifyDialog) : (MediumTextView) -> Unit {
    override fun invoke(it: MediumTextView) {
        binding.tvStopLossType.disable()
        val list = dialog.stopTypeData
        // Stays 0 when no entry matches. If several entries share the type, the last match wins.
        var select = 0
        list.forEachIndexed { index, statusBean ->
            if (statusBean.type == dialog.stopLossType) {
                select = index
            }
        }

        val pw = BNContractSelectTypeWindow()
        pw.showWindow(dialog.mActivity, dialog.binding.tvStopLossType,
            dialog.binding.tvStopLossType.width, list, select, LossTypeSelected(dialog, binding))
    }
}
