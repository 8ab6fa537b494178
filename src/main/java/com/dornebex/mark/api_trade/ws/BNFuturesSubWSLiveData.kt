/*
 * A logging-enabled socket live data created per instance, with its URL re-read from BNUrlUtil on
 * each access.
 */
package com.dornebex.mark.api_trade.ws

class BNFuturesSubWSLiveData : BaseWSLiveData() {
    override val isPrintLog = true
    override val LOG_TAG = "BNFuturesSubWS--->"
    override val webSocketUrl: String get() =
        BNUrlUtil.BNFuturesWSHost
}
