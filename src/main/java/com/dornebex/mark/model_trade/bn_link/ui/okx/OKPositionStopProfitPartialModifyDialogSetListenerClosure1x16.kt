/*
 * Focus listener for the quantity field inputAmount. The keyboard and spacer appear at once. After
 * 200 ms the scroll view moves down, the keyboard is bound to the field and the blue outline is
 * applied. Losing focus restores the grey background.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogOkPartialPositionStopProfitModifyBinding
import unnamed.visible

//数量
class OKPositionStopProfitPartialModifyDialogSetListenerClosure1x16(private val binding: DialogOkPartialPositionStopProfitModifyBinding) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) {
            binding.keyboard.visible()
            binding.viewKeyboardHeight.visible()
            binding.inputAmount.postDelayed({
                // The requested y of 1000 px is clamped by the scroll view to its maximum scroll
                // position.
                binding.scrollView.smoothScrollTo(0, 1000)
                binding.keyboard.setEditText(binding.inputAmount.editText)
                binding.inputAmount.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
            }, 200)
        } else {
            binding.inputAmount.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
        }
    }
}
