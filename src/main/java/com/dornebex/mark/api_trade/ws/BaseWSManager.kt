/*
 * Serves as the base for WebSocket managers that record their subscriptions so a subclass can
 * replay them in reSubscribeAll. subscribeMap groups instrument ids per channel, and
 * subscribeStreamList keeps stream names in insertion order without duplicates. A one-thread
 * scheduler started by the base constructor calls checkWSConnection on its own thread every 2 s,
 * the first call 2 s after construction.
 */
package com.dornebex.mark.api_trade.ws

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

abstract class BaseWSManager {
    var lastReceiveDataTime = 0L
    val WS_CONNECTED = "ws_connected"
    val WS_OFFLINE = "ws_offline"

    /**
     * 根据channel维护一个数组
     * {"market" : ["BTC-USDT", "ETH-USDT"]}
     */
    val subscribeMap =ConcurrentHashMap<String, MutableSet<String>>()

    /**
     * 用来维护订阅内容
     */
    val subscribeStreamList =  mutableListOf<String>()


    abstract fun reConnectWS()
    abstract fun disconnect()
    abstract fun reSubscribeAll()
    abstract fun checkWSConnection()

    val executor: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
    init {
        executor.scheduleAtFixedRate({
            checkWSConnection()
        }, 2000, 2000, TimeUnit.MILLISECONDS)
    }

    private fun addSubscribe(channel: String, instIdList : List<String>){
        // Reuses the channel's set or starts an insertion-ordered LinkedHashSet; ids already
        // present are not added twice.
        val set: MutableSet<String>? = if (subscribeMap.containsKey(channel)) subscribeMap[channel] else LinkedHashSet()
        if (set != null) {
            set.addAll(instIdList)
            subscribeMap[channel] = set
        }
    }

    private fun removeSubscribe(channel: String, instIdList : List<String>){
        // An unknown channel is a no-op, and an emptied set stays mapped.
        subscribeMap[channel]?.removeAll(instIdList)
    }

    fun updateSubscribeMap(isSubscribe: Boolean, channel: String, instIdList : List<String>){
        if (isSubscribe){
            addSubscribe(channel, instIdList)
        }else{
            removeSubscribe(channel, instIdList)
        }
    }

    fun updateSubscribeStreams(isSubscribe: Boolean, streamName : String){
        if (isSubscribe){
            // The contains check keeps one entry per name, so a single remove fully unsubscribes
            // it.
            if (!subscribeStreamList.contains(streamName)) subscribeStreamList.add(streamName)
        }else{
            subscribeStreamList.remove(streamName)
        }
    }
    fun updateSubscribeStreams(isSubscribe: Boolean, streamNames : ArrayList<String>){
        streamNames.forEach { updateSubscribeStreams(isSubscribe, it) }
    }
}
