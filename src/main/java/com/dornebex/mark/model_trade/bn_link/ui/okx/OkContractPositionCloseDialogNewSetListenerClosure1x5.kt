/*
 * A focus-change handler for the amount field of the position-close dialog. On focus it highlights
 * the field and binds and shows the shared keyboard and its spacer. Unlike the price handler, it
 * leaves the order type unchanged.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogOkContractPositionCloseNewBinding
import app.resource.ResourceUtil
import unnamed.visible

/**
 * 数量输入框焦点变化：获得焦点时弹出键盘
 */
class OkContractPositionCloseDialogNewSetListenerClosure1x5(
    val binding: DialogOkContractPositionCloseNewBinding
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) {
            binding.etAmount.setBackground(ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4))
            binding.keyboard.visible()
            binding.keyboard.setEditText(binding.etAmount.getEditText())
            binding.viewKeyboardHeight.visible()
        } else {
            // Losing focus only resets the background; the keyboard and spacer stay visible.
            binding.etAmount.setBackground(ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4))
        }
    }
}
