/*
 * Handles a Boolean for the stop-loss price field. On true it shows the shared keypad and its
 * spacer and binds the keypad to that field's editor. On either value it swaps the field
 * background between a blue outline (true) and a grey fill (false).
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogOkAllPositionStopProfitModifyBinding
import app.resource.ResourceUtil
import unnamed.visible

class OKPositionStopProfitAllModifyDialogSetListenerClosure1x7(
    private val binding: DialogOkAllPositionStopProfitModifyBinding,
    private val dialog: OKPositionStopProfitAllModifyDialog
) : Function1<Boolean, Unit> {

    override fun invoke(it: Boolean) {
        if (it) {
            binding.keyboard.visible()
            binding.keyboard.setEditText(binding.etLossPrice.editText)
            binding.viewKeyboardHeight.visible()
            // Skipped while isLossError is set, so an error background set elsewhere is kept.
            if (!dialog.isLossError) {
                binding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
            }
        } else {
            if (!dialog.isLossError) {
                binding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
            }
        }
    }
}
