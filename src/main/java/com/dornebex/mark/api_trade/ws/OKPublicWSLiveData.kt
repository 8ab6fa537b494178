/*
 * Shared public-channel socket holder, with logging off and its host taken from OKUrlUtil.
 */
package com.dornebex.mark.api_trade.ws

object OKPublicWSLiveData : BaseWSLiveData() {
    override val LOG_TAG: String
        get() = "OKWS--->"
    override val webSocketUrl: String
        get() = OKUrlUtil.getPublicChannelWSHost()
    override val isPrintLog: Boolean
        get() = false

}
