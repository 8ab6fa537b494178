/*
 * Applies the merged order-book depth picked from a list by index. It shows the chosen value on
 * the depth label, passes it to BNSpotOrderBookManager as the new tiers, and sets the order-book
 * view's price precision from that same string.
 */
package com.dornebex.mark.model_trade.fundorder

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.bn_link.BNSpotOrderBookManager
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeBnSpotBinding
import app.decimal.NumberFormatter

class LeadTradeBNSpotFragmentSwitchOrderBookDepthClosure1x1(
    private val depthData: List<String>,
    private val binding: FragmentLeadTradeBnSpotBinding
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        //合并深度下标
        val depth = depthData[index]
        Applanga.r(binding.tvOrderBookDepth, depth)
        BNSpotOrderBookManager.updateTiers(depth)
        // The precision comes from the decimals in the depth string itself, so tiers and displayed
        // prices follow the same step.
        binding.orderbookView.setPricePrecision(NumberFormatter.countDecimals(depth))
    }
}
