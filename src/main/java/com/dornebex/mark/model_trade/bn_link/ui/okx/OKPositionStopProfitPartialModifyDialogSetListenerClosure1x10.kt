/*
 * Focus listener for the stop-loss price field etLossPrice. Gaining focus attaches the on-screen
 * keyboard to its edit text and shows the keyboard and its spacer. The background switches between
 * a blue outline and a grey fill.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogOkPartialPositionStopProfitModifyBinding
import unnamed.visible

//止损
class OKPositionStopProfitPartialModifyDialogSetListenerClosure1x10(private val binding: DialogOkPartialPositionStopProfitModifyBinding, private val dialog: OKPositionStopProfitPartialModifyDialog) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) {
            //止损价格
            binding.keyboard.visible()
            binding.keyboard.setEditText(binding.etLossPrice.editText)
            binding.viewKeyboardHeight.visible()
            // Skipped while dialog.isLossError is set, so focus changes here leave the error
            // styling alone.
            if (!dialog.isLossError) {
                binding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
            }
        } else {
            if (!dialog.isLossError) {
                binding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
            }
        }
    }
}
