/*
 * Focus listener for the take-profit order price field inputProfitPriceType. Gaining focus shows
 * the keyboard and spacer, binds the keyboard to the field and outlines it in blue. Losing focus
 * restores the grey background.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogOkPartialPositionStopProfitModifyBinding
import unnamed.visible

class OKPositionStopProfitPartialModifyDialogSetListenerClosure1x7(private val binding: DialogOkPartialPositionStopProfitModifyBinding) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) {
            //止盈委托价格
            binding.keyboard.visible()
            // No error flag is consulted, so the background changes on every focus change.
            binding.keyboard.setEditText(binding.inputProfitPriceType.editText)
            binding.viewKeyboardHeight.visible()
            binding.inputProfitPriceType.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
        } else {
            binding.inputProfitPriceType.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
        }
    }
}
