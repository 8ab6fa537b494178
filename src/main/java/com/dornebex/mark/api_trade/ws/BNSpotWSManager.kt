/*
 * Manages the process-wide spot market-data websocket held in BNSpotWSLiveData. A main-thread
 * observer routes each message. WS_CONNECTED replays the stored stream subscriptions, and any
 * other message except WS_OFFLINE updates lastReceiveDataTime and is then dispatched by its "e"
 * field to the depth, kline, ticker or executionReport handler. An array whose first element is a
 * 24hrTicker is handled as a ticker batch. Handlers parse with JsonUtil and publish through
 * postValue, and tickers are also cached by symbol in tickerPriceMap for synchronous lookup.
 * checkWSConnection forces a disconnect and connect when the socket is down or silent for over 3
 * seconds.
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
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_trade.model.bn_link.BNDepthWSBean
import com.dornebex.mark.api_trade.model.bn_link.BNKLineWSBean
import com.dornebex.mark.api_trade.model.bn_link.BNKLineWSEventBean
import com.dornebex.mark.api_trade.model.bn_link.BNSpotOpenOrderWSBean
import com.dornebex.mark.api_trade.model.bn_link.BNTickerWSBean
import com.dornebex.mark.api_trade.model.ws.BinanceWSSubscribeBean
import java.util.concurrent.ConcurrentHashMap

object BNSpotWSManager : BaseWSManager() {

    private val TAG = BNSpotWSManager::class.java.simpleName

    val depthData = MutableLiveData<BNDepthWSBean>()

    /**
     * Keyed by symbol, and each new ticker for a symbol overwrites the previous one. A concurrent
     * map lets writers and readers on different threads share it.
     */
    val tickerPriceMap = ConcurrentHashMap<String, BNTickerWSBean>()

    /**
     * recentTickersData carries single ticker events, while recentTickersListData carries batches
     * from arrays or from updateTicker.
     */
    val recentTickersData = MutableLiveData<BNTickerWSBean>()
    val recentTickersListData = MutableLiveData<List<BNTickerWSBean>>()

    val kLineData = MutableLiveData<BNKLineWSBean>()

    val openOrderData = MutableLiveData<BNSpotOpenOrderWSBean>()

    init {
        // Posted to the main looper because observeForever must be called on the main thread.
        Handler(Looper.getMainLooper()).post {
            BNSpotWSLiveData.observeForever { msg ->


                if (msg == WS_CONNECTED) {
                    reSubscribeAll()
                } else if (msg != WS_OFFLINE) {
                    lastReceiveDataTime = System.currentTimeMillis()

                    val json = JsonParser.parseString(msg)
                    if (json.isJsonArray) {
                        val jsonArray = json.asJsonArray

                        // An empty array is skipped. Only the first element's event type is
                        // checked before the whole array is parsed as tickers, and asJsonObject
                        // throws if that element is not an object.
                        if (jsonArray != null && jsonArray.size() > 0) {
                            val firstItemObj = jsonArray.get(0).asJsonObject
                            val eventType = getEventType(firstItemObj)

                            when (eventType) {
                                "24hrTicker" -> handleTickerList(jsonArray)

                            }
                        }
                    } else if (json.isJsonObject) {
                        val jsonObject = json.asJsonObject
                        val eventType = getEventType(jsonObject)

                        // Any event type not listed here is ignored.
                        when (eventType) {
                            "depthUpdate" -> handleDepth(jsonObject)

                            "kline" -> handleKLine(jsonObject)

                            "24hrTicker" -> handleTicker(jsonObject)

                            "executionReport" -> handleOpenOrders(jsonObject)
                        }
                    }
                }
            }
        }
    }

    override fun checkWSConnection() {

        if (BNSpotWSLiveData.hasActiveObservers()) {

            val needReconnect = !subscribeStreamList.isNullOrEmpty()

            if (needReconnect) {

                val currentTime = System.currentTimeMillis()

                // For example, with the last data at t=1000 and a check at t=4001, 3001 > 3000, so
                // it reconnects.
                if (BNSpotWSLiveData.isDisconnected() || (currentTime - lastReceiveDataTime > 3000L)) {

                    // The timestamp is reset before reconnecting so the next check does not
                    // reconnect again before fresh data can arrive.
                    lastReceiveDataTime = System.currentTimeMillis()
                    reConnectWS()
                }
            }
        }
    }

    /*
     * 主动断开连接
     */
    override fun disconnect() {
        BNSpotWSLiveData.disconnect()
    }


    override fun reSubscribeAll() {

        // Returns early so an empty SUBSCRIBE is never sent.
        if (subscribeStreamList.isNullOrEmpty()) {
            return
        }

        // The streams are copied into a new list, so the request holds a snapshot of
        // subscribeStreamList.
        val params: ArrayList<String> = arrayListOf()
        for (stream in subscribeStreamList) {
            params.add(stream)
        }

        // The id comes from CryptoUtil.getDecryptData, and toInt throws if that value is not
        // numeric.
        val wsSubscribeBean = BinanceWSSubscribeBean(
            "SUBSCRIBE",
            params,
            CryptoUtil.getDecryptData("mark_user_data", "userId", "1001").toInt()
        )

        BNSpotWSLiveData.sendEvent(Gson().toJson(wsSubscribeBean))
    }

    /**
     * Has the same effect as handleTickerList for an already parsed list: it caches each item by
     * symbol and then posts the whole list.
     */
    fun updateTicker(data: List<BNTickerWSBean>) {

        data.forEach { item ->

            tickerPriceMap[item.symbol] = item
        }

        recentTickersListData.postValue(data)
    }

    /**
     * Returns the latest cached ticker for the symbol, or null if none has been seen. Nothing in
     * this object clears the map.
     */
    fun getTickerPrice(symbol: String): BNTickerWSBean? {

        return tickerPriceMap[symbol]
    }

    fun getEventType(jsonObject: JsonObject): String {
        return if (jsonObject.has("e")) {
            jsonObject.get("e").asString
        } else ""
    }

    fun handleDepth(jsonObject: JsonObject) {
        val depthBean = JsonUtil.parseToBean(jsonObject, BNDepthWSBean::class.java)
        depthData.postValue(depthBean)
    }

    fun handleTicker(jsonObject: JsonObject) {
        val tickerBean = JsonUtil.parseToBean(jsonObject, BNTickerWSBean::class.java)
        // The cache is updated before posting, so getTickerPrice already returns this ticker when
        // observers run.
        tickerPriceMap[tickerBean.symbol] = tickerBean
        recentTickersData.postValue(tickerBean)
    }

    fun handleTickerList(jsonArray: JsonArray) {
        val list = JsonUtil.jsonToList(jsonArray, BNTickerWSBean::class.java)
        list.forEach { item ->
            tickerPriceMap[item.symbol] = item
        }

        recentTickersListData.postValue(list)
    }

    fun handleKLine(jsonObject: JsonObject) {
        // The event wraps the candle, and only its inner kline is posted.
        val kLinePeriod = JsonUtil.parseToBean(jsonObject, BNKLineWSEventBean::class.java)
        kLineData.postValue(kLinePeriod.kline)
    }

    fun handleOpenOrders(jsonObject: JsonObject) {
        LogUtils.d(TAG, "handleOpenOrders(${jsonObject})")
        val openOrderBean = JsonUtil.parseToBean(jsonObject, BNSpotOpenOrderWSBean::class.java)
        openOrderData.postValue(openOrderBean)
    }

    override fun reConnectWS() {

        // Closes first and then opens, so each call produces a new connection attempt.
        BNSpotWSLiveData.disconnect()
        BNSpotWSLiveData.connect()
    }


}
