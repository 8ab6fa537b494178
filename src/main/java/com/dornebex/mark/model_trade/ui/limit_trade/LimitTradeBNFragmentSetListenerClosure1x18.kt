/*
 * Focus handler for the price input. Gaining focus draws the bg_hollow_blue4 background, points
 * the shared main keyboard at the price EditText and shows the keyboard.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentTradeLimitBBinding
import unnamed.visible

internal class LimitTradeBNFragmentSetListenerClosure1x18(
    private val binding: FragmentTradeLimitBBinding
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) {
            binding.ametPrice.setBackgroundResource(R.drawable.bg_hollow_blue4)
            binding.mainKeyboard.setEditText(binding.ametPrice.getMarkEditText().getEditText())
            binding.mainKeyboard.visible()
        } else {
            // Losing focus only restores the bg_f7f7f7_4 background; the keyboard keeps its target
            // and visibility.
            binding.ametPrice.setBackgroundResource(R.drawable.bg_f7f7f7_4)
        }
    }
}
