/*
 * Focus-change callback for the profit price input. Gaining focus attaches the custom keyboard to
 * this field and shows it along with the keyboard-height view. The background then follows a
 * priority: bg_hollow_red4 whenever dialog.isProfitEditError is set, otherwise blue when focused
 * and bg_f7f7f7_4 when not.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogOkxModifyOrderBinding
import app.resource.ResourceUtil
import unnamed.visible

class OKXModifyOrderDialogSetListenerClosure1x6(
    private val binding: DialogOkxModifyOrderBinding,
    private val dialog: OKXModifyOrderDialog
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) {
            binding.keyboard.visible()
            binding.keyboard.setEditText(binding.etProfitPrice.getEditText())
            binding.viewKeyboardHeight.visible()
        }
        // The error check comes before focus, so with the error flag set and hasFocus true the
        // field still gets bg_hollow_red4.
        if (dialog.isProfitEditError) {
            binding.etProfitPrice.setBackground(ResourceUtil.getDrawable(R.drawable.bg_hollow_red4))
        } else {
            if (hasFocus) {
                binding.etProfitPrice.setBackground(ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4))
            } else {
                binding.etProfitPrice.setBackground(ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4))
            }
        }
    }
}
