/*
 * A focus-change handler for the price field of OkContractPositionCloseDialogNew. Gaining focus
 * highlights the field, binds and shows the shared keyboard and its spacer, and switches the owner
 * to limit pricing. Losing focus only restores the background.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogOkContractPositionCloseNewBinding
import app.resource.ResourceUtil
import unnamed.visible

/**
 * 价格输入框焦点变化：获得焦点时弹出键盘并切换为限价
 */
class OkContractPositionCloseDialogNewSetListenerClosure1x4(
    val binding: DialogOkContractPositionCloseNewBinding,
    val owner: OkContractPositionCloseDialogNew
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) {
            binding.etPrice.setBackground(ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4))
            binding.keyboard.visible()
            // This binds the shared keyboard to the price field until the amount handler rebinds
            // it.
            binding.keyboard.setEditText(binding.etPrice.getEditText())
            binding.viewKeyboardHeight.visible()
            // type is assigned first so setPriceType sees the limit value.
            owner.type = "limit"
            owner.setPriceType()
        } else {
            binding.etPrice.setBackground(ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4))
        }
    }
}
