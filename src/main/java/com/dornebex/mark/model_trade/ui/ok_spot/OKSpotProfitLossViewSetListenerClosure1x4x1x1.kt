/*
 * Applies an order-type pick for the stop-loss leg of the double (OCO) order, updating
 * lossOrderPrice, then calls onSwitchChanged.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ViewOkxSpotProfitLossViewBinding

import app.resource.ResourceUtil

class OKSpotProfitLossViewSetListenerClosure1x4x1x1(
    private val view: OKSpotProfitLossView,
    private val binding: ViewOkxSpotProfitLossViewBinding
) :
    (Int) -> Unit {
    override fun invoke(index: Int) {
        // Index 0 maps to market and 1 to limit. Any other index keeps the previous
        // mDoubleLossOrderType, while the hint still comes from stopLossTypeData.
        when (index) {
            0 -> view.mDoubleLossOrderType = "market"
            1 -> view.mDoubleLossOrderType = "limit"
        }
        view.mDoubleLossOrderTypeShow = view.stopLossTypeData[index]
        binding.lossOrderPrice.setHint(view.mDoubleLossOrderTypeShow)
        // Market disables price entry and shows the market label. Limit enables it, labelled with
        // the quote asset, or blank without a pair.
        if (index == 0) {
            binding.lossOrderPrice.setEditTextEnable(false)
            binding.lossOrderPrice.setRightText(ResourceUtil.getString(R.string.ok_contract_market_short))
        } else {
            binding.lossOrderPrice.setEditTextEnable(true)
            binding.lossOrderPrice.setRightText(view.mPairBean?.quoteAsset ?: "")
        }
        view.onSwitchChanged()
    }
}
