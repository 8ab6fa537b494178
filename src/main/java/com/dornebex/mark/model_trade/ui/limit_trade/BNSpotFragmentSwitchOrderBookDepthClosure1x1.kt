/*
 * Handles choosing an order book depth tier: the chosen string becomes the label text, goes to
 * BNSpotOrderBookManager, and sets the view's price precision.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.bn_link.BNSpotOrderBookManager
import com.dornebex.mark.model_trade.databinding.FragmentTradeSpotBnBinding
import app.decimal.NumberFormatter

// 深度档位选择回调：更新标题、通知 BNSpotOrderBookManager、重新设置 OrderBookView 价格精度
class BNSpotFragmentSwitchOrderBookDepthClosure1x1(
    private val depthData: List<String>,
    private val binding: FragmentTradeSpotBnBinding
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // index must lie within depthData, or this access throws IndexOutOfBoundsException.
        val selected: String = depthData[index]
        Applanga.r(binding.tvOrderBookDepth, selected)
        BNSpotOrderBookManager.updateTiers(selected)
        // Precision is derived from the same selected string, so label, tiers and view stay in
        // step.
        binding.orderbookView.setPricePrecision(
            NumberFormatter.countDecimals(selected)
        )
    }
}
