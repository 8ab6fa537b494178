/*
 * Builds Binance futures WebSocket subscribe and unsubscribe requests and sends them to
 * BNFuturesWSLiveData as JSON, each carrying an action, a list of stream names and the cached
 * userId. Most stream methods also record each change with
 * BNFuturesWSManager.updateSubscribeStreams. Stream names are the symbol lowercased with
 * Locale.ROOT plus a suffix such as "@ticker". Account updates work differently. Their stream is a
 * listenKey, which createListenKey fetches through BNLinkRepository and reuses for thirty minutes.
 * For that reason subscribeAccountInfo sends its request only from inside that callback.
 */
package com.dornebex.mark.model_trade.util

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.dornebex.frame.util.CryptoUtil
import com.dornebex.mark.api_trade.model.ws.BinanceWSSubscribeBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSLiveData
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkRepository
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object BinanceWSSubscribeUtil : BaseViewModel() {
    const val SUBSCRIBE = "SUBSCRIBE"
    const val UNSUBSCRIBE = "UNSUBSCRIBE"

    /**
     * Read and parsed once, when the object is first used, so later changes to the stored value
     * are not picked up; toInt throws if the stored text is not an integer.
     */
    val userId =
        CryptoUtil.getDecryptData("mark_user_data", "userId", "1001").toInt()
    /**
     * Last listenKey obtained; an empty string means none is cached.
     */
    private var listenKey: String = ""
    /**
     * Epoch millis when listenKey was stored; createListenKey checks it to decide whether the key
     * can be reused.
     */
    private var listenKeyUpdateTime = 0L
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    val repository: BNLinkRepository by lazy { BNLinkRepository() }

    /**创建listenKey*/
    fun createListenKey(finished: (String) -> Unit) {
        // A key younger than 30 * 60 * 1000 = 1,800,000 ms is reused. For example, a key stored 20
        // minutes ago is returned at once, with no request.
        if (listenKey.isNotEmpty() && System.currentTimeMillis() - listenKeyUpdateTime < 30 * 60 * 1000L) {
            finished.invoke(listenKey)
            return
        }
        launch {
            // Success requires code 0 and a body that parses to a JSON object; its "listenKey"
            // string is then cached together with the current time.
            repository.createListenKey().also { result ->
                if (result.code == 0) {
                    val listenKeyObject =
                        result.data?.body?.let {
                            JsonParser.parseString(it)?.asJsonObject
                        }
                    if (listenKeyObject != null) {
                        listenKey = listenKeyObject["listenKey"].asString
                        listenKeyUpdateTime = System.currentTimeMillis()
                        finished.invoke(listenKey)
                        return@launch
                    }
                }
                // Any other outcome, such as a non-zero code or a null body, calls back with ""
                // and leaves the cache as it was.
                finished.invoke("")
            }
        }
    }

    /**
     * Maps the flag to the "SUBSCRIBE" or "UNSUBSCRIBE" method string.
     */
    fun getAction(isSubscribe: Boolean): String = if (isSubscribe) SUBSCRIBE else UNSUBSCRIBE

    /**
     * e.g. "BTCUSDT" gives "btcusdt@markPrice@1s"; Locale.ROOT keeps the lowercasing independent
     * of the device language.
     */
    fun getMarkPriceStreamName(symbol: String): String =
        "${symbol.lowercase(Locale.ROOT)}@markPrice@1s"

    fun getTickerStreamName(symbol: String): String = "${symbol.lowercase(Locale.ROOT)}@ticker"

    /**
     *  订阅账户信息
     * */
    fun subscribeAccountInfo(isSubscribe: Boolean) {
        // With a null bean or an empty sub-account id, nothing is sent and no listenKey is
        // requested.
        val bnAccountBean = BNSubAccountManager.subAccountBean
        if (TextUtils.isEmpty(bnAccountBean?.bn_sub_account_id))
            return
        // The key itself is used as the stream name, and this path does not call
        // updateSubscribeStreams.
        createListenKey { listenKey ->
            val bnwsSubscribeBean =
                BinanceWSSubscribeBean(
                    getAction(isSubscribe), arrayListOf(listenKey), userId
                )
            BNFuturesWSLiveData.sendEvent(Gson().toJson(bnwsSubscribeBean))
        }
    }

    /**
     *  订阅/取消深度信息
     * */
    fun subscribeDepth(symbol: String, isSubscribe: Boolean) {
        // e.g. "ETHUSDT" becomes "ethusdt@depth@500ms".
        val subscribes =
            ArrayList<String>().apply { add("${symbol.lowercase(Locale.ROOT)}@depth@500ms") }
        val bnwsSubscribeBean = BinanceWSSubscribeBean(
            getAction(isSubscribe),
            subscribes, userId
        )
        BNFuturesWSLiveData.sendEvent(Gson().toJson(bnwsSubscribeBean))
        // The manager receives a new copy of the list, not the instance that was just serialized.
        BNFuturesWSManager.updateSubscribeStreams(
            isSubscribe,
            ArrayList(subscribes)
        )
    }

    /**
     * 订阅 kline
     * interval : Kline的时间间隔 @kline_<interval>
     * */
    fun subscribeKLine(symbol: String, interval: String, isSubscribe: Boolean) {
        // interval is inserted as given, e.g. "1m" gives "btcusdt@kline_1m".
        val streamName = "${symbol.lowercase(Locale.ROOT)}@kline_$interval"
        val subscribes = ArrayList<String>().apply {
            add(streamName)
        }
        val bnwsSubscribeBean = BinanceWSSubscribeBean(
            getAction(isSubscribe),
            subscribes, userId
        )
        BNFuturesWSLiveData.sendEvent(Gson().toJson(bnwsSubscribeBean))
        BNFuturesWSManager.updateSubscribeStreams(
            isSubscribe,
            streamName
        )
    }

    /**
     * 订阅/取消markPrice
     * */
    fun subscribeMarkPrice(symbol: String, isSubscribe: Boolean) {
        // Same name that getMarkPriceStreamName builds.
        val streamName = "${symbol.lowercase(Locale.ROOT)}@markPrice@1s"
        val subscribes = ArrayList<String>().apply {
            add(streamName)
        }
        val bnwsSubscribeBean =
            BinanceWSSubscribeBean(
                getAction(isSubscribe), subscribes, userId
            )
        BNFuturesWSLiveData.sendEvent(Gson().toJson(bnwsSubscribeBean))
        BNFuturesWSManager.updateSubscribeStreams(
            isSubscribe,
            streamName
        )
    }

    /**
     * Always subscribes, and records each stream with the manager before the request is sent.
     */
    fun subscribeStreams(vararg streams: String) {
        val subscribeList =
            ArrayList<String>(streams.size)
        for (subscribeString in streams) {
            subscribeList.add(subscribeString)
            BNFuturesWSManager.updateSubscribeStreams(
                true, subscribeString
            )
        }
        // Reconnects first if the socket is down; the single-symbol methods above skip this check.
        if (BNFuturesWSLiveData.isDisconnected())
            BNFuturesWSLiveData.connect()
        val bnwsSubscribeBean =
            BinanceWSSubscribeBean(SUBSCRIBE, subscribeList, userId)
        BNFuturesWSLiveData.sendEvent(Gson().toJson(bnwsSubscribeBean))
    }

    /**
     * 订阅 ticker
     * */
    fun subscribeTicker(symbol: String, isSubscribe: Boolean) {
        // Same name that getTickerStreamName builds.
        val streamName = "${symbol.lowercase(Locale.ROOT)}@ticker"
        val subscribes = ArrayList<String>().apply {
            add(streamName)
        }
        val bnwsSubscribeBean = BinanceWSSubscribeBean(
            getAction(isSubscribe),
            subscribes, userId
        )
        BNFuturesWSLiveData.sendEvent(Gson().toJson(bnwsSubscribeBean))
        BNFuturesWSManager.updateSubscribeStreams(
            isSubscribe,
            streamName
        )
    }

    /**
     * One request carries every symbol's ticker stream, while each stream is recorded separately;
     * an empty list still sends a request, with no streams.
     */
    fun subscribeTickers(symbolList: List<String>, isSubscribe: Boolean) {
        val subscribes = ArrayList<String>()
        symbolList.forEach {
            subscribes.add("${it.lowercase(Locale.ROOT)}@ticker")
            BNFuturesWSManager.updateSubscribeStreams(
                isSubscribe,
                "${it.lowercase(Locale.ROOT)}@ticker"
            )
        }
        val bnwsSubscribeBean = BinanceWSSubscribeBean(
            getAction(isSubscribe),
            subscribes, userId
        )
        BNFuturesWSLiveData.sendEvent(Gson().toJson(bnwsSubscribeBean))
    }

    /**
     * 取消订阅
     * */
    fun unsubscribeStreams(vararg streams: String) {
        // Unlike subscribeStreams, this does not try to reconnect before sending.
        val subscribeList =
            ArrayList<String>(streams.size)
        for (subscribeString in streams) {
            subscribeList.add(subscribeString)
            BNFuturesWSManager.updateSubscribeStreams(
                false,
                subscribeString
            )
        }
        val bnwsSubscribeBean =
            BinanceWSSubscribeBean(
                UNSUBSCRIBE, subscribeList, userId
            )
        BNFuturesWSLiveData.sendEvent(Gson().toJson(bnwsSubscribeBean))
    }
}
