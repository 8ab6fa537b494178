/*
 * Turns a picked index into a depth string and passes it to the depth label, the spot order book
 * tiers and the order book view.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import app.decimal.NumberFormatter
import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.bn_link.BNSpotOrderBookManager
import com.dornebex.mark.model_trade.databinding.FragmentTradeLimitBBinding

// Applies the order book depth chosen at the given index.
class LimitTradeBNFragmentSwitchOrderBookDepthClosure1x1(
    val depthData: List<String>,
    val binding: FragmentTradeLimitBBinding
) : (Int) -> Unit {

    override fun invoke(selectPos: Int) {
        // An index outside depthData throws here, before any update is made.
        val depth = depthData[selectPos]
        Applanga.r(binding.tvOrderBookDepth, depth)
        BNSpotOrderBookManager.updateTiers(depth)
        // The precision comes from the decimals counted in that same depth string.
        binding.orderbookView.setPricePrecision(NumberFormatter.countDecimals(depth))
    }

}
