package com.dornebex.mark.api_trade

/**
 * A Binance request refused because this IP is restricted (HTTP 451); the message is the text
 * to show.
 */
class BinanceIPLimitException(message: String?) : Exception(message)
