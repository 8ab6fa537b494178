/*
 * Builds WebSocket login and subscribe or unsubscribe messages as JSON with one shared Gson, and
 * sends each to one of three sockets. Depth, funding-rate, index, mark-price and ticker messages
 * go to OKPublicWSLiveData, k-line and algo-order messages to OKBusinessWSLiveData, and account,
 * position and order messages to OKPrivateWSLiveData. Most subscribe methods also record the
 * change through the matching manager's updateSubscribeMap. Algo and account subscriptions need a
 * logged-in socket; without one they start a login or reconnect and return without sending, so the
 * caller must call again later. The last k-line channel and instId are kept here so each new
 * k-line request first drops the previous one.
 */
package com.dornebex.mark.api_trade.ws

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dornebex.mark.api_trade.OKBrokerUrlUtil
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.ws.ArgsBean
import com.dornebex.mark.api_trade.model.ws.LoginArgsBean
import com.dornebex.mark.api_trade.model.ws.OKWSLoginBean
import com.dornebex.mark.api_trade.model.ws.OKWSPrivateSubscribeBean
import com.dornebex.mark.api_trade.model.ws.OKWSSubscribeBean
import java.util.ArrayList

object OKWSSubscribeUtil {

    /**
     * Op strings put into every subscribe message; getOP picks one of them from a boolean.
     */
    const val SUBSCRIBE = "subscribe"
    const val UNSUBSCRIBE = "unsubscribe"
    val GSON = Gson()

    /**
     * An empty string means no k-line request has been sent yet. subscribeKLine sets both fields
     * on every call, including unsubscribe calls.
     */
    private var lastKLineChannel = ""
    private var lastKLineInstId = ""

    /**
     * Returns without sending if there is no account bean. If the business socket is already
     * logged in, it posts true again so login observers can go on. Otherwise it signs the current
     * time with the secret key and sends a single "login" op with the access key, passphrase,
     * timestamp and signature.
     */
    fun businessLogin() {
        val okAccountBean = TradeARouterCommon.getOKSubAccountManager().getOkAccountBean() ?: return
        if (OKBusinessWSManager.isLogin()) {
            OKBusinessWSManager.loginStatusData.postValue(true)
            return
        }

        // The time is in whole seconds, so 1700000000123 ms becomes "1700000000". The same string
        // is both signed and sent, so the two always match.
        val timeStamp = (System.currentTimeMillis() / 1000).toString()
        val signature = OKBrokerUrlUtil.generateWSLoginSignature(okAccountBean.secret_key, timeStamp)
        val loginArgsBeans = ArrayList<LoginArgsBean>()
        loginArgsBeans.add(LoginArgsBean(okAccountBean.access_key, okAccountBean.passphrase, timeStamp, signature))
        val requestLoginBean = OKWSLoginBean("login", loginArgsBeans)
        // Send login
        OKBusinessWSLiveData.sendEvent(GSON.toJson(requestLoginBean))
    }

    /**
     * Same login flow as businessLogin but for the private socket. It does nothing when that
     * socket is already logged in or is disconnected.
     */
    fun login() {
        if (OKPrivateWSManager.isLogin() || OKPrivateWSLiveData.isDisconnected()) {
            return
        }
        val okAccountBean = TradeARouterCommon.getOKSubAccountManager().getOkAccountBean() ?: return
        if (OKPrivateWSManager.isLogin()) {
            OKPrivateWSManager.loginStatusData.postValue(true)
            return
        }

        val timeStamp = (System.currentTimeMillis() / 1000).toString()
        val signature = OKBrokerUrlUtil.generateWSLoginSignature(okAccountBean.secret_key, timeStamp)
        val loginArgsBeans = ArrayList<LoginArgsBean>()
        loginArgsBeans.add(LoginArgsBean(okAccountBean.access_key, okAccountBean.passphrase, timeStamp, signature))
        val requestLoginBean = OKWSLoginBean("login", loginArgsBeans)
        // Send login
        OKPrivateWSLiveData.sendEvent(GSON.toJson(requestLoginBean))
    }

    /**
     * A subscribe call without a business login only starts the login and returns, so nothing is
     * sent or recorded. An unsubscribe call is always sent.
     */
    fun subscribeAlgoOrders(isSubscribe: Boolean) {
        if (isSubscribe && !OKBusinessWSManager.isLogin()) {
            businessLogin()
            return
        }
        val args = ArrayList<JsonObject>()
        val subArg = JsonObject()
        subArg.addProperty("channel", "orders-algo")
        subArg.addProperty("instType", "ANY")
        args.add(subArg)
        val subscribeBean = OKWSPrivateSubscribeBean(getOP(isSubscribe), args)
        OKBusinessWSLiveData.sendEvent(GSON.toJson(subscribeBean))
        // The subscription is not tied to one instrument, so it is recorded with an empty instId
        // list.
        OKBusinessWSManager.updateSubscribeMap(isSubscribe, "orders-algo", listOf())
    }

    /**
     * Sends one arg pairing the channel with instId, then records the same pair. The funding-rate,
     * index, mark-price and single ticker methods follow this same pattern.
     */
    fun subscribeDepths(instId: String, isSubscribe: Boolean) {
        val channel = "books"
        val args = ArrayList<ArgsBean>()
        args.add(ArgsBean(channel, instId))
        val depthBean = OKWSSubscribeBean(getOP(isSubscribe), args)
        OKPublicWSLiveData.sendEvent(GSON.toJson(depthBean))
        OKPublicWSManager.updateSubscribeMap(isSubscribe, channel, arrayListOf(instId))
    }

    fun subscribeFundingRate(instId: String, isSubscribe: Boolean) {
        val channel = "funding-rate"
        val args = ArrayList<ArgsBean>()
        args.add(ArgsBean(channel, instId))
        val depthBean = OKWSSubscribeBean(getOP(isSubscribe), args)
        OKPublicWSLiveData.sendEvent(GSON.toJson(depthBean))
        OKPublicWSManager.updateSubscribeMap(isSubscribe, channel, arrayListOf(instId))
    }

    fun subscribeIndex(instId: String, isSubscribe: Boolean) {
        val channel = "index-tickers"
        val args = ArrayList<ArgsBean>()
        args.add(ArgsBean(channel, instId))
        val depthBean = OKWSSubscribeBean(getOP(isSubscribe), args)
        OKPublicWSLiveData.sendEvent(GSON.toJson(depthBean))
        OKPublicWSManager.updateSubscribeMap(isSubscribe, channel, arrayListOf(instId))
    }

    /**
     * For example, switching from channel A on X to channel B on Y sends an unsubscribe for A/X,
     * then a message for B/Y. Both changes are recorded in the business subscribe map.
     */
    fun subscribeKLine(instId: String, channel: String, isSubscribe: Boolean) {
        val args = ArrayList<ArgsBean>()
        // Only one k-line channel is kept at a time: the previous one is unsubscribed for the
        // instId it was subscribed with before the new one is sent. An empty string means none has
        // been subscribed yet.
        if (lastKLineChannel.isNotEmpty()) {
            args.add(ArgsBean(lastKLineChannel, lastKLineInstId))
            val lastSubscribeBean = OKWSSubscribeBean(getOP(false), args)
            OKBusinessWSLiveData.sendEvent(GSON.toJson(lastSubscribeBean))
            OKBusinessWSManager.updateSubscribeMap(false, lastKLineChannel, arrayListOf(lastKLineInstId))
        }
        // args is reused from the unsubscribe step, so it must be emptied. Otherwise the new
        // message would also carry the old pair.
        args.clear()
        args.add(ArgsBean(channel, instId))
        val subscribeBean = OKWSSubscribeBean(getOP(isSubscribe), args)
        OKBusinessWSLiveData.sendEvent(GSON.toJson(subscribeBean))
        // 记住上一个订阅的k线
        lastKLineChannel = channel
        lastKLineInstId = instId
        OKBusinessWSManager.updateSubscribeMap(isSubscribe, channel, arrayListOf(instId))
    }

    fun subscribeMarkPrice(instId: String, isSubscribe: Boolean) {
        val channel = "mark-price"
        val args = ArrayList<ArgsBean>()
        args.add(ArgsBean(channel, instId))
        val depthBean = OKWSSubscribeBean(getOP(isSubscribe), args)
        OKPublicWSLiveData.sendEvent(GSON.toJson(depthBean))
        OKPublicWSManager.updateSubscribeMap(isSubscribe, channel, arrayListOf(instId))
    }

    /**
     * Without a private login, this reconnects the private socket and returns. Once logged in, it
     * subscribes to account, positions and orders for all instTypes in one message. It does not
     * update any subscribe map.
     */
    fun subscribePrivateAccountRelated() {
        if (!OKPrivateWSManager.isLogin()) {
            OKPrivateWSManager.reConnectWS()
            return
        }
        val channel = "account"
        val args = ArrayList<JsonObject>()
        val subArg = JsonObject()
        subArg.addProperty("channel", channel)
        subArg.addProperty("instType", "ANY")
        args.add(subArg)

        val channelPositions = "positions"
        val subArgPositions = JsonObject()
        subArgPositions.addProperty("channel", channelPositions)
        subArgPositions.addProperty("instType", "ANY")
        args.add(subArgPositions)

        val channelOrders = "orders"
        val subArgOrders = JsonObject()
        subArgOrders.addProperty("channel", channelOrders)
        subArgOrders.addProperty("instType", "ANY")
        args.add(subArgOrders)

        val positionsBean = OKWSPrivateSubscribeBean(getOP(true), args)
        OKPrivateWSLiveData.sendEvent(GSON.toJson(positionsBean))
    }

    fun subscribeTicker(instId: String, isSubscribe: Boolean) {
        val channel = "tickers"
        val args = ArrayList<ArgsBean>()
        args.add(ArgsBean(channel, instId))
        val depthBean = OKWSSubscribeBean(getOP(isSubscribe), args)
        OKPublicWSLiveData.sendEvent(GSON.toJson(depthBean))
        OKPublicWSManager.updateSubscribeMap(isSubscribe, channel, arrayListOf(instId))
    }

    /**
     * Batch form of subscribeTicker: one message with an arg per instId, and the whole list is
     * recorded. An empty list sends a message with no args.
     */
    fun subscribeTickers(instIdList: List<String>, isSubscribe: Boolean) {
        val channel = "tickers"
        val args = ArrayList<ArgsBean>()
        instIdList.forEach {
            args.add(ArgsBean(channel, it))
        }
        val depthBean = OKWSSubscribeBean(getOP(isSubscribe), args)
        OKPublicWSLiveData.sendEvent(GSON.toJson(depthBean))
        OKPublicWSManager.updateSubscribeMap(isSubscribe, channel, instIdList)
    }

    fun getOP(isSubscribe: Boolean) = if (isSubscribe) SUBSCRIBE else UNSUBSCRIBE
}
