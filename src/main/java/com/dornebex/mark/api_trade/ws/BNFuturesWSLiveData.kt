/*
 * A shared singleton socket live data with logging off, whose URL is re-read from BNUrlUtil on
 * each access.
 */
package com.dornebex.mark.api_trade.ws

object BNFuturesWSLiveData : BaseWSLiveData() {
    override val isPrintLog = false
    override val LOG_TAG = "BinanceWSLiveData--->"
    override val webSocketUrl: String get() =
        BNUrlUtil.BNFuturesWSHost
}
