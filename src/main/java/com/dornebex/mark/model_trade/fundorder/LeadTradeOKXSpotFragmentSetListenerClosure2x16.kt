/*
 * Click handler that forwards a LinearLayout tap to ivBalanceDeposit, so the layout shares that
 * view's click listener.
 */
package com.dornebex.mark.model_trade.fundorder

import android.widget.LinearLayout
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxSpotBinding

class LeadTradeOKXSpotFragmentSetListenerClosure2x16(
    private val binding: FragmentLeadTradeOkxSpotBinding
) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        binding.ivBalanceDeposit.performClick()
    }
}
