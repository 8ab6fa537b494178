package com.dornebex.mark.model_trade.bn_link.ui.bn

import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityBnContractBinding
import unnamed.inVisible
import unnamed.visible

//价格输入获取焦点回调
class BNContractFragmentSetListenerClosure2x30(private val binding: ActivityBnContractBinding) : Function1<Boolean, Unit> {
    override fun invoke(focus: Boolean) {
        // On focus the custom keyboard is bound to the price field before it is shown, so keys go
        // to that field.
        if (focus) {
            binding.tvPriceScope.inVisible()
            binding.inputPrice.setBackground(ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4))
            binding.keyboard.setEditText(binding.inputPrice.editText)
            binding.keyboard.visible()
        } else {
            // tvPriceScope is shown again on losing focus, which also restores the plain
            // background and leaves the keyboard visible.
            binding.tvPriceScope.visible()
            binding.inputPrice.setBackground(ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4))
        }
    }
}
