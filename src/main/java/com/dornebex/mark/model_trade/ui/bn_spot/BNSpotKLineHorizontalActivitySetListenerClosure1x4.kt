/*
 * Switches one numbered K-line state through KlineManagerUtil and resets another. It clears the
 * chart's selected drawing item unless a third switch is on, then redraws the activity's chart
 * last so the changes are shown.
 */
package com.dornebex.mark.model_trade.ui.bn_spot

import com.dornebex.mark.model_trade.databinding.ActivityBnSpotKlineHorizontalBinding
import sp.aicoin_kline.util.KlineManagerUtil

class BNSpotKLineHorizontalActivitySetListenerClosure1x4(
    private val binding: ActivityBnSpotKlineHorizontalBinding,
    private val activity: BNSpotKLineHorizontalActivity
) :
    Function0<Unit> {
    override fun invoke() {
        //切换事件处理
        KlineManagerUtil.switchKlineState(17)
        KlineManagerUtil.resetKlineState(16)
        if (!KlineManagerUtil.isSwitchOn(13)) {
            binding.klineChart.resetSelectedDrawingItem()
        }
        activity.invalidateChart()
    }
}
