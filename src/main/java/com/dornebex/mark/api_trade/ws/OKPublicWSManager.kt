/*
 * Turns raw public-channel WebSocket messages into typed beans and publishes them for the app. A
 * main-thread observer on OKPublicWSLiveData routes each JSON message by its arg.channel to one
 * handler, which parses the data array and posts to LiveData. Ticker, mark-price and index beans
 * are also kept per instId in maps, so the getters return the latest value at once. List posts are
 * throttled by timestamps. On WS_CONNECTED every entry in subscribeMap is sent again, and
 * checkWSConnection reconnects when the socket is down or has been silent.
 */
package com.dornebex.mark.api_trade.ws

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKDepthBean
import com.dornebex.mark.api_trade.model.ok_broker.OKFundingRateBean
import com.dornebex.mark.api_trade.model.ok_broker.OKIndexBean
import com.dornebex.mark.api_trade.model.ok_broker.OKMarkPriceBean
import com.dornebex.mark.api_trade.model.ok_broker.OKTickerBean
import java.util.concurrent.ConcurrentHashMap

object OKPublicWSManager :BaseWSManager(){

    /**
     * Times of the last accepted post per stream, used for throttling. They start at 0, so the
     * first message always passes.
     */
    var indexPriceUpdateTime = 0L
    var tickerUpdateTime = 0L
    var markPriceUpdateTime = 0L

    /**
     * Latest ticker per instId, written by handleTicker and updateTicker and read by
     * getTickerPrice.
     */
    val tickerPriceMap =  ConcurrentHashMap<String, OKTickerBean>()
    val recentTickersData = MutableLiveData<List<OKTickerBean>>()
    val markerPriceMap =  ConcurrentHashMap<String, OKMarkPriceBean>()
    val markPriceListData = MutableLiveData<List<OKMarkPriceBean>>()
    val fundingRateData = MutableLiveData<OKFundingRateBean>()
    val depthsData =MutableLiveData<OKDepthBean>()
    val indexData =MutableLiveData<OKIndexBean>()
    val indexPriceMap =  ConcurrentHashMap<String, OKIndexBean>()

    init {
        // dispatch each public channel message to its handler by channel name
        Handler(Looper.getMainLooper()).post {
            // observeForever has no lifecycle owner, so this observer lives as long as the object.
            // LiveData requires it to be registered on the main thread, hence the post.
            OKPublicWSLiveData.observeForever {
                when(it){
                    WS_CONNECTED-> reSubscribeAll()
                    WS_OFFLINE->{}
                    else->{
                        // Any value other than the two status markers is parsed as JSON. Messages
                        // missing arg, channel or data are dropped.
                        var jsonObject = JsonParser.parseString(it).asJsonObject
                        var argJson = jsonObject.get("arg")?.asJsonObject ?: return@observeForever
                        // Only messages that carry arg refresh the liveness time checked by
                        // checkWSConnection.
                        lastReceiveDataTime = System.currentTimeMillis()
                        var channel = argJson.get("channel")?.asString  ?: return@observeForever
                        var instId = argJson.get("instId").asString
                        var dataJson = jsonObject.get("data")?.asJsonArray ?: return@observeForever
                        // Channels not listed here are ignored. Only "books" gets the whole
                        // object, because its instId comes from arg.
                        when (channel) {
                            "tickers" -> handleTicker(dataJson)
                            "funding-rate" ->handleFundingRate(dataJson)
                            "books" ->handleDepth(jsonObject,instId)
                            "index-tickers"->handleIndex(dataJson)
                            "mark-price"->handleMarkPrice(dataJson)
                        }
                    }
                }

            }
        }
    }


    override fun checkWSConnection() {
        if(OKPublicWSLiveData.hasActiveObservers()&&subscribeMap!=null&&subscribeMap.isNotEmpty()){
            var currentTime = System.currentTimeMillis()
            // Example: last data at 10000 ms and a check at 12001 ms gives 2001 > 2000, so it
            // reconnects. The time is reset first so the next check does not reconnect again at
            // once.
            if(OKPublicWSLiveData.isDisconnected()||currentTime-lastReceiveDataTime>2000L){
                lastReceiveDataTime = System.currentTimeMillis()
                reConnectWS()
            }

        }
    }

    override fun disconnect() {
        // With subscribeMap empty, a later WS_CONNECTED resubscribes nothing and checkWSConnection
        // no longer reconnects.
        subscribeMap.clear()
        OKPublicWSLiveData.disconnect()
    }

    fun getIndexPrice(symbol:String):OKIndexBean?{
        return indexPriceMap[symbol]
    }

    fun getMarkPrice(symbol: String): OKMarkPriceBean? {
        return markerPriceMap[symbol]
    }

    fun getTickerPrice(instId:String): OKTickerBean? {
        return tickerPriceMap[instId]
    }

    fun handleDepth(jsonObject: JsonObject?,instId:String){
        if(depthsData==null) return
        jsonObject ?: return

        var depthBean = JsonUtil.parseToBean(jsonObject, OKDepthBean::class.java)
        // The bean's instId is taken from the message's arg.
        depthBean.instId = instId
        depthsData.postValue(depthBean)

    }

    fun handleFundingRate(jsonArray: JsonArray?){
        if(fundingRateData==null) return
        jsonArray?:return
        var dataList = JsonUtil.jsonToList(jsonArray, OKFundingRateBean::class.java)
        if(dataList.size==0) return
        // Only the first funding-rate entry is posted.
        fundingRateData.postValue(dataList[0])
    }

    fun handleIndex(jsonArray: JsonArray?){
        if(indexData==null)return
        // throttle index updates to one per 100 ms
        if(System.currentTimeMillis()-indexPriceUpdateTime<=100L) return
        // The window starts before the null check, so even a null array uses it up. Example: a
        // post at 1000 ms drops a message at 1100 ms, since 100 <= 100, and accepts one at 1101
        // ms.
        indexPriceUpdateTime = System.currentTimeMillis()
        jsonArray ?: return
        var dataList = JsonUtil.jsonToList(jsonArray, OKIndexBean::class.java)
        if(dataList.size==0) return
        for (bean in dataList){
            // Every entry goes into the map, but only the first is posted.
            indexPriceMap[bean.instId] = bean
        }
        indexData.postValue(dataList[0])
    }

    fun handleMarkPrice(jsonArray: JsonArray?){
        if(markerPriceMap==null) return
        jsonArray ?: return
        var dataList = JsonUtil.jsonToList(jsonArray, OKMarkPriceBean::class.java)
        dataList.forEach {
            markerPriceMap[it.instId] = it
        }
        // the map is always updated, the list is posted at most every 500 ms
        if(System.currentTimeMillis()-markPriceUpdateTime<=500L) return
        markPriceUpdateTime = System.currentTimeMillis()
        // The list posted holds only this message's beans, not the whole map.
        markPriceListData.postValue(dataList)
    }

    fun handleTicker(jsonArray: JsonArray?){
        if(tickerPriceMap==null) return
        jsonArray ?: return
        var dataList = JsonUtil.jsonToList( jsonArray, OKTickerBean::class.java)
        for (bean in dataList) {
            tickerPriceMap[bean.instId] = bean
        }
        // the map is always updated, the list is posted at most every 300 ms
        if(System.currentTimeMillis()-tickerUpdateTime<=300L) return
        tickerUpdateTime = System.currentTimeMillis()
        recentTickersData.postValue(dataList)
    }


    /**
     * Subscriptions are not sent here. They are sent when the new connection reports WS_CONNECTED.
     */
    override fun reConnectWS() {
        OKPublicWSLiveData.apply {
            disconnect()
            connect()
        }
    }

    override fun reSubscribeAll() {
        for (entry in subscribeMap.entries) {
            var channel = entry.key
            var instIdMutableList = entry.value
            // A snapshot copy, so the loop reads a fixed list. Tickers resubscribe every instId,
            // while the other channels use only the first.
            var instIdList = instIdMutableList.toList()
            if(instIdList.isEmpty()) continue
             when(channel){
                 "tickers" -> OKWSSubscribeUtil.subscribeTickers(instIdList,true)
                 "funding-rate" -> OKWSSubscribeUtil.subscribeFundingRate(instIdList[0],true)
                 "books" -> OKWSSubscribeUtil.subscribeDepths(instIdList[0],true)
                 "index-tickers" -> OKWSSubscribeUtil.subscribeIndex(instIdList[0],true)
                 "mark-price" ->OKWSSubscribeUtil.subscribeMarkPrice(instIdList[0],true)
             }
        }
    }


    /**
     * Skips the 300 ms throttle and leaves tickerUpdateTime unchanged.
     */
    fun updateTicker(data: List<OKTickerBean>){
        for (ticker in data) {
            tickerPriceMap[ticker.instId] = ticker
        }
        recentTickersData.postValue(data)
    }

}
