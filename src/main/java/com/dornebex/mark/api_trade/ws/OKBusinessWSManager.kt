package com.dornebex.mark.api_trade.ws

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKKLinePairBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXOpenOrderBean
import com.dornebex.mark.api_trade.model.ws.ArgsBean
import com.dornebex.mark.api_trade.model.ws.OKWSSubscribeBean
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Singleton business socket of the main account: K-line candles (channels "candle...") and, once
 * logged in through OKWSSubscribeUtil.businessLogin, the algo orders ("orders-algo").
 */
object OKBusinessWSManager : BaseWSManager() {

    val loginStatusData = MutableLiveData<Boolean>()
    val algoOrdersData = MutableLiveData<MutableList<OKXOpenOrderBean>>()
    val kLineData = MutableLiveData<OKKLinePairBean>()

    override fun checkWSConnection() {
        if (OKBusinessWSLiveData.hasActiveObservers() && subscribeMap.isNotEmpty()) {
            if (OKBusinessWSLiveData.isDisconnected() || System.currentTimeMillis() - lastReceiveDataTime > 7000) {
                lastReceiveDataTime = System.currentTimeMillis()
                reConnectWS()
            }
        }
    }

    fun clearData() {
        disconnect()
        algoOrdersData.value = ArrayList()
    }

    override fun disconnect() {
        OKBusinessWSLiveData.disconnect()
        loginStatusData.value = false
    }

    override fun reConnectWS() {
        OKBusinessWSLiveData.disconnect()
        OKBusinessWSLiveData.connect()
    }

    /**
     * The K-line channels are public and sent again at once; the algo-order channel needs a login,
     * so it is sent again from the login reply.
     */
    override fun reSubscribeAll() {
        val args = ArrayList<ArgsBean>()
        subscribeMap.forEach { (channel, instIds) ->
            if (channel != "orders-algo") instIds.forEach { args.add(ArgsBean(channel, it)) }
        }
        if (args.isNotEmpty()) {
            OKBusinessWSLiveData.sendEvent(Gson().toJson(OKWSSubscribeBean(OKWSSubscribeUtil.getOP(true), args)))
        }
        if (subscribeMap.containsKey("orders-algo")) {
            if (isLogin()) OKWSSubscribeUtil.subscribeAlgoOrders(true) else OKWSSubscribeUtil.businessLogin()
        }
    }

    fun isLogin(): Boolean {
        return loginStatusData.value == true
    }

    fun handleLoginStatus(jsonObject: JsonObject) {
        if (jsonObject.has("code")) {
            val success = jsonObject["code"].asString == "0"
            loginStatusData.value = success
            if (success && subscribeMap.containsKey("orders-algo")) {
                OKWSSubscribeUtil.subscribeAlgoOrders(true)
            }
        }
    }

    fun handleAlgoOrders(jsonArray: JsonArray) {
        algoOrdersData.postValue(JsonUtil.jsonToList(jsonArray, OKXOpenOrderBean::class.java))
    }

    fun handleKLine(instId: String, jsonArray: JsonArray) {
        val rows = jsonArray.map { row -> row.asJsonArray.map { it.asString } }
        kLineData.postValue(OKKLinePairBean(instId, rows))
    }

    init {
        Handler(Looper.getMainLooper()).post {
            OKBusinessWSLiveData.observeForever {
                if (it == WS_CONNECTED) {
                    reSubscribeAll()
                } else if (it == WS_OFFLINE) {
                    loginStatusData.value = false
                } else {
                    lastReceiveDataTime = System.currentTimeMillis()
                    val resObj = JsonParser.parseString(it).asJsonObject
                    val eventType = resObj["event"]
                    if (eventType != null) {
                        when (eventType.asString) {
                            "login" -> handleLoginStatus(resObj)
                            "error" -> if (resObj["code"]?.asString == "60011") loginStatusData.postValue(false)
                        }
                        return@observeForever
                    }
                    val arg = resObj["arg"]?.asJsonObject ?: return@observeForever
                    val channel = arg["channel"]?.asString ?: return@observeForever
                    val data = resObj["data"]?.asJsonArray ?: return@observeForever
                    when {
                        channel == "orders-algo" -> handleAlgoOrders(data)
                        channel.startsWith("candle") -> handleKLine(arg["instId"]?.asString ?: "", data)
                    }
                }
            }
        }
    }
}
