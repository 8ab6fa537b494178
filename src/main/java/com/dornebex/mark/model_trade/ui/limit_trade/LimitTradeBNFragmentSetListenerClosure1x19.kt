/*
 * Focus handler for the amount input. Gaining focus draws the bg_hollow_blue4 background, shows
 * tvAmountScope and points the shared main keyboard at the amount EditText before showing it.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentTradeLimitBBinding
import unnamed.gone
import unnamed.visible

internal class LimitTradeBNFragmentSetListenerClosure1x19(
    private val binding: FragmentTradeLimitBBinding
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) {
            binding.ametAmount.setBackgroundResource(R.drawable.bg_hollow_blue4)
            binding.tvAmountScope.visible()
            binding.mainKeyboard.setEditText(binding.ametAmount.getMarkEditText().getEditText())
            binding.mainKeyboard.visible()
        } else {
            binding.ametAmount.setBackgroundResource(R.drawable.bg_f7f7f7_4)
            // Unlike the price handler, losing focus here also hides tvAmountScope along with
            // resetting the background.
            binding.tvAmountScope.gone()
        }
    }
}
