/*
 * Order book cell tap callbacks; both default to no-ops, so subclasses override either.
 */
package com.dornebex.mark.model_trade.orderbook

import app.model.pair.TextPair

abstract class OrderbookOperationListener {
    open fun onPriceClick(item: TextPair?) {

    }

    open fun onAmountClick(item: TextPair?) {

    }
}
