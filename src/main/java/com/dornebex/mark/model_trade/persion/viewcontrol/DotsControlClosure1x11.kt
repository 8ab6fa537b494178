/*
 * Handles a tap on stopTV: moves the selection from futureTV to stopTV, then redisplays spot data
 * when isInitSpotData is set, or resets the pair tabs to the first one and fills spot data through
 * setSpotData.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.LayoutDotsAnalyseBinding
import com.dornebex.mark.widget.MediumTextView

class DotsControlClosure1x11(
    private val binding: LayoutDotsAnalyseBinding,
    private val control: DotsControl
) : Function1<MediumTextView, Unit> {
    override fun invoke(it: MediumTextView) {
        if (binding.stopTV.isSelected) {
            return
        }
        binding.futureTV.isSelected = false
        binding.stopTV.isSelected = true
        // The symbols success callback sets this flag to false on each symbol load.
        if (control.isInitSpotData) {
            control.reShowSpotData()
        } else {
            Applanga.r(binding.pair1TV, "")
            binding.pair1TV.isSelected = true
            binding.pair2TV.isSelected = false
            binding.pair3TV.isSelected = false
            control.setSpotData()
        }
    }
}
