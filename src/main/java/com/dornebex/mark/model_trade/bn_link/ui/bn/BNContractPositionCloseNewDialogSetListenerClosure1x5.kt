/*
 * Handles focus changes of the amount field in the position-close dialog. Focus highlights the
 * field and points the custom keyboard at its editor, and blur restores the plain background;
 * unlike the price handler, it leaves the order type unchanged.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogBnContractPositionCloseBinding
import unnamed.visible

class BNContractPositionCloseNewDialogSetListenerClosure1x5(private val binding: DialogBnContractPositionCloseBinding) :
    (Boolean) -> Unit {
    override fun invoke(focus: Boolean) {
        if (focus) {
            binding.etAmount.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
            binding.keyboard.visible()
            binding.keyboard.setEditText(binding.etAmount.getEditText())
            binding.viewKeyboardHeight.visible()
        } else {
            binding.etAmount.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
        }
    }
}
