/*
 * Fills the order console from taps on the order book: a price tap sets only the price, while an
 * amount tap sets the price and also the amount unless the bn_click_depth_volumn_entry preference
 * is false (it defaults to true). Values have trailing zeros removed, and null pairs are ignored
 * after the base handler runs.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeBnSpotBinding
import com.dornebex.mark.model_trade.orderbook.OrderbookOperationListener
import app.decimal.AmountFormat
import app.core.UserPrefs
import app.model.pair.TextPair

class LeadTradeBNSpotFragmentSetListenerClosure2x21(private val binding: FragmentLeadTradeBnSpotBinding) :
    OrderbookOperationListener() {
    override fun onAmountClick(pair: TextPair?) {
        super.onAmountClick(pair)
        pair?.apply {
            binding.orderConsoleView.setPrice(AmountFormat.remove0Tail(price))
            if (UserPrefs.getBooleanByKey("bn_click_depth_volumn_entry", true)) {
                binding.orderConsoleView.setAmount(AmountFormat.remove0Tail(amount))
            }
        }
    }

    override fun onPriceClick(pair: TextPair?) {
        super.onPriceClick(pair)
        pair?.apply {
            binding.orderConsoleView.setPrice(AmountFormat.remove0Tail(price))
        }
    }
}
