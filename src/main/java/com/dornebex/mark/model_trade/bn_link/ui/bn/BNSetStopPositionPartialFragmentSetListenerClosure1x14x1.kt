/*
 * Handles a choice from the stop-loss price-type list, mirroring the profit handler. It saves the
 * entry from stopLossTypeData, sets the hint and toggles whether the price field can be edited. It
 * then recomputes through setProfitPrice with the "loss" tag.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.LayoutBnPositionSetStopPartialBinding

class BNSetStopPositionPartialFragmentSetListenerClosure1x14x1(
  private val fragment: BNSetStopPositionPartialFragment,
  private val binding: LayoutBnPositionSetStopPartialBinding
) : (Int) -> Unit {
  override fun invoke(position: Int) {
    // position must be a valid index into stopLossTypeData.
    fragment.lossStopPriceType = fragment.stopLossTypeData[position]
    binding.inputLossPriceType.setHint(fragment.lossStopPriceType)
    // The first price type is the market price, which takes no input
    if (position == 0) {
      binding.inputLossPriceType.setEditTextEnable(false)
      binding.inputLossPriceType.setRightText(ResourceUtil.getString(R.string.bn_market_price))
    } else {
      binding.inputLossPriceType.setEditTextEnable(true)
      binding.inputLossPriceType.setRightText(fragment.pairBean?.quoteAsset ?: "")
    }
    // Same recompute method as the profit side, chosen by tag.
    fragment.setProfitPrice("loss")
  }
}
