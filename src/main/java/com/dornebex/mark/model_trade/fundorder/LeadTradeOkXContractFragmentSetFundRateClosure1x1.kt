/*
 * Receives a time string and writes the captured fund rate joined to it, such as "0.01% / 08:00",
 * into tvRateAndTime through Applanga.
 */
package com.dornebex.mark.model_trade.fundorder

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxContractBinding

/**
 * Sets the fund rate and time text view.
 */
class LeadTradeOkXContractFragmentSetFundRateClosure1x1(
    val binding: FragmentLeadTradeOkxContractBinding,
    val fundRate: String
) : (String) -> Unit {

    override fun invoke(time: String) {
        Applanga.r(binding.tvRateAndTime, "$fundRate / $time")
    }
}
