/*
 * Per-instance spot websocket live data with logging on, connecting to
 * BNUrlUtil.getBNSpotWSHost().
 */
package com.dornebex.mark.api_trade.ws

class BNSpotSubWSLiveData : BaseWSLiveData() {

    override val isPrintLog = true

    override val LOG_TAG = "BNSpotSubWS--->"

    override val webSocketUrl: String get() = BNUrlUtil.getBNSpotWSHost()
}
