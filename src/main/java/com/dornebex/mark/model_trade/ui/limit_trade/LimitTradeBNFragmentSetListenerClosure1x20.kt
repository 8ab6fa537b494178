/*
 * Focus handler for the total input. Gaining focus draws the bg_hollow_blue4 background, shows
 * tvAmountScope and binds the shared main keyboard to the total EditText.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentTradeLimitBBinding
import unnamed.visible

internal class LimitTradeBNFragmentSetListenerClosure1x20(
    private val binding: FragmentTradeLimitBBinding
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) {
            binding.ametTotal.setBackgroundResource(R.drawable.bg_hollow_blue4)
            binding.tvAmountScope.visible()
            binding.mainKeyboard.setEditText(binding.ametTotal.getMarkEditText().getEditText())
            binding.mainKeyboard.visible()
        } else {
            // Only the background is reset here, and tvAmountScope is left as it is.
            binding.ametTotal.setBackgroundResource(R.drawable.bg_f7f7f7_4)
        }
    }
}
