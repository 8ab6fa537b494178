/*
 * LinearLayout click handler that forwards the tap to ivBalanceDeposit, so the row triggers the
 * icon's click handling.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.widget.LinearLayout
import com.dornebex.mark.model_trade.databinding.FragmentOkxSpotBinding

class OKXSpotFragmentSetListenerClosure2x17(private val binding: FragmentOkxSpotBinding) : (LinearLayout) -> Unit {
    override fun invoke(view: LinearLayout) {
        binding.ivBalanceDeposit.performClick()
    }
}
