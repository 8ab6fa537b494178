/*
 * Image click handler that drops taps ViewUtil flags as fast repeats, otherwise calls
 * changeDrawerStatus(true) on the fragment and dismisses the bound main keyboard.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.widget.ImageView
import com.dornebex.mark.model_trade.databinding.FragmentTradeSpotBnBinding
import app.resource.ViewUtil

class BNSpotFragmentSetListenerClosure2x6(
    val fragment: BNSpotFragment,
    val binding: FragmentTradeSpotBnBinding,
) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        if (ViewUtil.isFastClick()) return

        fragment.changeDrawerStatus(true)
        binding.mainKeyboard.dismiss()
    }
}
