package com.dornebex.mark.model_trade.fundorder

import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeBnContractBinding
import unnamed.inVisible
import unnamed.visible

class LeadTradeBNContractFragmentSetListenerClosure2x30(private val binding: FragmentLeadTradeBnContractBinding) :
    (Boolean) -> Unit {

    /**
     * Hides the price scope hint on focus and shows it again on blur. Focus gets the blue outline
     * and binds the custom keyboard to the price field; blur restores the grey background and
     * leaves the keyboard visible.
     */
    override fun invoke(focus: Boolean) {
        if (focus) {
            inVisible(binding.tvPriceScope)
            binding.inputPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
            binding.keyboard.setEditText(binding.inputPrice.editText)
            visible(binding.keyboard)
        } else {
            visible(binding.tvPriceScope)
            binding.inputPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
        }
    }
}
