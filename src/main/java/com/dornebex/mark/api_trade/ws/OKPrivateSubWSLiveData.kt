package com.dornebex.mark.api_trade.ws

/**
 * One private socket per sub-account manager, on the private channel host; logging is off.
 */
class OKPrivateSubWSLiveData : BaseWSLiveData() {
    override val webSocketUrl: String
        get() = OKUrlUtil.getPrivateChannelWSHost()
    override val LOG_TAG: String
        get() = "OKPrivateSubWS--->"
    override val isPrintLog: Boolean
        get() = false
}
