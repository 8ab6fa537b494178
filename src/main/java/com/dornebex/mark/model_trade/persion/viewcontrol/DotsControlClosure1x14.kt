/*
 * Handles a tap on the second pair tab: selects pair2TV alone, passes its label text to
 * updateSelectPair, then requests kline data and the dots for the current time.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.mark.model_trade.databinding.LayoutDotsAnalyseBinding
import com.dornebex.mark.widget.MediumTextView

class DotsControlClosure1x14 (
    private val binding: LayoutDotsAnalyseBinding,
    private val control: DotsControl
) : Function1<MediumTextView, Unit> {
    override fun invoke(it: MediumTextView) {
        binding.pair1TV.isSelected = false
        binding.pair2TV.isSelected = true
        binding.pair3TV.isSelected = false
        control.updateSelectPair(binding.pair2TV.text.toString())
        control.getKlineData()
        control.getAnalyseDots(System.currentTimeMillis())
    }
}
