/*
 * Focus-change callback for the amount input: gaining focus shows the custom keyboard, points it
 * at the amount field's EditText and shows the keyboard-height view.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogOkxModifyOrderBinding
import app.resource.ResourceUtil
import unnamed.visible

class OKXModifyOrderDialogSetListenerClosure1x4(
    private val binding: DialogOkxModifyOrderBinding,
    private val dialog: OKXModifyOrderDialog
) : (Boolean) -> Unit {

    override fun invoke(hasFocus: Boolean) {
        // Keyboard setup runs whatever the error flag says; only the background depends on it.
        if (hasFocus) {
            binding.keyboard.visible()
            binding.keyboard.setEditText(binding.etAmount.getEditText())

            binding.viewKeyboardHeight.visible()
        }
        // While dialog.isAmountEditError is true, the current background is left as is, both when
        // focus is gained and when it is lost.
        if (!dialog.isAmountEditError) {
            if (hasFocus) {
                binding.etAmount.setBackground(ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4))
            } else {
                binding.etAmount.setBackground(ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4))
            }
        }
    }
}
