/*
 * Applies the stop-loss order type chosen in a picker. Index 0 selects "market" and 1 selects
 * "limit". The code and its display label are kept on the view, and the loss price input is
 * updated to match.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ViewOkxSpotProfitLossConfirmBinding

class OKSpotProfitLossConfirmViewSetListenerClosure1x4x1x1(
    private val view: OKSpotProfitLossConfirmView, private val binding: ViewOkxSpotProfitLossConfirmBinding
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        when (index) {
            0 -> view.mLossOrderType = "market"
            1 -> view.mLossOrderType = "limit"
        }
        // The label comes from stopLossTypeData at the same index, so the list needs an entry for
        // each offered index. Other indices leave mLossOrderType unchanged.
        view.mLossOrderTypeShow = view.stopLossTypeData[index]
        binding.inputLossPriceType.setHint(view.mLossOrderTypeShow)
        // Index 0 locks the input with the short market label. Any other index unlocks it and
        // shows the quote asset, or empty text without a pair.
        if (index == 0) {
            binding.inputLossPriceType.setEditTextEnable(false)
            binding.inputLossPriceType.setRightText(ResourceUtil.getString(R.string.ok_contract_market_short))
        } else {
            binding.inputLossPriceType.setEditTextEnable(true)
            binding.inputLossPriceType.setRightText(view.pairBean?.quoteAsset ?: "")
        }
    }
}
