/*
 * Applies the depth grouping picked at a list position: the string is shown in the depth label,
 * sent to the order book manager, and its decimal count sets the book's price precision.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.ActivityOkxContractBinding
import com.dornebex.mark.model_trade.ok_broker.OKOrderBookManager
import app.decimal.NumberFormatter

class OkXContractFragmentSwitchOrderBookDepthClosure1x1(
    private val depthData: List<String>,
    private val binding: ActivityOkxContractBinding,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // position must be a valid index into depthData, or this throws before any view changes.
        val grouping = depthData[position]
        Applanga.r(binding.tvOrderBookDepth, grouping)
        OKOrderBookManager.updateTiers(grouping)
        binding.orderBookView.setPricePrecision(NumberFormatter.countDecimals(grouping))
    }
}
