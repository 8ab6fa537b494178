/*
 * Focus listener for the amount field. Focus highlights the field, shows tvAmountScope, and binds
 * the shared keyboard to the field's inner edit text before showing the keyboard.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentTradeLimitMBinding
import unnamed.gone
import unnamed.visible

/**
 * 设置数量输入框软键盘的显隐
 */
class LimitTradeMFragmentInitViewClosure1x15(private val binding: FragmentTradeLimitMBinding) :
    (Boolean) -> Unit {
    override fun invoke(isFocused: Boolean) {
        if (isFocused) {
            binding.ametAmount.setBackgroundResource(R.drawable.bg_hollow_blue4)
            binding.tvAmountScope.visible()
            binding.mainKeyboard.setEditText(binding.ametAmount.markEditText.editText)
            binding.mainKeyboard.visible()
        } else {
            // On blur the plain background returns and tvAmountScope is hidden; the keyboard is
            // left untouched.
            binding.ametAmount.setBackgroundResource(R.drawable.bg_f7f7f7_4)
            binding.tvAmountScope.gone()
        }
    }
}
