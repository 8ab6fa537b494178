/*
 * Focus listener for the total field. Focus highlights the field, shows tvAmountScope, and points
 * the shared keyboard at the total's inner edit text before making the keyboard visible.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentTradeLimitMBinding
import unnamed.visible

/**
 * 设置总额输入框软键盘的显隐
 */
class LimitTradeMFragmentInitViewClosure1x16(private val binding: FragmentTradeLimitMBinding) :
    (Boolean) -> Unit {
    override fun invoke(isFocused: Boolean) {
        if (isFocused) {
            binding.ametTotal.setBackgroundResource(R.drawable.bg_hollow_blue4)
            binding.tvAmountScope.visible()
            binding.mainKeyboard.setEditText(binding.ametTotal.markEditText.editText)
            binding.mainKeyboard.visible()
        } else {
            // Blur only restores the plain background.
            binding.ametTotal.setBackgroundResource(R.drawable.bg_f7f7f7_4)
        }
    }
}
