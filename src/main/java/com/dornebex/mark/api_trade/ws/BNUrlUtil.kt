/*
 * Resolves spot and UFutures REST URLs and WebSocket hosts, choosing on every access between a
 * production line and fixed testnet hosts from MarkDataStore.getHostType(). The update functions
 * rewrite each production HTTP/WS pair together, either from a country code or from a host picked
 * out of the host arrays, and the getters read the new values on their next call. The request
 * checks match a URL by substring against those arrays.
 */
package com.dornebex.mark.api_trade.ws

import app.prefs.MarkDataStore
import com.dornebex.frame.util.LangUtil

object BNUrlUtil {
    /**
     * Index 0 is the entry that updateUFuturesSelectedLine and isDirectConnectBNFuture test for;
     * the other entry is also BNUFuturesProductionHost's starting value.
     */
    val uFuturesHostArray = arrayOf(
        "https://fapi.binance.com/",
        "https://relay.example:1443/"
    )
    /**
     * The two UFutures update functions reassign this field and the WS field below together, so
     * the socket follows the HTTP line.
     */
    var BNUFuturesProductionHost = "https://relay.example:1443/"
    var BNUFuturesProductionWSHost = "wss://relay.example:6443/ws"

    val spotHostArray = arrayOf(
        "https://api.binance.com/",
        "https://relay.example:3443/"
    )
    var BNSpotProductionHost = "https://relay.example:3443/"
    var BNSpotProductionWSHost = "wss://relay.example:443/ws"


    // host type 5 selects the production environment
    private val BNSpotHost: String
        get() {
            return if (MarkDataStore.getHostType() == 5) {
                BNSpotProductionHost
            } else {
                "https://testnet.binance.vision/"
            }
        }

    private val BNUFuturesHost: String
        get() {
            return if (MarkDataStore.getHostType() == 5) {
                BNUFuturesProductionHost
            } else {
                "https://testnet.binancefuture.com/"
            }
        }


    val BNFuturesWSHost: String
        get() {
            return if (MarkDataStore.getHostType() == 5) {
                BNUFuturesProductionWSHost
            } else {
                "wss://stream.binancefuture.com/ws"
            }
        }

    /**
     * Maps LangUtil's code to a locale tag: 1 gives zh-CN, 5 gives zh-TC, and anything else gives
     * en-US.
     */
    val BNKycLangParams: String
        get() {
            return when (LangUtil.getLang()) {
                1 -> "zh-CN"
                5 -> "zh-TC"
                else -> "en-US"
            }
        }

    fun getBNSpotUrl(absUrl: String): String {
        return getUrl(BNSpotHost, absUrl)
    }

    /**
     * The production socket follows the line chosen by the update functions.
     */
    fun getBNSpotWSHost() : String {
        return if (MarkDataStore.getHostType() == 5) {
            BNSpotProductionWSHost
        } else {
            "wss://testnet.binance.vision/ws"
        }
    }

    fun getBNUFuturesUrl(absUrl: String): String {
        return getUrl(BNUFuturesHost, absUrl)
    }

    /**
     * If either part is empty the result is "". Otherwise host "h" and path "/a/b" become "h/" and
     * "a/b", giving "h/a/b"; only one leading slash is stripped.
     */
    fun getUrl(host: String, absUrl: String) : String {
        var tempHost = host
        var tempUrl = absUrl
        if (tempHost.isEmpty() || tempUrl.isEmpty()) return ""
        if (!tempHost.endsWith("/")) {
            tempHost = "$tempHost/"
        }
        if (tempUrl.startsWith("/")) {
            tempUrl = tempUrl.substring(1)
        }
        return tempHost + tempUrl
    }

    fun isBNSpotDirectRequest(requestUrl: String): Boolean {
        if (requestUrl.isEmpty()) return false

        var isSpotDirectRequest = spotHostArray.any { requestUrl.contains(it) }
        // Outside production the testnet spot host also counts; in production only the array
        // entries, found anywhere in the URL, are checked.
        if (MarkDataStore.getHostType() != 5 && requestUrl.contains(BNSpotHost)) {
            isSpotDirectRequest = true
        }
        return isSpotDirectRequest
    }
    /**
     * Unlike the spot check, no testnet host is matched here.
     */
    fun isBNUFuturesGetRequest(requestUrl: String): Boolean {
        if (requestUrl.isEmpty()) return false

        return uFuturesHostArray.any { requestUrl.contains(it) }
    }

    fun isDirectConnectBNFuture(): Boolean {
        return BNUFuturesProductionHost.contains("https://fapi.binance.com/")
    }
    fun isDirectConnectBNSpot(): Boolean {
        return BNSpotProductionHost.contains("https://api.binance.com/")
    }

    /**
     * Only an exact CHN or USA keeps the relay pair; any other code moves both spot hosts to the
     * direct line.
     */
    fun updateSpotLineByCountry(countryCode: String) {
        if (countryCode == "CHN" || countryCode == "USA") {
            BNSpotProductionHost = "https://relay.example:3443/"
            BNSpotProductionWSHost = "wss://relay.example:443/ws"
        } else {
            BNSpotProductionHost = "https://api.binance.com/"
            BNSpotProductionWSHost = "wss://stream.binance.com:9443/ws"
        }
    }

    /**
     * The host is stored as given; only an exact match with spotHostArray[0] gets the direct
     * stream, so that host without its trailing slash is paired with the relay socket.
     */
    fun updateSpotSelectedLine(httpHost: String) {
        BNSpotProductionHost = httpHost
        BNSpotProductionWSHost = if (httpHost == spotHostArray[0]) {
            "wss://stream.binance.com:9443/ws"
        } else {
            "wss://relay.example:443/ws"
        }
    }

    fun updateUFuturesLineByCountry(countryCode: String) {
        if (countryCode == "CHN" || countryCode == "USA") {
            BNUFuturesProductionHost = "https://relay.example:1443/"
            BNUFuturesProductionWSHost = "wss://relay.example:6443/ws"
        } else {
            BNUFuturesProductionHost = "https://fapi.binance.com/"
            BNUFuturesProductionWSHost = "wss://fstream.binance.com/ws"
        }
    }

    /**
     * Same pairing rule as updateSpotSelectedLine, checked against uFuturesHostArray[0].
     */
    fun updateUFuturesSelectedLine(httpHost: String) {
        BNUFuturesProductionHost = httpHost
        BNUFuturesProductionWSHost = if (httpHost == uFuturesHostArray[0]) {
            "wss://fstream.binance.com/ws"
        } else {
            "wss://relay.example:6443/ws"
        }
    }
}
