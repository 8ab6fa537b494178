/*
 * Reacts to the percentage bar. It shows the rounded percentage in a label, writes the same value
 * into the amount input, and moves the label so it sits over the chosen position on the bar.
 */
package com.dornebex.mark.model_trade.fundorder

import android.text.InputType
import androidx.constraintlayout.widget.ConstraintLayout
import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxContractBinding
import com.dornebex.mark.model_trade.widget.PercentageView
import kotlin.math.roundToInt

class LeadTradeOkXContractFragmentSetListenerClosure2x30(private val binding: FragmentLeadTradeOkxContractBinding) : PercentageView.ChangeListener {
    override fun change(percent: Float) {
        // percent is a fraction, so 0.256 becomes 25.6, which rounds to 26.
        val percentValue = (percent * 100).roundToInt()
        Applanga.r(binding.tvPercentAmount, "${percentValue}%")
        // TYPE_NULL keeps the amount field from taking typed text while it holds a percentage.
        binding.inputAmount.markEditText.inputType = InputType.TYPE_NULL
        // At zero the input is cleared: directly while it has focus, otherwise through the
        // animated setter with 0 as its second argument.
        if (percentValue == 0){
            if (binding.inputAmount.hasFocus())
                binding.inputAmount.markEditText.content = ""
            else
                binding.inputAmount.setContentWithAnimation("",0)
        }else{
            binding.inputAmount.setContentWithAnimation("${percentValue}%")
        }
        // keep the percentage label within the bounds of the percent bar
        val textWidth = binding.tvPercentAmount.width
        // The label is centred on the bar position and then clamped to [0, barWidth - textWidth].
        // For example, a bar of 300 with text 40 at percent 0.05 gives 15 - 20 = -5, which clamps
        // to 0.
        var translateX = (binding.percentView.width * percent).toInt() - textWidth / 2
        if (translateX < 0) translateX = 0
        // At percent 1 the same bar gives 300 - 20 = 280, which clamps to 260 so the label's right
        // edge meets the bar's end.
        if (translateX > binding.percentView.width - textWidth) translateX = binding.percentView.width - textWidth
        val marginParam = binding.tvPercentAmount.layoutParams as ConstraintLayout.LayoutParams
        marginParam.marginStart = translateX
        binding.tvPercentAmount.layoutParams = marginParam
    }
}
