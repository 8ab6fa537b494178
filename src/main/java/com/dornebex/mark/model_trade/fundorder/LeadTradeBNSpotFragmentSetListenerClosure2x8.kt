/*
 * Click handler for a bold label that sets the fragment's drawer status to true, then dismisses
 * the main keyboard from the binding.
 */
package com.dornebex.mark.model_trade.fundorder

import app.resource.ViewUtil
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeBnSpotBinding
import com.dornebex.mark.widget.BoldTextView

class LeadTradeBNSpotFragmentSetListenerClosure2x8(private val fragment: LeadTradeBNSpotFragment, private val binding: FragmentLeadTradeBnSpotBinding) : (BoldTextView) -> Unit {

    override fun invoke(it: BoldTextView) {
        // A click judged too fast by ViewUtil exits before any change is made.
        if (ViewUtil.isFastClick()) return
        fragment.changeDrawerStatus(true)
        binding.mainKeyboard.dismiss()
    }

}
