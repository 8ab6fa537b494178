/*
 * Focus-change callback for the price input of the modify-order dialog. Gaining focus shows the
 * custom keyboard, binds it to the price field's inner EditText and reveals the keyboard-height
 * view. The field's background switches to bg_hollow_blue4 while focused and to bg_f7f7f7_4
 * otherwise.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogOkxModifyOrderBinding
import app.resource.ResourceUtil
import unnamed.visible

class OKXModifyOrderDialogSetListenerClosure1x2(val binding: DialogOkxModifyOrderBinding) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) {
            binding.keyboard.visible()
            binding.keyboard.setEditText(binding.etPrice.getEditText())

            binding.viewKeyboardHeight.visible()
            binding.etPrice.setBackground(ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4))
        } else {
            binding.etPrice.setBackground(ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4))
        }
    }
}
