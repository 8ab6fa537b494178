/*
 * Keyboard listener that hides the custom keyboard and clears focus from both amount fields.
 * done() does exactly what dismiss() does.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.model_trade.databinding.FragmentSwapAigoBinding
import com.dornebex.mark.widget.MarkKeyboard
import unnamed.gone

class SwapAigoFragmentSetListenerClosure1x13(private val binding: FragmentSwapAigoBinding) : MarkKeyboard.DoneClickListener {
    override fun dismiss() {
        binding.keyboard.gone()
        binding.etPayAmount.clearFocus()
        binding.etReceiveAmount.clearFocus()
    }

    override fun done() {
        dismiss()
    }
}
