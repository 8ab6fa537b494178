/*
 * Supplies the business-channel URL from OKUrlUtil, read on each connect, with logging turned off.
 */
package com.dornebex.mark.api_trade.ws

class OKBusinessSubWSLiveData : BaseWSLiveData() {
    override val webSocketUrl: String
        get() = OKUrlUtil.getBusinessChannelWSHost()
    override val LOG_TAG: String
        get() = "OKBusinessSubWS--->"
    override val isPrintLog: Boolean
        get() {
            return false
        }
}
