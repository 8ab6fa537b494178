/*
 * Invoked with the stop-loss type label. It opens a type picker under that label, preselects the
 * dialog's current stopLossType, and passes the pick to StopLossTypeSelectListener.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractSelectTypeWindow
import com.dornebex.mark.model_trade.databinding.DialogOkAllPositionStopProfitModifyBinding
import com.dornebex.mark.widget.MediumTextView
import unnamed.disable

class OKPositionStopProfitAllModifyDialogSetListenerClosure1x9(
    private val binding: DialogOkAllPositionStopProfitModifyBinding,
    private val dialog: OKPositionStopProfitAllModifyDialog
) : Function1<MediumTextView, Unit> {

    override fun invoke(it: MediumTextView) {
        // The label stays disabled until StopLossTypeSelectListener gets dismiss true, which
        // blocks a second picker opening on top.
        binding.tvStopLossType.disable()
        var selectIndex = 0
        // Fetched once and reused for both the index search and the picker list.
        val stopTypeData = dialog.mViewModel!!.stopTypeData
        // Ends at the last entry whose type matches stopLossType, or stays 0 if none matches.
        stopTypeData.forEachIndexed { index, bean ->
            if (bean.type == dialog.stopLossType) {
                selectIndex = index
            }
        }
        BNContractSelectTypeWindow().showWindow(
            dialog.mActivity, dialog.binding.tvStopLossType,
            dialog.binding.tvStopLossType.width,
            stopTypeData, selectIndex, StopLossTypeSelectListener(dialog, binding)
        )
    }
}
