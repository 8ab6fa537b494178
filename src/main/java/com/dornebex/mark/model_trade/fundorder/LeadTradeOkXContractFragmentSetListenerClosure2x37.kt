/*
 * Focus listener for the stop-loss input. On focus it gives the field the blue outline and binds
 * and shows the custom keyboard. On blur it only restores the grey background and does not hide
 * the keyboard.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxContractBinding
import unnamed.visible

class LeadTradeOkXContractFragmentSetListenerClosure2x37(val binding: FragmentLeadTradeOkxContractBinding) : Function1<Boolean, Unit> {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus){
            binding.ametStopLoss.setBGResource(R.drawable.bg_hollow_blue4)
            binding.keyboard.setEditText(binding.ametStopLoss.markEditText.editText)
            binding.keyboard.visible()
        }else{
            binding.ametStopLoss.setBGResource(R.drawable.bg_f7f7f7_4)
        }
    }
}
