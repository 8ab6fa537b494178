/*
 * Handles a choice from the take-profit price-type list. It stores the chosen entry from
 * stopProfitTypeData on the fragment and shows it as the input's hint. It then locks or unlocks
 * the price field by index and calls setProfitPrice with the "profit" tag to recompute.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.LayoutBnPositionSetStopPartialBinding

class BNSetStopPositionPartialFragmentSetListenerClosure1x12x1(
  private val fragment: BNSetStopPositionPartialFragment,
  private val binding: LayoutBnPositionSetStopPartialBinding
) : (Int) -> Unit {
  override fun invoke(position: Int) {
    // position indexes stopProfitTypeData directly, so it must be within that list's bounds.
    fragment.profitStopPriceType = fragment.stopProfitTypeData[position]
    binding.inputProfitPriceType.setHint(fragment.profitStopPriceType)
    // The first price type is the market price, which takes no input
    if (position == 0) {
      binding.inputProfitPriceType.setEditTextEnable(false)
      binding.inputProfitPriceType.setRightText(ResourceUtil.getString(R.string.bn_market_price))
    } else {
      binding.inputProfitPriceType.setEditTextEnable(true)
      // A missing pairBean leaves the right text empty.
      binding.inputProfitPriceType.setRightText(fragment.pairBean?.quoteAsset ?: "")
    }
    fragment.setProfitPrice("profit")
  }
}
