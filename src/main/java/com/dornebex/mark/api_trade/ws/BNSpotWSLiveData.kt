/*
 * A single shared spot websocket live data with logging on, using the same host as the sub-account
 * variant.
 */
package com.dornebex.mark.api_trade.ws

object BNSpotWSLiveData : BaseWSLiveData() {

    override val isPrintLog = true

    override val LOG_TAG = "BNSpotWS--->"

    override val webSocketUrl: String get() = BNUrlUtil.getBNSpotWSHost()
}
