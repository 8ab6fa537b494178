/*
 * Focus listener for the take-profit price field etProfitPrice. On focus the keyboard is bound to
 * its edit text before being shown with its spacer. The field's background switches between a blue
 * outline and a grey fill unless dialog.isProfitError is set.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogOkPartialPositionStopProfitModifyBinding
import unnamed.visible

//止盈价格
class OKPositionStopProfitPartialModifyDialogSetListenerClosure1x4(private val binding: DialogOkPartialPositionStopProfitModifyBinding, private val dialog: OKPositionStopProfitPartialModifyDialog) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) {
            binding.keyboard.setEditText(binding.etProfitPrice.editText)
            binding.keyboard.visible()
            binding.viewKeyboardHeight.visible()
            // The error flag check keeps the error background in place through focus changes.
            if (!dialog.isProfitError) {
                binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
            }
        } else {
            if (!dialog.isProfitError) {
                binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
            }
        }
    }
}
