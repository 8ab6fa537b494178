/*
 * Invoked with the stop-profit type label. It opens a type picker under that label, preselects the
 * dialog's current stopProfitType, and passes the pick to StopProfitTypeSelectListener.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractSelectTypeWindow
import com.dornebex.mark.model_trade.databinding.DialogOkAllPositionStopProfitModifyBinding
import com.dornebex.mark.widget.MediumTextView
import unnamed.disable

class OKPositionStopProfitAllModifyDialogSetListenerClosure1x6(
    private val binding: DialogOkAllPositionStopProfitModifyBinding,
    private val dialog: OKPositionStopProfitAllModifyDialog
) : Function1<MediumTextView, Unit> {

    override fun invoke(it: MediumTextView) {
        // The label stays disabled until StopProfitTypeSelectListener gets dismiss true, which
        // blocks a second picker opening on top.
        binding.tvStopProfitType.disable()
        // Ends at the last entry whose type equals stopProfitType, or stays 0 if none matches. For
        // example, with types A, B, C and stopProfitType B, it ends at 1.
        var selectIndex = 0
        dialog.mViewModel!!.stopTypeData.forEachIndexed { index, bean ->
            if (bean.type == dialog.stopProfitType) {
                selectIndex = index
            }
        }
        BNContractSelectTypeWindow().showWindow(
            dialog.mActivity, dialog.binding.tvStopProfitType,
            dialog.binding.tvStopProfitType.width,
            dialog.mViewModel!!.stopTypeData, selectIndex, StopProfitTypeSelectListener(dialog, binding)
        )
    }
}
