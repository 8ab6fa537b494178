/*
 * Handles a Boolean for the profit-price field. On true it points the shared keypad at that
 * field's editor and shows the keypad and its spacer view. On either value it swaps the field
 * background between a blue outline (true) and a grey fill (false).
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogOkAllPositionStopProfitModifyBinding
import app.resource.ResourceUtil
import unnamed.visible

class OKPositionStopProfitAllModifyDialogSetListenerClosure1x4(
    private val binding: DialogOkAllPositionStopProfitModifyBinding,
    private val dialog: OKPositionStopProfitAllModifyDialog
) : Function1<Boolean, Unit> {

    override fun invoke(it: Boolean) {
        if (it) {
            binding.keyboard.setEditText(binding.etProfitPrice.editText)
            binding.keyboard.visible()
            binding.viewKeyboardHeight.visible()
            // Skipped while isProfitError is set, so an error background set elsewhere stays in
            // place.
            if (!dialog.isProfitError) {
                binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
            }
        } else {
            if (!dialog.isProfitError) {
                binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
            }
        }
    }
}
