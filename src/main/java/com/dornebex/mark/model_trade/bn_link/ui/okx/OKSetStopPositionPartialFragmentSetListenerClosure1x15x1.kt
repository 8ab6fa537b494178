/*
 * Mirrors the take-profit handler for the stop-loss side. The picked index selects an entry from
 * stopLossTypeData, which becomes the hint of the loss input. For index 0 the field is locked and
 * labelled as market price; for any other index it is unlocked and labelled with the pair's quote
 * asset.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.LayoutOkPositionSetStopPartialBinding

class OKSetStopPositionPartialFragmentSetListenerClosure1x15x1(
    private val fragment: OKSetStopPositionPartialFragment,
    private val binding: LayoutOkPositionSetStopPartialBinding
) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        fragment.lossStopPriceType = fragment.stopLossTypeData[it]
        binding.inputLossPriceType.setHint(fragment.lossStopPriceType)
        // the first type is the market price, which is not editable
        if (it == 0) {
            binding.inputLossPriceType.setEditTextEnable(false)
            binding.inputLossPriceType.setRightText(ResourceUtil.getString(R.string.bn_market_price))
        } else {
            binding.inputLossPriceType.setEditTextEnable(true)
            // When pairBean is null, the label is left empty.
            binding.inputLossPriceType.setRightText(fragment.pairBean?.quoteAsset ?: "")
        }
        fragment.setProfitPrice("loss")
    }
}
