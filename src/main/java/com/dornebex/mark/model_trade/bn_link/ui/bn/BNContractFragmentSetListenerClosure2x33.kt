/*
 * Reacts to the percentage slider by showing the rounded percent in tvPercentAmount and writing it
 * into the amount input. It then moves that label so it sits centred over the slider position
 * without leaving the bar.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.text.InputType
import androidx.constraintlayout.widget.ConstraintLayout
import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.ActivityBnContractBinding
import com.dornebex.mark.model_trade.widget.PercentageView
import kotlin.math.roundToInt

/**
 * 加仓百分比回调
 */
class BNContractFragmentSetListenerClosure2x33(private val binding: ActivityBnContractBinding) :
    PercentageView.ChangeListener {
    override fun change(value: Float) {
        // The value is a fraction of the bar, so 0.256 becomes 26.
        val scope = (value * 100).roundToInt()
        Applanga.r(binding.tvPercentAmount, "$scope%")
        binding.inputAmount.markEditText.inputType = InputType.TYPE_NULL
        if (scope == 0) {
            // At 0% the field is cleared directly while it has focus, and through the animated
            // setter otherwise.
            if (binding.inputAmount.hasFocus()) binding.inputAmount.markEditText.content = ""
            else binding.inputAmount.setContentWithAnimation("", 0)
        } else {
            binding.inputAmount.setContentWithAnimation("${scope}%")
        }
        //计算文本应该在的位置
        val width = binding.tvPercentAmount.width
        // The label is centred on the slider position: a 400px bar at 0.5 with a 60px label gives
        // 200 - 30 = 170.
        var left = (binding.percentView.width * value).toInt() - width / 2
        // The margin is clamped at 0 and at the bar's width minus the label width so the
        // label stays within the bar.
        left = if (left >= 0) left else 0
        // With the same bar at 1.0 the margin would be 370, so it is cut to 400 - 60 = 340.
        if (left > binding.percentView.width - width) left = binding.percentView.width - width
        val layoutParams =
            binding.tvPercentAmount.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = left
        binding.tvPercentAmount.layoutParams = layoutParams
    }
}
