/*
 * Toggles the inner K-line panel: hides or shows orderKLineView, stops or starts it through
 * setOrderKLineStartOrStop, and sets both arrow icons to match. isOrderKLineVisible picks the
 * branch and must reflect the view's current state before each call.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentTradeSpotBnBinding
import unnamed.gone
import unnamed.visible

// innerKline 按钮点击回调：切换 orderKLineView 可见性，更新箭头图标
class BNSpotFragmentUpdateInnerKLineStatusClosure1x1x1(
    private val fragment: BNSpotFragment,
    private val binding: FragmentTradeSpotBnBinding
) : () -> Unit {

    override fun invoke() {
        if (fragment.isOrderKLineVisible) {
            binding.orderKLineView.gone()
            fragment.setOrderKLineStartOrStop(false)
            binding.ivKLineInner.setImageResource(R.drawable.icon_order_kline_down)
            binding.ivKLineInnerCopy.setImageResource(R.drawable.icon_order_kline_down)
        } else {
            binding.orderKLineView.visible()
            fragment.setOrderKLineStartOrStop(true)
            binding.ivKLineInner.setImageResource(R.drawable.icon_order_kline_up)
            binding.ivKLineInnerCopy.setImageResource(R.drawable.icon_order_kline_up)
        }
        // Flipped last because the branch reads the old value: when it is true, the view is hidden
        // and stopped, and the flag becomes false.
        fragment.isOrderKLineVisible = !fragment.isOrderKLineVisible
    }
}
