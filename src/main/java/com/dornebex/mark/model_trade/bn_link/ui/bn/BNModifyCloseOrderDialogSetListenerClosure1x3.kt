/*
 * Handles focus changes on the price field of the modify-close dialog: gaining focus highlights
 * the field and shows the shared keyboard bound to it, and losing focus restores the plain
 * background.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogBnModifyCloseDialogBinding
import app.resource.ResourceUtil
import unnamed.visible

/**
 * Focus handler for the price input: highlights it and attaches the keyboard while focused.
 */
class BNModifyCloseOrderDialogSetListenerClosure1x3(
    private val binding: DialogBnModifyCloseDialogBinding
) : (Boolean) -> Unit {

    override fun invoke(focus: Boolean) {
        if (focus) {
            binding.etPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
            binding.keyboard.visible()
            // Rebinds the shared keyboard to price; the amount handler rebinds the same keyboard
            // to its own field.
            binding.keyboard.setEditText(binding.etPrice.editText)
            binding.viewKeyboardHeight.visible()
        } else {
            // Nothing here hides the keyboard, so it stays shown after focus leaves.
            binding.etPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
        }
    }

}
