/*
 * Reacts to the percentage slider. It writes the rounded percent into tvPercentAmount and fills
 * inputAmount with that share of a buy or sell limit, multiplied at scale 18. It then moves the
 * label along the bar by its start margin. Zero clears the input instead of multiplying.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import androidx.constraintlayout.widget.ConstraintLayout
import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.FragmentOkxSpotBinding
import com.dornebex.mark.model_trade.widget.PercentageView
import app.decimal.DecimalUtils
import kotlin.math.roundToInt

/**
 * 私有内部实现方法
 */
internal class OKXSpotFragmentSetListenerClosure2x31 (
    private val binding: FragmentOkxSpotBinding,
    private val fragment: OKXSpotFragment
) : PercentageView.ChangeListener {
    /**
     * 改变监听
     */
    override fun change(value: Float) {
        // The width math below treats value as a fraction of the bar, so 0.256 shows as 26%.
        val percent = (value * 100).roundToInt()
        Applanga.r(binding.tvPercentAmount, percent.toString() + "%")
        if (percent == 0) {
            // With focus, the text is cleared directly; without focus, it is cleared through the
            // animated setter.
            if (binding.inputAmount.hasFocus()) {
                binding.inputAmount.markEditText.setContent("")
            } else {
                binding.inputAmount.setContentWithAnimation("", percent)
            }
        } else {
            // Buy in base unit scales maxBuy, and buy otherwise scales avaBalance; sell reverses
            // this, with base unit scaling avaBalance and otherwise maxSell.
            binding.inputAmount.setContentWithAnimation(
                if (fragment.side == "buy") {
                    if (fragment.getUnitIsBase()) {
                        // 最大买入 =  最大买入数量 * 百分比
                        DecimalUtils.multiplyScaled(fragment.mViewModel?.limitModel?.getValue()?.maxBuy, value.toString(), 18)
                    } else {
                        // 最大买入 =  可用余额 * 百分比
                        DecimalUtils.multiplyScaled(fragment.avaBalance, value.toString(), 18)
                    }
                } else {
                    if (fragment.getUnitIsBase()) {
                        // 最大卖出 =  可用余额 * 百分比
                        DecimalUtils.multiplyScaled(fragment.avaBalance, value.toString(), 18)
                    } else {
                        // 最大卖出 = 最大卖出数量 * 百分比
                        DecimalUtils.multiplyScaled(fragment.mViewModel?.limitModel?.getValue()?.maxSell, value.toString(), 18)
                    }
                }, 0)
        }

        // The label is centred on the thumb: with a 400px bar, value 0.5 and an 80px label, toPx
        // is 200 - 40 = 160.
        val tvWidth = (binding.tvPercentAmount.width / 2)
        var toPx = (binding.percentView.width * value) - tvWidth
        // Near 0% the centred offset goes negative, so it is pinned to the bar's left edge.
        if (toPx < 0) {
            toPx = 0f
        }
        // Clamp so the label's right edge stays within the bar's right end.
        if (toPx > binding.percentView.width - binding.tvPercentAmount.width) {
            toPx = (binding.percentView.width - binding.tvPercentAmount.width).toFloat()
        }
        // The cast needs tvPercentAmount to sit in a ConstraintLayout, or it throws
        // ClassCastException.
        val layoutParams = binding.tvPercentAmount.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = toPx.toInt()
        // Reassigning layoutParams, not only mutating them, requests a layout pass so the new
        // margin takes effect.
        binding.tvPercentAmount.layoutParams = layoutParams
    }
}
