/*
 * Applies an order-type pick for the single profit/loss price field, then calls onSwitchChanged so
 * the view reacts to the new type.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ViewOkxSpotProfitLossViewBinding

import app.resource.ResourceUtil

class OKSpotProfitLossViewSetListenerClosure1x2x1x1(
    private val view: OKSpotProfitLossView,
    private val binding: ViewOkxSpotProfitLossViewBinding
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Index 0 maps to market and 1 to limit. Any other index leaves mSingleOrderType
        // unchanged, but the hint is still read from stopTypeData at that index.
        when (index) {
            0 -> view.mSingleOrderType = "market"
            1 -> view.mSingleOrderType = "limit"
        }
        view.mSingleOrderTypeShow = view.stopTypeData[index]
        binding.singleOrderPrice.setHint(view.mSingleOrderTypeShow)
        // Market locks the field and shows the short market label. Limit unlocks it and shows the
        // pair's quote asset, or blank when mPairBean is null.
        if (index == 0) {
            binding.singleOrderPrice.setEditTextEnable(false)
            binding.singleOrderPrice.setRightText(ResourceUtil.getString(R.string.ok_contract_market_short))
        } else {
            binding.singleOrderPrice.setEditTextEnable(true)
            binding.singleOrderPrice.setRightText(view.mPairBean?.quoteAsset ?: "")
        }
        view.onSwitchChanged()
    }
}
