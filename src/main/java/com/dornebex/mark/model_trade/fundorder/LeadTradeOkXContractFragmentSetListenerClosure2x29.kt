/*
 * Focus listener for the amount input. It works like the price listener but makes no getLimit
 * call. On focus it highlights the field, binds and shows the custom keyboard, and recolours the
 * tail text. On blur it hides the amount-range hint and restores both the background and the tail
 * colour.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxContractBinding
import app.resource.ResourceUtil
import unnamed.inVisible
import unnamed.visible

class LeadTradeOkXContractFragmentSetListenerClosure2x29(val binding: FragmentLeadTradeOkxContractBinding) : Function1<Boolean, Unit> {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus){
            binding.inputAmount.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
            binding.keyboard.setEditText(binding.inputAmount.editText)
            binding.keyboard.visible()
            // The tail label switches between two colour resources, one while editing and one at
            // rest.
            binding.inputAmount.markEditText.addTailTextView.setTextColor(ResourceUtil.getColor(R.color.textColor_c6c8c9))
        }else{
            binding.tvAmountScope.inVisible()
            binding.inputAmount.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
            binding.inputAmount.markEditText.addTailTextView.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
        }
    }
}
