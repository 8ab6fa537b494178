/*
 * Bold text click handler that drops taps ViewUtil flags as fast repeats, otherwise calls
 * changeDrawerStatus(true) on the fragment and dismisses the bound main keyboard.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.model_trade.databinding.FragmentTradeSpotBnBinding
import com.dornebex.mark.widget.BoldTextView
import app.resource.ViewUtil

class BNSpotFragmentSetListenerClosure2x8(
    val fragment: BNSpotFragment,
    val binding: FragmentTradeSpotBnBinding,
) : (BoldTextView) -> Unit {

    override fun invoke(it: BoldTextView) {
        if (ViewUtil.isFastClick()) return

        fragment.changeDrawerStatus(true)
        binding.mainKeyboard.dismiss()
    }
}
