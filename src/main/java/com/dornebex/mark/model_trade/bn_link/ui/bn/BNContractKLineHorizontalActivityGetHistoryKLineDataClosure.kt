/*
 * No-op callback for loading history K-line data on the horizontal chart.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

object BNContractKLineHorizontalActivityGetHistoryKLineDataClosure : () -> Unit {
  override fun invoke() {
    //Empty action
  }

}
