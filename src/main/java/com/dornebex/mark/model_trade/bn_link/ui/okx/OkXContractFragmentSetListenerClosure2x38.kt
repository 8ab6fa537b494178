/*
 * Handles focus changes for ametStopProfit. Focus gives it the blue outline and attaches and shows
 * the shared keyboard. Blur only restores the grey background and does not refresh limits.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityOkxContractBinding
import unnamed.visible

class OkXContractFragmentSetListenerClosure2x38(
    private val binding: ActivityOkxContractBinding,
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) {
            binding.ametStopProfit.setBGResource(R.drawable.bg_hollow_blue4)
            binding.keyboard.setEditText(binding.ametStopProfit.markEditText.editText)
            binding.keyboard.visible()
        } else {
            binding.ametStopProfit.setBGResource(R.drawable.bg_f7f7f7_4)
        }
    }
}
