/*
 * Takes a time string and writes "rate / time" into the binding's tvRateAndTime view through
 * Applanga.r, with rate fixed when the callback is built.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.ActivityOkxContractBinding

class OkXContractFragmentSetFundRateClosure1x1(
    private val binding: ActivityOkxContractBinding,
    private val rate: String
) : (String) -> Unit {
    override fun invoke(time: String) {
        Applanga.r(binding.tvRateAndTime, "$rate / $time")
    }
}
