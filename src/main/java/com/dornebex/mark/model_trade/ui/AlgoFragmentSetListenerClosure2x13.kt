/*
 * Keyboard listener that hides the custom keyboard, shows the confirm button again and clears
 * focus from both amount fields. done takes exactly the same path as dismiss.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.model_trade.databinding.FragmentAlgoBinding
import com.dornebex.mark.widget.MarkKeyboard
import unnamed.gone
import unnamed.visible

class AlgoFragmentSetListenerClosure2x13(val binding: FragmentAlgoBinding) : MarkKeyboard.DoneClickListener {
    override fun dismiss() {
        gone(binding.keyboard)
        visible(binding.btnConfirm)
        binding.etPayAmount.clearFocus()
        binding.etReceiveAmount.clearFocus()
    }


    override fun done() {
        dismiss()
    }
}
