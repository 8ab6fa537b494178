/*
 * Applies a chosen margin mode: shows the cross or isolated label, stores the mode on the
 * fragment, then recomputes the available balance for that mode.
 */
package com.dornebex.mark.model_trade.fundorder

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeBnContractBinding
import app.resource.ResourceUtil

class LeadTradeBNContractFragmentSetListenerClosure2x11x1(
    private val binding: FragmentLeadTradeBnContractBinding,
    private val fragment: LeadTradeBNContractFragment
) : (String) -> Unit {
    override fun invoke(v: String) {
        // Only the exact string CROSSED selects cross; any other value, including unexpected text,
        // is treated as ISOLATED.
        if (v == "CROSSED") {
            Applanga.r(binding.tvMarginMode, ResourceUtil.getString(R.string.bn_cross))
            fragment.marginType = "CROSSED"
        } else {
            Applanga.r(binding.tvMarginMode, ResourceUtil.getString(R.string.bn_isolated))
            fragment.marginType = "ISOLATED"
        }
        fragment.setAvailableBalance()
    }
}
