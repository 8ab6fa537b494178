/*
 * In order, it toggles K-line state 17, resets state 16 and clears the selected drawing item
 * unless switch 13 is on. Then it redraws the chart.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.dornebex.mark.model_trade.databinding.ActivityBnContractKlineHorizontalBinding
import sp.aicoin_kline.util.KlineManagerUtil

class BNContractKLineHorizontalActivitySetListenerClosure1x4(
  private val binding: ActivityBnContractKlineHorizontalBinding,
  private val activity: BNContractKLineHorizontalActivity
) : () -> Unit {
  override fun invoke() {
    // Toggle state 17 and reset state 16 before redrawing
    KlineManagerUtil.switchKlineState(17)
    KlineManagerUtil.resetKlineState(16)
    if (!KlineManagerUtil.isSwitchOn(13)) {
      binding.klineChart.resetSelectedDrawingItem()
    }
    // The redraw comes last so that the chart shows every state change made above.
    activity.invalidateChart()
  }
}
