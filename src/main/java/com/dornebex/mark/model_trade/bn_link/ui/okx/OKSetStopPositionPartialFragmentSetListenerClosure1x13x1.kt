/*
 * Reacts to a choice in the take-profit price type list. It stores the chosen entry on the
 * fragment, updates the profit input field, and asks the fragment to recompute the profit price.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.LayoutOkPositionSetStopPartialBinding

class OKSetStopPositionPartialFragmentSetListenerClosure1x13x1(
    private val fragment: OKSetStopPositionPartialFragment,
    private val binding: LayoutOkPositionSetStopPartialBinding
) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        // The index goes straight into stopProfitTypeData, so it must be within that list's range.
        fragment.profitStopPriceType = fragment.stopProfitTypeData[it]
        binding.inputProfitPriceType.setHint(fragment.profitStopPriceType)
        // the first type is the market price, which is not editable
        if (it == 0) {
            binding.inputProfitPriceType.setEditTextEnable(false)
            binding.inputProfitPriceType.setRightText(ResourceUtil.getString(R.string.bn_market_price))
        } else {
            binding.inputProfitPriceType.setEditTextEnable(true)
            binding.inputProfitPriceType.setRightText(fragment.pairBean?.quoteAsset ?: "")
        }
        // Called last, after profitStopPriceType and the field state have been updated.
        fragment.setProfitPrice("profit")
    }
}
