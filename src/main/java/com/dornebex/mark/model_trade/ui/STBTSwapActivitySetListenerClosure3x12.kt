/*
 * Click handler for a bold text view on the swap screen. It calls the activity's confirm only when
 * the confirmation checkbox is ticked, which matches the keyboard's done action.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.model_trade.databinding.ActivityTradeStbtBinding
import com.dornebex.mark.widget.BoldTextView

class STBTSwapActivitySetListenerClosure3x12(
    private val binding: ActivityTradeStbtBinding,
    private val activity: STBTSwapActivity
) : ((BoldTextView) -> (Unit)) {
    override fun invoke(it: BoldTextView) {
        if (binding.cbSwapConfirm.isChecked) {
            activity.confirm()
        }
    }
}
