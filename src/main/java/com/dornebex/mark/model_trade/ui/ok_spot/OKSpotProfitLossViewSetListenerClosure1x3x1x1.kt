/*
 * Applies an order-type pick for the take-profit leg of the double (OCO) order, updating
 * profitOrderPrice, then calls onSwitchChanged.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ViewOkxSpotProfitLossViewBinding

import app.resource.ResourceUtil

class OKSpotProfitLossViewSetListenerClosure1x3x1x1(
    private val view: OKSpotProfitLossView,
    private val binding: ViewOkxSpotProfitLossViewBinding
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Index 0 maps to market and 1 to limit. Any other index keeps the previous
        // mDoubleProfitOrderType, while the hint still comes from stopProfitTypeData.
        when (index) {
            0 -> view.mDoubleProfitOrderType = "market"
            1 -> view.mDoubleProfitOrderType = "limit"
        }
        view.mDoubleProfitOrderTypeShow = view.stopProfitTypeData[index]
        binding.profitOrderPrice.setHint(view.mDoubleProfitOrderTypeShow)
        // Market disables price entry and shows the market label. Limit enables it, labelled with
        // the quote asset, or blank without a pair.
        if (index == 0) {
            binding.profitOrderPrice.setEditTextEnable(false)
            binding.profitOrderPrice.setRightText(ResourceUtil.getString(R.string.ok_contract_market_short))
        } else {
            binding.profitOrderPrice.setEditTextEnable(true)
            binding.profitOrderPrice.setRightText(view.mPairBean?.quoteAsset ?: "")
        }
        view.onSwitchChanged()
    }
}
