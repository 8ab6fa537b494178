/*
 * Applies a depth tier chosen from a list in three steps: it shows the tier on the label, passes
 * it to the order book manager and sets the order book view's price precision from its decimal
 * count.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderBookManager
import com.dornebex.mark.model_trade.databinding.ActivityBnContractBinding
import app.decimal.NumberFormatter

class BNContractFragmentSwitchOrderBookDepthClosure1x1(
  private val depthData: List<String>,
  private val binding: ActivityBnContractBinding
) : (Int) -> Unit {
  override fun invoke(position: Int) {
    // position must be a valid index into depthData, or the list access throws.
    val iData = depthData[position]
    Applanga.r(binding.tvOrderBookDepth, iData)
    BNUFuturesOrderBookManager.updateTiers(iData)
    //设置弹出深度后,更新精度
    binding.orderBookView.pricePrecision = NumberFormatter.countDecimals(iData)
  }
}
