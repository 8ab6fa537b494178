package com.dornebex.mark.model_trade.fundorder

import android.text.InputType
import androidx.constraintlayout.widget.ConstraintLayout
import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeBnContractBinding
import com.dornebex.mark.model_trade.widget.PercentageView
import kotlin.math.roundToInt

class LeadTradeBNContractFragmentSetListenerClosure2x33(private val binding: FragmentLeadTradeBnContractBinding) :
    PercentageView.ChangeListener {

    override fun change(percent: Float) {
        // Maps the 0..1 fraction to a whole percent, e.g. 0.256 becomes 26.
        val value = (percent * 100).roundToInt()
        Applanga.r(binding.tvPercentAmount, "$value%")
        // TYPE_NULL stops the system keyboard from opening on the amount field while a
        // percentage is shown in it.
        binding.inputAmount.markEditText.inputType = InputType.TYPE_NULL
        // At 0% the amount is cleared. A focused field is set directly so the cleared text is not
        // animated under the user's cursor.
        if (value == 0) {
            if (binding.inputAmount.hasFocus()) {
                binding.inputAmount.markEditText.setContent("")
            } else {
                binding.inputAmount.setContentWithAnimation("", 0)
            }
        } else {
            binding.inputAmount.setContentWithAnimation("$value%")
        }

        var width = binding.tvPercentAmount.width
        // Centres the label over the slider thumb, then clamps it inside the bar. For example, a
        // 300px bar at 50% with a 60px label gives 150 - 30 = 120.
        var margin =
            (binding.percentView.width * percent).toInt() - width / 2
        if (margin < 0) margin = 0
        // The right bound is the bar's width, since the margin is measured from the bar's start.
        if (margin > binding.percentView.width - width)
            margin = binding.percentView.width - width
        val layoutParams = binding.tvPercentAmount.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = margin
        // Layout params are reassigned so the new margin triggers a relayout.
        binding.tvPercentAmount.layoutParams = layoutParams
    }
}
