/*
 * Focus listener for the stop-loss order price field inputLossPriceType. On focus it binds and
 * shows the on-screen keyboard and its spacer and outlines the field in blue. On losing focus it
 * restores the grey background.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogOkPartialPositionStopProfitModifyBinding
import unnamed.visible

class OKPositionStopProfitPartialModifyDialogSetListenerClosure1x14(private val binding: DialogOkPartialPositionStopProfitModifyBinding) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) {
            //止损委托价格
            binding.keyboard.visible()
            // Unlike the stop-loss price listener, no error flag is checked here.
            binding.keyboard.setEditText(binding.inputLossPriceType.editText)
            binding.viewKeyboardHeight.visible()
            binding.inputLossPriceType.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
        } else {
            binding.inputLossPriceType.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
        }
    }
}
