/*
 * Handles a pick from the stop-loss price type list. The chosen label from dialog.stopLossTypeData
 * becomes both lossStopPriceType and the field hint. The field is then locked with a market-price
 * suffix or unlocked with the pair's quote asset, and setProfitPrice("loss") runs.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogOkPartialPositionStopProfitModifyBinding

class OKPositionStopProfitPartialModifyDialogSetListenerClosure1x15x1(private val dialog: OKPositionStopProfitPartialModifyDialog, private val binding: DialogOkPartialPositionStopProfitModifyBinding) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // index must lie within stopLossTypeData; an out-of-range index throws.
        dialog.lossStopPriceType = dialog.stopLossTypeData[index]
        binding.inputLossPriceType.setHint(dialog.lossStopPriceType)

        // index 0 is the market price option, which takes no input
        if (index == 0) {
            binding.inputLossPriceType.setEditTextEnable(false)
            binding.inputLossPriceType.setRightText(ResourceUtil.getString(R.string.bn_market_price))
        } else {
            binding.inputLossPriceType.setEditTextEnable(true)
            // Falls back to an empty suffix when pairBean is null.
            binding.inputLossPriceType.setRightText(dialog.pairBean?.quoteAsset ?: "")
        }

        dialog.setProfitPrice("loss")
    }
}
