/*
 * Focus-change callback for the loss price input. On focus it routes the custom keyboard to
 * etLossPrice's EditText and shows the keyboard and its height view. The background is red while
 * dialog.isLossEditError holds, otherwise it follows focus.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogOkxModifyOrderBinding
import app.resource.ResourceUtil
import unnamed.visible

class OKXModifyOrderDialogSetListenerClosure1x9(
    val binding: DialogOkxModifyOrderBinding,
    private val dialog: OKXModifyOrderDialog
) : (Boolean) -> Unit {

    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) {
            binding.keyboard.visible()
            binding.keyboard.setEditText(binding.etLossPrice.getEditText())
            binding.viewKeyboardHeight.visible()
        }
        // The error state wins over focus: with the error flag false and hasFocus false, the field
        // gets bg_f7f7f7_4; with the flag true, it gets red either way.
        if (dialog.isLossEditError) {
            binding.etLossPrice.setBackground(ResourceUtil.getDrawable(R.drawable.bg_hollow_red4))
        } else {
            if (hasFocus) {
                binding.etLossPrice.setBackground(ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4))
            } else {
                binding.etLossPrice.setBackground(ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4))
            }
        }
    }
}
