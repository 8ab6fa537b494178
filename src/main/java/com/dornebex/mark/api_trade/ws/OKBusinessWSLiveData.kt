package com.dornebex.mark.api_trade.ws

/**
 * Shared socket for the OKX business channels (algo orders and K-lines), with logging off.
 */
object OKBusinessWSLiveData : BaseWSLiveData() {
    override val LOG_TAG: String
        get() = "OKBusinessWS--->"
    override val webSocketUrl: String
        get() = OKUrlUtil.getBusinessChannelWSHost()
    override val isPrintLog: Boolean
        get() = false
}
