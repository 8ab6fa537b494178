/*
 * Order book listener that copies a tapped row's price into the price input with an animation.
 * Trailing zeros are removed by AmountFormat.remove0Tail first.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import app.model.pair.TextPair
import app.decimal.AmountFormat
import com.dornebex.mark.model_trade.databinding.FragmentTradeLimitBBinding
import com.dornebex.mark.model_trade.orderbook.OrderbookOperationListener

internal class LimitTradeBNFragmentSetListenerClosure1x28(
    private val binding: FragmentTradeLimitBBinding
) : OrderbookOperationListener() {

    /**
     * Tapping the amount column also writes the row's price, not its amount, into the price field.
     */
    override fun onAmountClick(item: TextPair?) {
        super.onAmountClick(item)
        // The base handler always runs first, and a null row is then ignored.
        item?.let {
            binding.ametPrice.setContentWithAnimation(AmountFormat.remove0Tail(it.getPrice()))
        }
    }

    override fun onPriceClick(item: TextPair?) {
        super.onPriceClick(item)
        item?.let {
            binding.ametPrice.setContentWithAnimation(AmountFormat.remove0Tail(it.getPrice()))
        }
    }
}
