/*
 * Callback for the depth picker. It shows the chosen tier label, tells OKOrderBookManager to
 * switch to that tier, and sets orderBookView's price precision from the label's decimal count.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.FragmentOkxSpotBinding
import com.dornebex.mark.model_trade.ok_broker.OKOrderBookManager
import app.decimal.NumberFormatter

/**
 * 私有内部实现方法
 */
internal class OKXSpotFragmentSwitchOrderBookDepthClosure1x1(
    private val depthData: MutableList<String>,
    private val binding: FragmentOkxSpotBinding
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // position must be a valid index into depthData, or get throws IndexOutOfBoundsException.
        val title = depthData[position]
        Applanga.r(binding.tvOrderBookDepth, title)
        OKOrderBookManager.updateTiers(title)
        binding.orderBookView.setPricePrecision(NumberFormatter.countDecimals(title))
    }
}
