/*
 * Click handler for the take-profit type selector, mirroring the stop-loss one. It disables
 * tvStopProfitType, locates the current stopProfitType in dialog.stopTypeData, and opens a
 * BNContractSelectTypeWindow. Its ProfitTypeSelected callback stores the pick and re-enables the
 * selector.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractSelectTypeWindow
import com.dornebex.mark.model_trade.databinding.DialogOkPartialPositionStopProfitModifyBinding
import com.dornebex.mark.widget.MediumTextView
import unnamed.disable

//止盈订单类型
class OKPositionStopProfitPartialModifyDialogSetListenerClosure1x6(private val binding: DialogOkPartialPositionStopProfitModifyBinding, private val dialog: OKPositionStopProfitPartialModifyDialog) : (MediumTextView) -> Unit {
    override fun invoke(it: MediumTextView) {
        binding.tvStopProfitType.disable()
        val list = dialog.stopTypeData
        // Stays 0 when stopProfitType is not in the list. If several entries match, the last one
        // wins.
        var select = 0
        list.forEachIndexed { index, statusBean ->
            if (statusBean.type == dialog.stopProfitType) {
                select = index
            }
        }
        val pw = BNContractSelectTypeWindow()
        pw.showWindow(dialog.mActivity, dialog.binding.tvStopProfitType,
            dialog.binding.tvStopProfitType.width, dialog.stopTypeData, select, ProfitTypeSelected(dialog, binding))
    }
}
