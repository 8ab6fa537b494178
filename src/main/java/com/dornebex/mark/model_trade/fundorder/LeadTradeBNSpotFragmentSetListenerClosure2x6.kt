/*
 * Image click handler that sets the fragment's drawer status to true and then dismisses the main
 * keyboard.
 */
package com.dornebex.mark.model_trade.fundorder

import android.widget.ImageView
import app.resource.ViewUtil
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeBnSpotBinding

class LeadTradeBNSpotFragmentSetListenerClosure2x6(private val fragment: LeadTradeBNSpotFragment, private val binding: FragmentLeadTradeBnSpotBinding) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        // Taps arriving too quickly are ignored, so neither step runs twice.
        if (ViewUtil.isFastClick()) return
        fragment.changeDrawerStatus(true)
        binding.mainKeyboard.dismiss()
    }

}
