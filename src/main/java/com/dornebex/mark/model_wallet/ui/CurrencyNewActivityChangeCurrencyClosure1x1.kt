/*
 * A callback bound to the activity's binding: true shows priceNotifyIV with visible, and false
 * hides it with gone.
 */
package com.dornebex.mark.model_wallet.ui

import com.dornebex.mark.model_wallet.databinding.ActivityCurrencyNewBinding
import unnamed.gone
import unnamed.visible

class CurrencyNewActivityChangeCurrencyClosure1x1(private val binding: ActivityCurrencyNewBinding) :
    (Boolean) -> Unit {

    override fun invoke(isShow: Boolean) {
        if (isShow) {
            binding.priceNotifyIV.visible()
        } else {
            binding.priceNotifyIV.gone()
        }
    }
}
