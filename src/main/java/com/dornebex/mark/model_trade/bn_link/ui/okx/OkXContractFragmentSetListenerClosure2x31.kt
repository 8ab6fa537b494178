/*
 * Handles focus changes for the amount input, like the price handler but without calling getLimit
 * on blur. Focus outlines the field, sends the shared keyboard to it and shows it. Blur hides
 * tvAmountScope and restores the grey background.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityOkxContractBinding
import unnamed.inVisible
import unnamed.visible

class OkXContractFragmentSetListenerClosure2x31(
    private val binding: ActivityOkxContractBinding,
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) {
            binding.inputAmount.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
            binding.keyboard.setEditText(binding.inputAmount.editText)
            binding.keyboard.visible()
            // The tail text after the number uses the lighter c6c8c9 colour while focused and
            // switches back to 1c2526 on blur.
            binding.inputAmount.markEditText.addTailTextView.setTextColor(ResourceUtil.getColor(R.color.textColor_c6c8c9))
        } else {
            binding.tvAmountScope.inVisible()
            binding.inputAmount.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
            binding.inputAmount.markEditText.addTailTextView.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
        }
    }
}
