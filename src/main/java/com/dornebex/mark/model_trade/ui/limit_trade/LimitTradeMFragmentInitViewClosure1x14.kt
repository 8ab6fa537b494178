/*
 * Focus listener for the price field. On focus the field gets the highlighted background, and the
 * shared custom keyboard is bound to its edit text and shown.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentTradeLimitMBinding
import unnamed.visible

/**
 * 设置价格输入框软键盘的显隐
 */
class LimitTradeMFragmentInitViewClosure1x14(private val binding: FragmentTradeLimitMBinding) :
    (Boolean) -> Unit {
    override fun invoke(isFocused: Boolean) {
        if (isFocused) {
            binding.ametPrice.setBackgroundResource(R.drawable.bg_hollow_blue4)
            binding.mainKeyboard.setEditText(binding.ametPrice.editText)
            binding.mainKeyboard.visible()
        } else {
            // Losing focus only restores the plain background; the keyboard is left as it is.
            binding.ametPrice.setBackgroundResource(R.drawable.bg_f7f7f7_4)
        }
    }
}
