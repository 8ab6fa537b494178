/*
 * Handles a period pick by list index: it skips a repeat pick, updates the label, chart point
 * count and time window, then clears the chart and refetches revenue and BTC klines.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.LayoutTrendAnalyseBinding

class TrendControlClosure1x1x1(
    private val control: TrendControl,
    private val list: ArrayList<String>,
    private val binding: LayoutTrendAnalyseBinding,
) : (Int) -> Unit {

    override fun invoke(index: Int) {

        // Picking the label already shown returns before any reload.
        if (control.selectDay == list[index]) {
            return;
        }
        control.selectDay = list[index];

        Applanga.r(binding.trendTimeTV,control.selectDay);

        // Any index other than 0 or 1 keeps the old window but still reloads.
        when (index) {
            0->{
                control.selectDataType = "last7days"
                control.mBinding.linechart.count = 7
                // Seven points span six day gaps, so startTime is endTime minus 518400000 ms.
                control.startTime = control.endTime - 6 * 24 * 60 * 60 * 1000L
            }
            1->{
                control.mBinding.linechart.count = 30
                control.selectDataType = "last30days"
                control.startTime = control.endTime - 29 * 24 * 60 * 60 * 1000L
            }
        }

        binding.linechart.clean()
        control.getTradePersonAnalyseRevenue()
        control.getBTCKlines()
    }
}
