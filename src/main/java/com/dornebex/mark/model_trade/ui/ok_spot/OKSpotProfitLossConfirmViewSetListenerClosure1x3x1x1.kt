/*
 * Applies the take-profit order type chosen in a picker. Index 0 selects "market" and 1 selects
 * "limit". The code and its display label are stored on the view, and the profit price input is
 * updated to match.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ViewOkxSpotProfitLossConfirmBinding

class OKSpotProfitLossConfirmViewSetListenerClosure1x3x1x1(
    private val view: OKSpotProfitLossConfirmView, private val binding: ViewOkxSpotProfitLossConfirmBinding
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        when (index) {
            0 -> view.mProfitOrderType = "market"
            1 -> view.mProfitOrderType = "limit"
        }
        // The label is read from stopProfitTypeData at the same index, so the list needs an entry
        // for each offered index. Any index other than 0 or 1 leaves mProfitOrderType unchanged.
        view.mProfitOrderTypeShow = view.stopProfitTypeData[index]
        binding.inputProfitPriceType.setHint(view.mProfitOrderTypeShow)
        // Market disables typing and shows the short market label. Any other index enables the
        // input and shows the pair's quote asset, or empty text when pairBean is null.
        if (index == 0) {
            binding.inputProfitPriceType.setEditTextEnable(false)
            binding.inputProfitPriceType.setRightText(
                ResourceUtil.getString(R.string.ok_contract_market_short)
            )
        } else {
            binding.inputProfitPriceType.setEditTextEnable(true)
            binding.inputProfitPriceType.setRightText(view.pairBean?.quoteAsset ?: "")
        }
    }
}
