/*
 * Keeps the amount input and a floating percent label in step with the percentage slider. Each
 * change rounds the fraction to a whole percent and writes it into the label and the amount input,
 * which is switched to TYPE_NULL first. It then moves the label along the bar.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.text.InputType
import androidx.constraintlayout.widget.ConstraintLayout
import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.ActivityOkxContractBinding
import com.dornebex.mark.model_trade.widget.PercentageView
import kotlin.math.roundToInt

class OkXContractFragmentSetListenerClosure2x32(
    private val binding: ActivityOkxContractBinding
) : PercentageView.ChangeListener {
    override fun change(value: Float) {
        // The value is a fraction of the bar, so 0.256 becomes 26.
        val result = (value * 100).roundToInt()
        Applanga.r(binding.tvPercentAmount, "$result%")
        binding.inputAmount.markEditText.inputType = InputType.TYPE_NULL
        // At 0% the field is emptied: a focused field directly through setContent, an unfocused
        // one through the animated setter.
        if (result == 0) {
            if (binding.inputAmount.hasFocus()) {
                binding.inputAmount.markEditText.setContent("")
            } else binding.inputAmount.setContentWithAnimation("", 0)
        } else binding.inputAmount.setContentWithAnimation("$result%")
        // Place the percent label centred over the current position, kept within the bar
        val gap = binding.tvPercentAmount.width
        // Example with a 400-wide bar and a 60-wide label: a value of 0.5 gives 170. A value of
        // 0.05 gives -10, which is clamped to 0. A value of 1.0 gives 370, which is clamped to
        // 340.
        var loc = (value * binding.percentView.width).toInt() - gap / 2
        loc = if (loc >= 0) loc else 0
        loc =
            if (loc > binding.percentView.width - gap) binding.percentView.width - gap else loc
        val layout = binding.tvPercentAmount.layoutParams as ConstraintLayout.LayoutParams
        layout.marginStart = loc
        binding.tvPercentAmount.layoutParams = layout
    }
}
