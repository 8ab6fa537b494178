/*
 * Applies a depth picked from depthData. The chosen string is shown in the depth label, passed to
 * OKOrderBookManager as the tiers, and its decimal count becomes the order book's price precision.
 */
package com.dornebex.mark.model_trade.fundorder

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxSpotBinding
import com.dornebex.mark.model_trade.ok_broker.OKOrderBookManager

import app.decimal.NumberFormatter

class LeadTradeOKXSpotFragmentSwitchOrderBookDepthClosure1x1(
    private val depthData: List<String>,
    private val binding: FragmentLeadTradeOkxSpotBinding
) : (Int) -> Unit {
    override fun invoke(selectPos: Int) {
        // selectPos must be a valid index into depthData, or the list lookup throws.
        val depth = depthData[selectPos]
        Applanga.r(binding.tvOrderBookDepth, depth)
        // 更新深度档位并通知 OrderBookView
        OKOrderBookManager.updateTiers(depth)
        binding.orderBookView.setPricePrecision(NumberFormatter.countDecimals(depth))
    }
}
