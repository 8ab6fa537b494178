/*
 * Handles focus changes for the price input. On focus it outlines the field in blue, points the
 * shared custom keyboard at its edit text and shows the keyboard. On losing focus it hides
 * tvPriceScope, restores the grey background and calls fragment.getLimit, so limits follow the
 * entered price.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityOkxContractBinding
import unnamed.inVisible
import unnamed.visible

class OkXContractFragmentSetListenerClosure2x29(
    private val binding: ActivityOkxContractBinding,
    private val fragment: OkXContractFragment,
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) {
            binding.inputPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
            binding.keyboard.setEditText(binding.inputPrice.editText)
            binding.keyboard.visible()
        } else {
            binding.tvPriceScope.inVisible()
            binding.inputPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
            fragment.getLimit()
        }
    }
}
