/*
 * Handles a drawing-tool index from the horizontal chart. Index 4 sets the main drawing view's
 * selection to 0, and every other index opens the sub popup for that index.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.dornebex.mark.model_trade.databinding.ActivityBnContractKlineHorizontalBinding

class BNContractKLineHorizontalActivitySetListenerClosure1x2(
  private val binding: ActivityBnContractKlineHorizontalBinding,
  private val activity: BNContractKLineHorizontalActivity
) : (Int) -> Unit {
  override fun invoke(index: Int) {
    if (index == 4) {
      binding.kLineDrawMainView.setSelectedView(0)
    } else {
      activity.showDrawSubPopupWindow(index)
    }
  }
}
