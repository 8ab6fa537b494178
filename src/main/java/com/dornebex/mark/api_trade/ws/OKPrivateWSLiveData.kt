/*
 * Shared private-channel socket holder, with logging on and its host taken from OKUrlUtil.
 */
package com.dornebex.mark.api_trade.ws

object OKPrivateWSLiveData : BaseWSLiveData() {

    override val LOG_TAG: String
        get() = "OKPrivateWS--->"
    override val webSocketUrl: String
        get() = OKUrlUtil.getPrivateChannelWSHost()
    override val isPrintLog: Boolean
        get() = true

}
