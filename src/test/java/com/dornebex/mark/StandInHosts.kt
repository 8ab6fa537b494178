package com.dornebex.mark

import com.dornebex.mark.api_trade.OKBrokerUrlUtil
import com.dornebex.mark.api_trade.ws.BNUrlUtil
import standin.Backend

/**
 * The exchanges' hosts that the app calls (the Binance production lines of host type 5 and OKX's
 * line, with their host lists) pointed at the backend stand-in, as the tests' set-ups point the
 * app's own hosts at it (UrlBuilder.baseUrl), so that no run reaches for an outside host.
 */
object StandInHosts {
    @JvmStatic
    fun exchanges() {
        val base = Backend.start()
        val ws = Backend.wsUrl()
        BNUrlUtil.BNSpotProductionHost = base
        BNUrlUtil.BNUFuturesProductionHost = base
        BNUrlUtil.BNSpotProductionWSHost = ws + "bn/spot/ws"
        BNUrlUtil.BNUFuturesProductionWSHost = ws + "bn/futures/ws"
        BNUrlUtil.spotHostArray.fill(base)
        BNUrlUtil.uFuturesHostArray.fill(base)
        OKBrokerUrlUtil.OKBaseURL = base
        OKBrokerUrlUtil.OKBaseWSPublicURL = ws + "ws/v5/public"
        OKBrokerUrlUtil.OKBaseWSPrivateURL = ws + "ws/v5/private"
        OKBrokerUrlUtil.OKBaseWSBusinessURL = ws + "ws/v5/business"
        OKBrokerUrlUtil.hostArray.fill(base)
    }
}
