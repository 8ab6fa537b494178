/*
 * Single no-argument callback for order book switching, carrying no data.
 */
package com.dornebex.mark.model_trade.orderbook

interface OrderbookSwitchListener {

    fun onSwitchListener()
}
