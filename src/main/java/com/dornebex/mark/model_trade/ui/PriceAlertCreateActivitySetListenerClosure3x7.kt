/*
 * Selects the "continuously" frequency by marking continuouslyTV and clearing the other two views,
 * so exactly one of the three is selected, then checks the input and shows the tip.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.model_trade.databinding.ActivityPriceAlertBinding
import com.dornebex.mark.widget.MediumTextView

class PriceAlertCreateActivitySetListenerClosure3x7(
    private val binding: ActivityPriceAlertBinding,
    private val activity: PriceAlertCreateActivity
) : (MediumTextView) -> Unit {

    override fun invoke(it: MediumTextView) {
        binding.continuouslyTV.isSelected = true
        binding.onlyADayTV.isSelected = false
        binding.onlyOnceTV.isSelected = false
        activity.checkInput()
        activity.showTip()
    }
}
