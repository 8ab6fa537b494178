/*
 * Applies the order-book depth picked by index. The depth string is shown in tvOrderBookDepth
 * through Applanga, then passed to OKOrderBookManager.updateTiers. The order book's price
 * precision is set from that same string.
 */
package com.dornebex.mark.model_trade.fundorder

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxContractBinding
import com.dornebex.mark.model_trade.ok_broker.OKOrderBookManager
import app.decimal.NumberFormatter

class LeadTradeOkXContractFragmentSwitchOrderBookDepthClosure1x1(
    private val depthData: kotlin.collections.List<String>,
    private val binding: FragmentLeadTradeOkxContractBinding
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        // An index outside depthData throws here, before the label, tiers or precision are
        // changed.
        val depth = depthData[index]
        Applanga.r(binding.tvOrderBookDepth, depth)
        OKOrderBookManager.updateTiers(depth)
        // Precision comes from the depth string itself, so it stays in step with the chosen depth.
        binding.orderBookView.setPricePrecision(NumberFormatter.countDecimals(depth)) //更新订单簿精度

    }
}
