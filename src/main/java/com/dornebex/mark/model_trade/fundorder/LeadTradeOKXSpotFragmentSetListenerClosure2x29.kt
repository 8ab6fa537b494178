/*
 * Handles moves of the PercentageView slider. The fraction becomes a whole-number percentage shown
 * in tvPercentAmount. The amount input is filled with that share of a base value chosen by the
 * fragment's side and getUnitIsBase: for buy it is maxBuy in base units, otherwise avaBalance; for
 * sell it is avaBalance in base units, otherwise maxSell. Finally the label's start margin is
 * moved to follow the thumb.
 */
package com.dornebex.mark.model_trade.fundorder

import androidx.constraintlayout.widget.ConstraintLayout
import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxSpotBinding
import com.dornebex.mark.model_trade.widget.PercentageView
import app.decimal.DecimalUtils
import kotlin.math.roundToInt

class LeadTradeOKXSpotFragmentSetListenerClosure2x29(
    private val binding: FragmentLeadTradeOkxSpotBinding,
    private val fragment: LeadTradeOKXSpotFragment
) : PercentageView.ChangeListener {
    override fun change(value: Float) {
        val markSet = value
        // For example, a fraction of 0.256 gives 25.6, which rounds to 26, so the label reads
        // "26%".
        val percentage = (100 * markSet).roundToInt()
        Applanga.r(binding.tvPercentAmount, "${percentage}%")

        // A 0% setting empties the amount; a focused field is set directly, without animation.
        if (percentage == 0) {
            if (binding.inputAmount.hasFocus()) {
                binding.inputAmount.markEditText.setContent("")
            } else {
                binding.inputAmount.setContentWithAnimation("", 0)
            }
        } else {
            // Any side other than "buy" takes the sell branch.
            val availableAmount = if (fragment.side == "buy") {
                if (fragment.getUnitIsBase()) {
                    // Products are computed to 18 decimal places; when limitModel or its value is
                    // null, null is what reaches multiplyScaled.
                    DecimalUtils.multiplyScaled(fragment.mViewModel?.limitModel?.value?.maxBuy, markSet.toString(), 18)
                } else {
                    DecimalUtils.multiplyScaled(fragment.avaBalance, markSet.toString(), 18)
                }
            } else {
                if (fragment.getUnitIsBase()) {
                    DecimalUtils.multiplyScaled(fragment.avaBalance, markSet.toString(), 18)
                } else {
                    DecimalUtils.multiplyScaled(fragment.mViewModel?.limitModel?.value?.maxSell, markSet.toString(), 18)
                }
            }
            binding.inputAmount.setContentWithAnimation(availableAmount, 0)
        }

        // Keep the percentage label centered on the thumb but inside the bar
        val textWidth = binding.tvPercentAmount.width
        // For example, with a 400px bar, a fraction of 0.5 and a 60px label, the margin is 200 -
        // 30 = 170. At fractions near 0 the result goes negative and is clamped to 0 below.
        var position = (binding.percentView.width * markSet).toInt() - textWidth / 2
        if (position < 0) position = 0
        // Clamped so the label's right edge never passes the bar's right end.
        if (position > (binding.percentView.width - textWidth)) {
            position = binding.percentView.width - textWidth
        }
        val params = binding.tvPercentAmount.layoutParams as ConstraintLayout.LayoutParams
        params.marginStart = position
        binding.tvPercentAmount.layoutParams = params
    }
}
