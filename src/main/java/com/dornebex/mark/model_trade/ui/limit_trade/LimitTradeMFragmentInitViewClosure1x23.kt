/*
 * Order book listener that fills the price field from a tapped row. Amount taps and price taps
 * both run the base handler first. They then put the row's price, passed through
 * AmountFormat.remove0Tail, into the field with animation.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.model_trade.databinding.FragmentTradeLimitMBinding
import com.dornebex.mark.model_trade.orderbook.OrderbookOperationListener
import app.model.pair.TextPair
import app.decimal.AmountFormat

/**
 * 点击盘口后填充买入/卖出价格
 */
class LimitTradeMFragmentInitViewClosure1x23(private val binding: FragmentTradeLimitMBinding) :
    OrderbookOperationListener() {
    override fun onAmountClick(pair: TextPair?) {
        super.onAmountClick(pair)
        // A null pair skips the fill.
        pair?.run { binding.ametPrice.setContentWithAnimation(AmountFormat.remove0Tail(price)) }
    }

    override fun onPriceClick(pair: TextPair?) {
        super.onPriceClick(pair)
        pair?.run { binding.ametPrice.setContentWithAnimation(AmountFormat.remove0Tail(price)) }
    }
}
