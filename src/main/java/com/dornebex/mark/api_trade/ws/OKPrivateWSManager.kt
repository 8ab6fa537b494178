/*
 * Handles the private websocket for the main account as one app-wide instance tied to the shared
 * OKPrivateWSLiveData socket. Login and subscription are delegated to OKWSSubscribeUtil. Its init
 * block posts to the main thread to observe the socket forever. A connected signal triggers login,
 * an offline signal clears login status, and any other string is parsed as JSON and dispatched. A
 * login reply with code "0" sets loginStatusData true and resubscribes, after which account,
 * orders and positions data is converted into LiveData for observers.
 */
package com.dornebex.mark.api_trade.ws

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKPositionBean
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeAccountBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXOpenOrderBean

/**
 * As a Kotlin object, its init block and socket observer are set up once, on first access.
 */
object OKPrivateWSManager: BaseWSManager() {

    val loginStatusData = MutableLiveData<Boolean>()
    val tradeAccountData = MutableLiveData<OKTradeAccountBean>()
    val positionsData = MutableLiveData<List<OKPositionBean>>()
    val ordersData = MutableLiveData<List<OKXOpenOrderBean>>()

    ///检查ws连接
    override fun checkWSConnection() {
        if (OKPrivateWSLiveData.hasActiveObservers()) {
            // Reconnection is considered only when subscribeStreamList holds entries and something
            // observes the socket. Silence longer than 7000 ms counts the same as a dropped
            // connection.
            if (!subscribeStreamList.isNullOrEmpty()) {
                val currentTime = System.currentTimeMillis()

                if (OKPrivateWSLiveData.isDisconnected() || currentTime - lastReceiveDataTime > 7000) {
                    // Resetting the timestamp first stops repeated reconnects until another 7000
                    // ms of silence pass.
                    lastReceiveDataTime = System.currentTimeMillis()
                    reConnectWS()
                }
            }
        }
    }

    /**
     * Uses value rather than postValue, so it must run on the main thread. Afterwards observers
     * see an empty, logged-out state.
     */
    fun clearData() {
        disconnect()
        loginStatusData.value = false
        ordersData.value = ArrayList()
        positionsData.value = ArrayList()
        tradeAccountData.value = null
    }

    override fun disconnect() {
        OKPrivateWSLiveData.disconnect()
        loginStatusData.value = false
    }

    override fun reConnectWS() {
        OKPrivateWSLiveData.disconnect()
        OKPrivateWSLiveData.connect()
    }

    override fun reSubscribeAll() {
        // Called after a successful login, so subscriptions are sent only once the session is
        // authenticated.
        OKWSSubscribeUtil.subscribePrivateAccountRelated()
    }

    fun handleLoginStatus(jsonObject: JsonObject) {
        // A reply without "code" leaves the login status unchanged. Any code other than "0" marks
        // the session logged out.
        if (jsonObject.has("code")) {
            val code = jsonObject["code"].asString
            when (code) {
                "0" -> {
                    loginStatusData.value = true
                    reSubscribeAll()
                }

                else -> {
                    loginStatusData.value = false
                }
            }
        }
    }

    fun handleAccount(jsonArray: JsonArray?) {
        if (jsonArray != null) {
            val accountBean = JsonUtil.jsonToList(jsonArray, OKTradeAccountBean::class.java)
            // Only the first account entry is published. An empty array keeps the previous value.
            if (accountBean.size > 0) {
                tradeAccountData.postValue(accountBean[0])
            }
        }
    }

    fun handleOrders(jsonArray: JsonArray?) {
        if (jsonArray != null) {
            // Each push replaces the whole order list rather than merging with the previous one.
            val ordersBean = JsonUtil.jsonToList(jsonArray, OKXOpenOrderBean::class.java)
            ordersData.postValue(ordersBean)
        }
    }

    fun handlePositions(jsonArray: JsonArray?) {
        if (jsonArray != null) {
            val okPositionBean = JsonUtil.jsonToList(jsonArray, OKPositionBean::class.java)
            positionsData.postValue(okPositionBean)
        }
    }

    fun isLogin(): Boolean {
        // A null value (never set) counts as not logged in.
        return loginStatusData.value == true
    }

    init {

        // Registration is posted to the main looper because observeForever must run on the main
        // thread.
        Handler(Looper.getMainLooper()).post {
            OKPrivateWSLiveData.observeForever {
                if (it == WS_CONNECTED) {
                    //连接ws成功，进行登录
                    OKWSSubscribeUtil.login()
                } else if (it == WS_OFFLINE) {
                    loginStatusData.value = false
                } else {
                    //收到数据
                    lastReceiveDataTime = System.currentTimeMillis()
                    // Any non-control string counts as fresh traffic for checkWSConnection and is
                    // expected to be a JSON object.
                    val resObj = JsonParser.parseString(it).asJsonObject

                    val eventType = resObj["event"]
                    // Event messages are handled here and never reach the channel handlers. An
                    // error with code "60011" marks the session logged out.
                    if (eventType != null) {
                        when (eventType.asString) {
                            "login" -> handleLoginStatus(resObj)
                            "error" -> {
                                if (resObj["code"].asString == "60011") {
                                    loginStatusData.postValue(false)
                                }
                            }
                        }
                        return@observeForever
                    }

                    // Messages without arg.channel or data are ignored. Unlisted channels fall
                    // through the when.
                    val channel = resObj["arg"]?.asJsonObject?.get("channel")?.asString
                        ?: return@observeForever
                    val data = resObj["data"]?.asJsonArray ?: return@observeForever

                    when (channel) {
                        "account" -> handleAccount(data)
                        "orders" -> handleOrders(data)
                        "positions" -> handlePositions(data)
                    }
                }
            }
        }
    }
}
