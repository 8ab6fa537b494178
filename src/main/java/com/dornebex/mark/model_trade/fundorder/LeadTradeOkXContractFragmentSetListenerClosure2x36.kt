/*
 * Focus listener for the stop-profit input. On focus it gives the field the blue outline and
 * routes the custom keyboard into its inner EditText. On blur it only restores the grey background
 * and leaves the keyboard showing.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxContractBinding
import unnamed.visible

class LeadTradeOkXContractFragmentSetListenerClosure2x36(val binding: FragmentLeadTradeOkxContractBinding) : Function1<Boolean, Unit> {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus){
            binding.ametStopProfit.setBGResource(R.drawable.bg_hollow_blue4)
            binding.keyboard.setEditText(binding.ametStopProfit.markEditText.editText)
            binding.keyboard.visible()
        }else{
            binding.ametStopProfit.setBGResource(R.drawable.bg_f7f7f7_4)
        }
    }


}
