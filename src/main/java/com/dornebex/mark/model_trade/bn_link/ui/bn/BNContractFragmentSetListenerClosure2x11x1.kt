/*
 * Applies the given margin mode. It shows the cross or isolated label, stores the matching
 * marginType on the fragment, and then recalculates the available balance.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityBnContractBinding

import app.resource.ResourceUtil

internal class BNContractFragmentSetListenerClosure2x11x1(
    private val binding: ActivityBnContractBinding,
    private val fragment: BNContractFragment,
) : (String) -> Unit {
    override fun invoke(mode: String) {
        // Only the exact string CROSSED selects cross mode; any other value becomes ISOLATED.
        if (mode == "CROSSED") {
            Applanga.r(binding.tvMarginMode, ResourceUtil.getString(R.string.bn_cross))
            fragment.marginType = "CROSSED"
        } else {
            Applanga.r(binding.tvMarginMode, ResourceUtil.getString(R.string.bn_isolated))
            fragment.marginType = "ISOLATED"
        }
        fragment.setAvailableBalance()
    }
}
