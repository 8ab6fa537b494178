/*
 * When a currency is chosen, it stores the currency on the activity, clears the amount field and
 * then calls setPayCurrency.
 */
package com.dornebex.mark.model_trade.rfq.ui

import com.dornebex.mark.model_trade.databinding.ActivityRfqCustomizationBinding

class RFQCustomizationActivitySetListenerClosure1x1x1(
    val activity: RFQCustomizationActivity,
    val binding: ActivityRfqCustomizationBinding
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.payCurrency = it
        binding.etAmount.setContent("")
        activity.setPayCurrency()
    }

}
