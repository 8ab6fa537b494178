/*
 * Click handler that fills the pay amount field with the maximum payable text from the presenter,
 * passing it through the field's setContent.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.model_trade.databinding.ActivityTradeStbtBinding
import com.dornebex.mark.widget.MediumTextView

class STBTSwapActivitySetListenerClosure3x7(
    private val binding: ActivityTradeStbtBinding,
    private val activity: STBTSwapActivity
) : ((MediumTextView) -> (Unit)) {
    override fun invoke(it: MediumTextView) {
        binding.etPayAmount.setContent(activity.presenter.getMaxPayableText())
    }
}
