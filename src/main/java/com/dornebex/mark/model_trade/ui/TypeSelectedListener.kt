/*
 * Stores the chosen type string on the activity and shows it in typeValueTV, then runs checkInput
 * once both are updated.
 */
package com.dornebex.mark.model_trade.ui

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.ActivityPriceAlertBinding

class TypeSelectedListener(
    private val activity: PriceAlertCreateActivity,
    private val binding: ActivityPriceAlertBinding
) : (String) -> Unit {

    override fun invoke(it: String) {
        activity.selectType = it
        Applanga.r(binding.typeValueTV, it)
        activity.checkInput()
    }
}
