/*
 * Handles a tap on futureTV: moves the selection from stopTV to futureTV, then either starts
 * loading the symbol lists, when dotsSymbolsDatas is still null, or redisplays the future data the
 * control already holds.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.LayoutDotsAnalyseBinding
import com.dornebex.mark.widget.MediumTextView

class DotsControlClosure1x10(
    private val binding: LayoutDotsAnalyseBinding,
    private val control: DotsControl
) : Function1<MediumTextView, Unit> {
    override fun invoke(it: MediumTextView) {
        // Returning on an already selected tab keeps repeated taps from triggering a reload.
        if (binding.futureTV.isSelected) {
            return
        }
        binding.futureTV.isSelected = true
        binding.stopTV.isSelected = false
        if (control.dotsSymbolsDatas == null){
            Applanga.r(binding.pair1TV,"")
            binding.pair1TV.isSelected = true
            binding.pair2TV.isSelected = false
            binding.pair3TV.isSelected = false
            control.getAnalyseDotsSymbols()
        }else{
            control.reShowFutureData()
        }
    }
}
