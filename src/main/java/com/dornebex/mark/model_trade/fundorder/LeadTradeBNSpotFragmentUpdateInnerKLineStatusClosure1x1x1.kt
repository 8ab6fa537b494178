/*
 * Toggles the inline K-line panel in the fragment. When the panel is visible it is hidden and its
 * feed is stopped. When it is hidden it is shown and the feed is started. Both arrow icons are
 * switched together, and the fragment's isOrderKLineVisible flag is flipped last.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeBnSpotBinding
import unnamed.gone
import unnamed.visible

class LeadTradeBNSpotFragmentUpdateInnerKLineStatusClosure1x1x1(
    private val fragment: LeadTradeBNSpotFragment,
    private val binding: FragmentLeadTradeBnSpotBinding
) : () -> Unit {
    override fun invoke() {
        // The branch reads the old state. The flag only changes at the end, after the view, feed
        // and icons match the new state.
        if (fragment.isOrderKLineVisible) {
            //行情折叠,UI
            binding.orderKLineView.gone()
            //停止K线行情
            fragment.setOrderKLineStartOrStop(false)
            binding.apply {
                ivKLineInner.setImageResource(R.drawable.icon_order_kline_down)
                ivKLineInnerCopy.setImageResource(R.drawable.icon_order_kline_down)
            }
        } else {
            //行情展开
            binding.orderKLineView.visible()
            //开始K线行情
            fragment.setOrderKLineStartOrStop(true)
            binding.apply {
                ivKLineInner.setImageResource(R.drawable.icon_order_kline_up)
                ivKLineInnerCopy.setImageResource(R.drawable.icon_order_kline_up)
            }
        }
        // Each call inverts the flag exactly once, so repeated calls alternate between collapsed
        // and expanded.
        fragment.isOrderKLineVisible = !fragment.isOrderKLineVisible
    }
}
