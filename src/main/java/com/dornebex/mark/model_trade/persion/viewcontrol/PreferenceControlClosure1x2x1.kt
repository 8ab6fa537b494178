/*
 * Handles a selection from the range list: it ignores a label that is already selected. Otherwise
 * it updates the shown label, selectDataType and startTime on the owner, then reports code 0
 * through finish and reloads the data.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.LayoutPreferenceAnalyseBinding

class PreferenceControlClosure1x2x1(
    private val owner: PreferenceControl,
    private val list: ArrayList<String>,
    private val binding: LayoutPreferenceAnalyseBinding
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Picking the current label again returns early, so no request is repeated.
        if (owner.selectDay == list[index]) return
        owner.selectDay = list[index]
        Applanga.r(binding.preferenceTypeTV, owner.selectDay)
        // 0: last 7 days, 1: last 30 days
        when (index) {
            // Any index other than 0 or 1 changes the label but keeps the previous data type and
            // start time.
            0 -> {
                owner.selectDataType = "last7days"
                // Six days back from endTime gives a 7-day window; endTime keeps the value it was
                // given when the owner was constructed.
                owner.startTime = owner.endTime - 6 * 24 * 60 * 60 * 1000L
            }
            1 -> {
                owner.selectDataType = "last30days"
                owner.startTime = owner.endTime - 29 * 24 * 60 * 60 * 1000L
            }
        }
        owner.finish?.invoke("", 0)
        owner.getAnalyseVolumes()
    }
}
