/*
 * Focus listener for the price input. On focus it highlights the field and shows the custom
 * keyboard bound to it. On blur it hides the price-range hint, restores the grey background and
 * calls the fragment's getLimit.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxContractBinding
import app.resource.ResourceUtil
import unnamed.inVisible
import unnamed.visible

class LeadTradeOkXContractFragmentSetListenerClosure2x27(val binding: FragmentLeadTradeOkxContractBinding,val fragment: LeadTradeOkXContractFragment) : Function1<Boolean, Unit> {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus){
            binding.inputPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
            // The shared keyboard is pointed at this field's EditText before it is shown, so its
            // key presses go into the price.
            binding.keyboard.setEditText(binding.inputPrice.editText)
            binding.keyboard.visible()
        }else{
            binding.tvPriceScope.inVisible()
            binding.inputPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
            fragment.getLimit()
        }
    }
}
