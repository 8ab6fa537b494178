/*
 * Callback that flips K-line state flag 17 and resets flag 16 through KlineManagerUtil. It clears
 * the chart's selected drawing item unless switch 13 is on, then asks the activity to redraw the
 * chart.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.databinding.ActivityOkContractKlineHorizontalBinding

import sp.aicoin_kline.util.KlineManagerUtil

class OKContractKLineHorizontalActivitySetListenerClosure1x4(
    private val binding: ActivityOkContractKlineHorizontalBinding,
    private val activity: OKContractKLineHorizontalActivity
) : () -> Unit {

    override fun invoke() {
        KlineManagerUtil.switchKlineState(17)
        KlineManagerUtil.resetKlineState(16)
        if (!KlineManagerUtil.isSwitchOn(13)) {
            binding.klineChart.resetSelectedDrawingItem()
        }
        // The redraw comes last so the chart shows the state changes and any cleared selection
        // made above.
        activity.invalidateChart()
    }
}
