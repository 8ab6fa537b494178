/*
 * Callback that removes every drawing item from the horizontal K-line chart.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.dornebex.mark.model_trade.databinding.ActivityBnContractKlineHorizontalBinding

class BNContractKLineHorizontalActivitySetListenerClosure1x3(
  private val binding: ActivityBnContractKlineHorizontalBinding
) : () -> Unit {
  override fun invoke() {
    binding.klineChart.deleteAllDrawingItem()
  }
}
