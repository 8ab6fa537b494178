/*
 * Builds spot WebSocket subscribe and unsubscribe requests for depth, ticker, kline and account
 * streams, turns each into JSON with Gson and passes it to BNSpotWSLiveData.sendEvent.
 * BNSpotWSManager.subscribeStreamList is the shared record of active streams. The single-stream
 * and ticker-batch methods check that record first, so that only changes are sent, and after
 * sending they call updateSubscribeStreams to record the change. The bulk unsubscribe methods read
 * the same record, pick the streams to drop and pass them through subscribeStreams. Account
 * subscription works apart from that record: it first fetches a listen key asynchronously and then
 * sends it.
 */
package com.dornebex.mark.model_trade.util

import android.text.TextUtils
import com.google.gson.Gson
import com.dornebex.frame.util.CryptoUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_trade.model.ws.BinanceWSSubscribeBean
import com.dornebex.mark.api_trade.ws.BNSpotWSLiveData
import com.dornebex.mark.api_trade.ws.BNSpotWSManager
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import java.util.ArrayList

object BNSpotWSSubscribeUtil {

    private val TAG: String = this::class.java.simpleName
    const val SUBSCRIBE = "SUBSCRIBE"
    const val UNSUBSCRIBE = "UNSUBSCRIBE"
    /**
     * Read once, when the object is first initialized, and used as the request id of every message
     * sent here; toInt() throws NumberFormatException if the decrypted text is not a whole number,
     * which fails that initialization.
     */
    val userId = CryptoUtil.getDecryptData("mark_user_data", "userId", "1001").toInt()

    /**
     * Names are lowercased, so ETHUSDT and ethusdt both give ethusdt@depth; one symbol in any case
     * maps to one name, which keeps the duplicate checks consistent.
     */
    private fun getDepthStreamName(symbol: String): String {
        return symbol.lowercase() + "@depth"
    }

    private fun getKLineStreamName(symbol: String, interval: String): String {
        return symbol.lowercase() + "@kline_" + interval
    }

    private fun getTickerStreamName(symbol: String): String {
        return symbol.lowercase() + "@ticker"
    }

    /**
     * 订阅或取消订阅 Depth 数据
     * @param symbol      交易对，eg: ETHUSDT
     * @param isSubscribe 是否订阅
     */
    fun subscribeDepth(symbol: String, isSubscribe: Boolean) {
        LogUtils.d(TAG, "subscribeDepth($symbol, $isSubscribe)")
        val streamsList: ArrayList<String> = arrayListOf()
        val streamName = getDepthStreamName(symbol)
        // A subscribe is sent only if the stream is not yet recorded, and an unsubscribe only if
        // it is, so repeating a call sends nothing.
        if (isSubscribe) {
            if (!BNSpotWSManager.subscribeStreamList.contains(streamName)) {
                streamsList.add(streamName)
            }
        } else {
            if (BNSpotWSManager.subscribeStreamList.contains(streamName)) {
                streamsList.add(streamName)
            }
        }
        if (streamsList.isEmpty()) {
            //没有需要发送到 WebSocket 的数据
            return
        }

        val streams = BinanceWSSubscribeBean(
            method = getAction(isSubscribe), params = streamsList, id = userId
        )
        val gson = Gson()
        val json = gson.toJson(streams)
        // Nothing here waits for a server reply; the record below is updated as soon as the event
        // is handed off.
        BNSpotWSLiveData.sendEvent(json)
        //更新订阅列表
        BNSpotWSManager.updateSubscribeStreams(isSubscribe, streamName)
        printSubscribeList()
    }

    /**
     * 订阅或取消订阅 Ticker 数据
     * @param symbol      交易对，eg: ETHUSDT
     * @param isSubscribe 是否订阅
     */
    fun subscribeTicker(symbol: String, isSubscribe: Boolean) {
        printSubscribeList()
        val streamsList: ArrayList<String> = arrayListOf()
        val streamName = getTickerStreamName(symbol)
        if (isSubscribe) {
            if (!BNSpotWSManager.subscribeStreamList.contains(streamName)) {
                streamsList.add(streamName)
            }
        } else {
            if (BNSpotWSManager.subscribeStreamList.contains(streamName)) {
                streamsList.add(streamName)
            }
        }
        if (streamsList.isEmpty()) {
            //没有需要发送到 WebSocket 的数据
            return
        }
        val streams = BinanceWSSubscribeBean(
            method = getAction(isSubscribe), params = streamsList, id = userId
        )
        val gson = Gson()
        val json = gson.toJson(streams)
        BNSpotWSLiveData.sendEvent(json)
        LogUtils.d(TAG, "subscribeTicker " + "")
        //更新订阅列表
        BNSpotWSManager.updateSubscribeStreams(isSubscribe, streamName)
        printSubscribeList()
    }

    /**
     * 订阅或取消订阅 KLine 数据
     * @param symbol      交易对，eg: ETHUSDT
     * @param interval    Kline 间隔, eg:1h
     * @param isSubscribe 是否订阅
     */
    fun subscribeKLine(symbol: String, interval: String, isSubscribe: Boolean) {
        LogUtils.d(TAG, "subscribeKLine($symbol, $interval, $isSubscribe)")
        val streamsList: ArrayList<String> = arrayListOf()
        // Each interval is a separate stream, so 1h and 4h for one symbol both stay recorded until
        // each is unsubscribed or unsubscribeAllKLine runs.
        val streamName = getKLineStreamName(symbol, interval)
        if (isSubscribe) {
            if (!BNSpotWSManager.subscribeStreamList.contains(streamName)) {
                streamsList.add(streamName)
            }
        } else {
            if (BNSpotWSManager.subscribeStreamList.contains(streamName)) {
                streamsList.add(streamName)
            }
        }

        if (streamsList.isEmpty()) {
            //没有需要发往 webSocket 的数据
            return
        }
        val streams = BinanceWSSubscribeBean(
            method = getAction(isSubscribe), params = streamsList, id = userId
        )
        val gson = Gson()
        val json = gson.toJson(streams)
        BNSpotWSLiveData.sendEvent(json)
        //更新订阅列表
        BNSpotWSManager.updateSubscribeStreams(isSubscribe, streamName)
        printSubscribeList()
    }

    /**
     * Maps the flag to the method value placed in every request built here.
     */
    fun getAction(isSubscribe: Boolean): String {
        return if (isSubscribe) SUBSCRIBE else UNSUBSCRIBE
    }

    /**
     * 订阅或取消订阅账户数据
     * @param isSubscribe 是否订阅
     */
    fun subscribeAccountInfo(isSubscribe: Boolean) {
        // Without a sub-account id nothing is requested or sent.
        if (TextUtils.isEmpty(
                BNSubAccountManager.subAccountBean?.bn_sub_account_id
            )
        ) {
            return
        }
        //重新创建账户的listenKey
        BNSubAccountManager.createSpotListenKey { listenKey ->
            if (listenKey.isEmpty()) {
                //没有获取到 listenKey
                return@createSpotListenKey
            }
            // Runs in the createSpotListenKey callback, for subscribe and unsubscribe alike; the
            // key is the only parameter and is never added to subscribeStreamList, so
            // unsubscribeAll does not include it.
            val streamsList: ArrayList<String> = arrayListOf()
            streamsList.add(listenKey)
            val streams = BinanceWSSubscribeBean(
                method = getAction(isSubscribe), params = streamsList, id = userId
            )
            val gson = Gson()
            val json = gson.toJson(streams)
            BNSpotWSLiveData.sendEvent(json)
        }
    }

    /**
     * 取消订阅所有
     */
    fun unsubscribeAll() {
        LogUtils.d(TAG, "unsubscribeAll()")
        val streamsList = BNSpotWSManager.subscribeStreamList
        if (streamsList.isEmpty()) {
            //如果没有订阅的 stream 就不需要取消订阅了
            return
        }
        // The copy gives subscribeStreams a list that is not the manager's own subscribeStreamList
        // object, and updateSubscribeStreams receives that copy afterwards.
        val list: ArrayList<String> = arrayListOf()
        //转为参数
        for (stream in streamsList) {
            list.add(stream)
        }
        subscribeStreams(list, false)
        printSubscribeList()
    }

    /**
     * 取消订阅所有 KLine
     */
    fun unsubscribeAllKLine() {
        LogUtils.d(TAG, "unsubscribeAllKLine()")
        val streamsList = BNSpotWSManager.subscribeStreamList
        val streamListAfterFilter: ArrayList<String> = arrayListOf()
        for (streamName in streamsList) {
            // Matches by substring, so btcusdt@kline_1h and ethusdt@kline_4h are both dropped
            // while depth and ticker streams stay.
            if (streamName.contains("@kline")) {
                streamListAfterFilter.add(streamName)
            }
        }
        if (streamListAfterFilter.isEmpty()) {
            //如果没有订阅的 stream 就不需要取消订阅了
            return
        }
        subscribeStreams(streamListAfterFilter, false)
        printSubscribeList()
    }

    /**
     * 订阅或取消订阅 WebSocket
     * @param streamNames 订阅流参数名，eg: ["btcusdt@depth", "ethusdt@ticker"]
     * @param isSubscribe 是否订阅
     */
    private fun subscribeStreams(streamNames: ArrayList<String>, isSubscribe: Boolean) {
        // Unlike the single-stream methods, this does not check names against the record, so
        // callers pass only names they have already picked from it.
        if (streamNames.isEmpty()) {
            return
        }
        val streams = BinanceWSSubscribeBean(
            method = getAction(isSubscribe), params = streamNames, id = userId
        )
        val gson = Gson()
        val json = gson.toJson(streams)
        BNSpotWSLiveData.sendEvent(json)
        //更新订阅列表
        BNSpotWSManager.updateSubscribeStreams(isSubscribe, streamNames)
        printSubscribeList()
    }

    /**
     * 订阅或取消订阅多个 Ticker
     * @param instIdList  交易对，eg: [BTCUSDT, ETHUSDT]
     * @param isSubscribe 是否订阅
     */
    fun subscribeTickers(instIdList: List<String>, isSubscribe: Boolean) {
        LogUtils.d(TAG, "subscribeTickers($instIdList, $isSubscribe)")
        printSubscribeList()
        val streamsList: ArrayList<String> = arrayListOf()
        //转为 ticker 参数
        for (instId in instIdList) {
            getTickerStreamName(instId).also {
                if (isSubscribe) {
                    if (!BNSpotWSManager.subscribeStreamList.contains(it)) {
                        // Also checks the batch, so [BTCUSDT, btcusdt] yields a single
                        // btcusdt@ticker entry; all new tickers go out in one request.
                        if (!streamsList.contains(it)) {
                            streamsList.add(it)
                        }
                    }
                } else {
                    if (BNSpotWSManager.subscribeStreamList.contains(it)) {
                        if (!streamsList.contains(it)) {
                            streamsList.add(it)
                        }
                    }
                }
            }
        }
        if (streamsList.isEmpty()) {
            //没有需要发往 webSocket 的数据
            return
        }
        val streams = BinanceWSSubscribeBean(getAction(isSubscribe), streamsList, userId)
        val gson = Gson()
        val json = gson.toJson(streams)
        BNSpotWSLiveData.sendEvent(json)
        //更新订阅列表
        BNSpotWSManager.updateSubscribeStreams(isSubscribe, streamsList)
        printSubscribeList()
    }

    private fun printSubscribeList() {
    }

}
