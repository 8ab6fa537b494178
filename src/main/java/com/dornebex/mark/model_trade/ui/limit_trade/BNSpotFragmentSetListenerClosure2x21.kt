/*
 * Order book tap listener that copies a tapped row into the order console, trimming trailing zeros
 * with remove0Tail. A price tap fills only the price. An amount tap fills the price and, when the
 * preference allows, the amount.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import app.core.UserPrefs
import app.decimal.AmountFormat
import app.model.pair.TextPair
import com.dornebex.mark.model_trade.databinding.FragmentTradeSpotBnBinding
import com.dornebex.mark.model_trade.orderbook.OrderbookOperationListener

class BNSpotFragmentSetListenerClosure2x21(private val binding: FragmentTradeSpotBnBinding):
OrderbookOperationListener() {

    override fun onAmountClick(pair: TextPair?) {
        // The base handler runs first, and a null pair then changes nothing in the console.
        super.onAmountClick(pair)
        if (pair != null) {
            binding.orderConsoleView.setPrice(AmountFormat.remove0Tail(pair.getPrice()))
            // The preference defaults to true, so the amount is copied unless the key is stored as
            // false.
            if (UserPrefs.getBooleanByKey("bn_click_depth_volumn_entry", true))
                binding.orderConsoleView.setAmount(AmountFormat.remove0Tail(pair.amount))
        }
    }

    override fun onPriceClick(pair: TextPair?) {
        super.onPriceClick(pair)
        if (pair != null) {
            binding.orderConsoleView.setPrice(AmountFormat.remove0Tail(pair.getPrice()))
        }
    }
}
