/*
 * Applies the order book depth picked at a position. It shows the value, updates the order book
 * manager's tiers and sets the view's price precision to the value's decimal count.
 */
package com.dornebex.mark.model_trade.fundorder

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderBookManager
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeBnContractBinding
import app.decimal.NumberFormatter

class LeadTradeBNContractFragmentSwitchOrderBookDepthClosure1x1(
    private val depthData: List<String>,
    private val binding: FragmentLeadTradeBnContractBinding,
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // The position must be a valid index into depthData, or this line throws.
        val data = depthData[position]
        Applanga.r(binding.tvOrderBookDepth, data)
        BNUFuturesOrderBookManager.updateTiers(data)
        binding.orderBookView.setPricePrecision(NumberFormatter.countDecimals(data))
    }
}
