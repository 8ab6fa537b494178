/*
 * Listens to the swap screen's custom keyboard. Dismissing it hides the keyboard, brings the
 * confirm button back and removes focus from both amount fields. Pressing done confirms only when
 * the swap checkbox is ticked.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.model_trade.databinding.ActivityTradeStbtBinding
import com.dornebex.mark.widget.MarkKeyboard
import unnamed.gone
import unnamed.visible

class STBTSwapActivitySetListenerClosure3x11(
    private val binding: ActivityTradeStbtBinding,
    private val activity: STBTSwapActivity
) : MarkKeyboard.DoneClickListener {
    override fun dismiss() {
        gone(binding.keyboard)
        visible(binding.btnConfirm)
        // Focus is cleared on both fields because either one may have opened the keyboard.
        binding.etPayAmount.clearFocus()
        binding.etReceiveAmount.clearFocus()
    }

    override fun done() {
        // When the box is unticked, done does nothing.
        if (binding.cbSwapConfirm.isChecked) {
            activity.confirm()
        }
    }
}
