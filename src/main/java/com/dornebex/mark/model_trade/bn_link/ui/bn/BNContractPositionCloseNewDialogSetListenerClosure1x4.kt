/*
 * Handles focus changes of the price field in the position-close dialog. Gaining focus highlights
 * the field, attaches the custom keyboard to its editor and switches the order type to LIMIT;
 * losing focus only restores the plain background.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogBnContractPositionCloseBinding
import unnamed.visible

class BNContractPositionCloseNewDialogSetListenerClosure1x4(
    private val binding: DialogBnContractPositionCloseBinding,
    private val dialog: BNContractPositionCloseNewDialog
) : (Boolean) -> Unit {
    override fun invoke(focus: Boolean) {
        if (focus) {
            binding.etPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
            binding.keyboard.visible()
            binding.keyboard.setEditText(binding.etPrice.getEditText())
            binding.viewKeyboardHeight.visible()
            // The type is set before setPriceType so that the dialog redraws in limit mode.
            dialog.type = "LIMIT"
            dialog.setPriceType()
        } else {
            binding.etPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
        }
    }
}
