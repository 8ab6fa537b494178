/*
 * Runs the shared market and user-data stream over the singleton BNFuturesWSLiveData. On first
 * access the object posts a main-thread observer. On connect, that observer resubscribes every
 * stream in subscribeStreamList; otherwise it parses each message, dispatching arrays by their
 * first element's event type and single objects by their own "e" field. Handlers parse beans,
 * cache ticker and mark prices per symbol in concurrent maps for direct lookup, and publish
 * results through LiveData. checkWSConnection reconnects after a drop or more than 3000 ms of
 * silence, and reconnecting leads back to reSubscribeAll.
 */
package com.dornebex.mark.api_trade.ws

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dornebex.frame.util.CryptoUtil
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNDepthWSBean
import com.dornebex.mark.api_trade.model.bn_link.BNKLineWSBean
import com.dornebex.mark.api_trade.model.bn_link.BNKLineWSEventBean
import com.dornebex.mark.api_trade.model.bn_link.BNMarkPriceWSBean
import com.dornebex.mark.api_trade.model.bn_link.BNMiniTickerWSBean
import com.dornebex.mark.api_trade.model.bn_link.BNTickerWSBean
import com.dornebex.mark.api_trade.model.bn_link.BNUFutureAccountWSBean
import com.dornebex.mark.api_trade.model.bn_link.BNUFutureOrderWSBean
import com.dornebex.mark.api_trade.model.ws.BinanceWSSubscribeBean
import java.util.concurrent.ConcurrentHashMap

object BNFuturesWSManager : BaseWSManager() {
    /**
     * Mini tickers arrive here as a list in both forms; a single event is wrapped into a one-item
     * list by handleMiniTicker.
     */
    val recentMiniTickersData = MutableLiveData<List<BNMiniTickerWSBean>>()

    /**
     * Holds the latest ticker per symbol, overwritten on each update; as a ConcurrentHashMap,
     * lookups from other threads can run while handlers write.
     */
    val tickerPriceMap = ConcurrentHashMap<String, BNTickerWSBean>()
    val recentTickersData = MutableLiveData<BNTickerWSBean>()
    val recentTickersListData = MutableLiveData<List<BNTickerWSBean>>()

    val markPriceMap = ConcurrentHashMap<String, BNMarkPriceWSBean>()
    val markPriceData = MutableLiveData<BNMarkPriceWSBean>()
    val markPriceListData = MutableLiveData<List<BNMarkPriceWSBean>>()
    val kLineData = MutableLiveData<BNKLineWSBean>()
    val depthData = MutableLiveData<BNDepthWSBean>()
    val uFutureAccountData = MutableLiveData<BNUFutureAccountWSBean>()
    val uFutureOrderData = MutableLiveData<BNUFutureOrderWSBean>()

    init {
        // observeForever must be called on the main thread, so registration is posted to the main
        // looper.
        Handler(Looper.getMainLooper()).post {
            BNFuturesWSLiveData.observeForever {
                //链接成功订阅
                if (it == WS_CONNECTED) {
                    // Every connect, first or after a drop, resends the whole stream list in one
                    // request.
                    reSubscribeAll()
                    return@observeForever
                }
                if (it == WS_OFFLINE) {//断开
                    return@observeForever
                }
                // This feeds the 3000 ms silence check in checkWSConnection.
                lastReceiveDataTime = System.currentTimeMillis()
                val element = JsonParser.parseString(it)
                if (element.isJsonArray) {
                    val result = element.asJsonArray
                    if (result != null && result.size() > 0) {
                        // Only the first element's type is read, and the whole array is handled as
                        // that type. Example: an array of 24hrTicker objects goes to
                        // handleTickerList.
                        val eventTypeJ = result[0].asJsonObject
                        val eventType = getEventType(eventTypeJ)
                        when (eventType) {
                            "24hrTicker" -> {//24小时ticker
                                handleTickerList(result)
                            }

                            "24hrMiniTicker" -> {//24小时mini ticker
                                handleMiniTickerList(result)
                            }

                            "markPriceUpdate" -> {//标记价格
                                handleMarkPriceList(result)
                            }

                        }
                    }
                } else if (element.isJsonObject) {
                    val result = element.asJsonObject
                    // Depth, kline and user-data events are handled only in object form, while the
                    // ticker and mark price kinds have both forms; any other or empty type is
                    // ignored.
                    when (getEventType(result)) {
                        "depthUpdate" -> {//Depth Diff. Stream
                            handleDepth(result)
                        }

                        "kline" -> {//K线
                            handleKLine(result)
                        }

                        "24hrTicker" -> {//24小时ticker
                            handleTicker(result)
                        }

                        "24hrMiniTicker" -> {//24小时mini ticker
                            handleMiniTicker(result)
                        }

                        "markPriceUpdate" -> {//标记价格
                            handleMarkPrice(result)
                        }

                        "ACCOUNT_UPDATE" -> {
                            handleUFutureAccount(result)
                        }

                        "ORDER_TRADE_UPDATE" -> {
                            handleUFutureOrder(result)
                        }

                        else -> {

                        }
                    }
                }
            }
        }

    }


    override fun checkWSConnection() {
        if (!BNFuturesWSLiveData.hasActiveObservers()) {
            return
        }
        val streamList = subscribeStreamList
        if (streamList.isNullOrEmpty()) {
            return
        }
        val currentTime = System.currentTimeMillis()
        // Example: with the last data at t=0, a check at t=3001 ms reconnects. The timestamp is
        // reset first, so the next check waits another 3000 ms.
        if (BNFuturesWSLiveData.isDisconnected() || currentTime - lastReceiveDataTime > 3000) {
            lastReceiveDataTime = System.currentTimeMillis()
            reConnectWS()
        }
    }


    override fun reSubscribeAll() {
        val streamList = subscribeStreamList
        if (streamList.isNullOrEmpty()) {
            return
        }
        // All streams go into one SUBSCRIBE request, so two subscribed streams give a params list
        // of size two.
        val params: MutableList<String> = ArrayList()
        for (streamName in subscribeStreamList) {
            params.add(streamName)
        }
        // The request id is the stored value parsed with toInt, which throws if that value is not
        // an integer string.
        val userId = CryptoUtil.getDecryptData("mark_user_data", "userId", "1001")
            .toInt()
        BNFuturesWSLiveData.sendEvent(
            Gson().toJson(
                BinanceWSSubscribeBean(
                    method = "SUBSCRIBE", params = params, id = userId
                )
            )
        )
    }

    /**
     * 停止WS
     */
    override fun disconnect() {
        // This only closes the socket; the price caches and LiveData values are kept.
        BNFuturesWSLiveData.disconnect()
    }


    /**
     * Returns the "e" field, or an empty string when it is absent, which no dispatch branch
     * matches.
     */
    fun getEventType(jsonObject: JsonObject): String {
        return if (jsonObject.has("e")) {
            val e = jsonObject["e"].asString
            e
        } else {
            ""
        }
    }


    /**
     * Parses the whole array, updates the per-symbol cache, then posts the full list.
     */
    fun handleTickerList(jsonArray: JsonArray) {
        val tickerList = JsonUtil.jsonToList(
            jsonArray, BNTickerWSBean::class.java
        )
        tickerList.forEach {
            tickerPriceMap[it.symbol] = it
        }
        recentTickersListData.postValue(tickerList)
    }

    /**
     * Does the same work as the JsonArray overload for callers that already hold parsed beans, so
     * the cache stays in step with either source.
     */
    fun handleTickerList(data: List<BNTickerWSBean>) {
        data.forEach {
            tickerPriceMap[it.symbol] = it
        }
        recentTickersListData.postValue(data)
    }

    fun handleTicker(jsonObject: JsonObject) {
        val bean = JsonUtil.parseToBean(jsonObject, BNTickerWSBean::class.java)
        // A later update for the same symbol replaces the cached bean.
        tickerPriceMap[bean.symbol] = bean
        recentTickersData.postValue(bean)
    }

    fun handleMiniTickerList(jsonArray: JsonArray) {
        val tickerList: List<BNMiniTickerWSBean> = JsonUtil.jsonToList(
            jsonArray, BNMiniTickerWSBean::class.java
        )
        recentMiniTickersData.postValue(tickerList)
    }

    fun handleMiniTicker(jsonObject: JsonObject) {
        val bean = JsonUtil.parseToBean(jsonObject, BNMiniTickerWSBean::class.java)
        recentMiniTickersData.postValue(arrayListOf(bean))
    }
    /**
     * Unlike the single-event path, this updates markPriceListData and leaves markPriceData
     * untouched.
     */
    fun handleMarkPriceList(jsonArray: JsonArray) {
        val markPriceList = JsonUtil.jsonToList(
            jsonArray, BNMarkPriceWSBean::class.java
        )
        markPriceList.forEach {
            markPriceMap[it.symbol] = it
        }
        markPriceListData.postValue(markPriceList)
    }

    /**
     * Returns null until a ticker for that symbol has been received.
     */
    fun getTickerPrice(symbol: String) = tickerPriceMap[symbol]

    /**
     * Returns null until a mark price for that symbol has arrived.
     */
    fun getMarkPrice(symbol: String) = markPriceMap[symbol]

    fun handleMarkPrice(jsonObject: JsonObject) {
        val bean = JsonUtil.parseToBean(jsonObject, BNMarkPriceWSBean::class.java)
        markPriceMap[bean.symbol] = bean
        markPriceData.postValue(bean)
    }

    fun handleDepth(jsonObject: JsonObject) {
        val depth =
            JsonUtil.parseToBean(jsonObject, BNDepthWSBean::class.java)
        // No order book is built here; each parsed diff is posted exactly as received.
        depthData.postValue(depth)
    }

    fun handleKLine(jsonObject: JsonObject) {
        val kLineResult =
            JsonUtil.parseToBean(jsonObject, BNKLineWSEventBean::class.java)
        // Only the nested kline is published; the surrounding event fields are dropped.
        kLineData.postValue(kLineResult.kline)
    }

    fun handleUFutureAccount(jsonObject: JsonObject) {
        val uFutureAccountBean =
            JsonUtil.parseToBean(jsonObject, BNUFutureAccountWSBean::class.java)
        // postValue coalesces updates: if several arrive before the main thread runs, observers
        // see only the last.
        uFutureAccountData.postValue(uFutureAccountBean)
    }

    fun handleUFutureOrder(jsonObject: JsonObject) {
        val uFutureAccountBean =
            JsonUtil.parseToBean(jsonObject, BNUFutureOrderWSBean::class.java)
        uFutureOrderData.postValue(uFutureAccountBean)
    }

    override fun reConnectWS() {
        // Closing first makes connect open a fresh socket, whose connected event then calls
        // reSubscribeAll.
        BNFuturesWSLiveData.disconnect()
        BNFuturesWSLiveData.connect()
    }

}
