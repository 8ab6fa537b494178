/*
 * Runs one socket connection for a single sub-account's user data stream, identified by a
 * listenKey. The constructor posts a main-thread observer onto its own BNFuturesSubWSLiveData
 * instance. When that instance reports connected, the observer sends a SUBSCRIBE for the current
 * key. Every other message that is not the offline marker is parsed as JSON and routed by its "e"
 * field to the account or order handler, which publish parsed beans through LiveData.
 * checkWSConnection, called from outside, reconnects when the socket drops or goes quiet, and each
 * reconnect resubscribes through the connected branch.
 */
package com.dornebex.mark.api_trade.ws

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dornebex.frame.util.CryptoUtil
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.FundLinksAccountBean
import com.dornebex.mark.api_trade.model.bn_link.BNUFutureAccountWSBean
import com.dornebex.mark.api_trade.model.bn_link.BNUFutureOrderWSBean
import com.dornebex.mark.api_trade.model.ws.BinanceWSSubscribeBean

//子账户WS
class BNFuturesSubWSManager(
    val subAccountInfo: FundLinksAccountBean?,//子账户
    listenKey: String//子账户data流listenKey
) : BaseWSManager() {

    /**
     * Each manager builds its own instance, so every sub-account keeps a connection separate from
     * the shared BNFuturesWSLiveData.
     */
    var wsLiveData = BNFuturesSubWSLiveData()
    /**
     * This key is used on every subscribe, including after reconnects, so updateListenKey changing
     * it also changes what later reconnects subscribe to.
     */
    var wsListenKey: String = ""
    /**
     * disconnect and clearData reset this to false.
     */
    val loginStatusData = MutableLiveData<Boolean>()
    val uFutureAccountData = MutableLiveData<BNUFutureAccountWSBean>()
    val uFutureOrderData = MutableLiveData<BNUFutureOrderWSBean>()

    init {
        wsListenKey = listenKey
        // observeForever must be called on the main thread, so registration is posted to the main
        // looper instead of running inline in the constructor.
        Handler(Looper.getMainLooper()).post {
            wsLiveData.observeForever {
                //链接成功订阅
                if (it == WS_CONNECTED) {
                    // This runs on every connect, including reconnects, so the stream is
                    // subscribed again after each drop.
                    subscribeAccountInfo(wsListenKey, true)
                    return@observeForever
                }
                if (it == WS_OFFLINE) {//断开
                    return@observeForever
                }
                // Any data message counts as traffic for the 10000 ms silence check in
                // checkWSConnection.
                lastReceiveDataTime = System.currentTimeMillis()
                val element = JsonParser.parseString(it)
                if (element.isJsonObject) {
                    val result = element.asJsonObject
                    // Messages without an "e" field give an empty string, which matches no branch,
                    // so they are ignored.
                    val eventType = getEventType(result)
                    when (eventType) {
                        "ACCOUNT_UPDATE" -> {
                            handleUFutureAccount(result)
                        }

                        "ORDER_TRADE_UPDATE" -> {
                            handleUFutureOrder(result)
                        }
                    }
                }
            }
        }
    }

    private fun subscribeAccountInfo(listenerKey: String, isSubscribe: Boolean) {
        // With no sub-account or an empty id, nothing is sent, and the socket stays connected
        // without a subscription.
        if (subAccountInfo == null||TextUtils.isEmpty(subAccountInfo.id)){
            return
        }
        val params: MutableList<String> = java.util.ArrayList()
        params.add(listenerKey)
        val subscribe = if (isSubscribe) "SUBSCRIBE"
        else "UNSUBSCRIBE"
        // The request id is the stored value parsed with toInt, which throws if that value is not
        // an integer string.
        val userId = CryptoUtil.getDecryptData("mark_user_data", "userId", "1001")
            .toInt()
        // Gson serialises the bean, so the frame carries the method, params holding only the
        // listenKey, and the id.
        wsLiveData.sendEvent(
            Gson().toJson(
                BinanceWSSubscribeBean(
                    method = subscribe, params = params, id = userId
                )
            )
        )
    }

    override fun checkWSConnection() {
        // No checks run while nothing observes the socket, which includes the time before the
        // posted init observer is attached.
        if (!wsLiveData.hasActiveObservers()) {
            return
        }
        if (subscribeMap.isNullOrEmpty()) {
            return
        }
        val currentTime = System.currentTimeMillis()
        // Example: with the last message at t=0, a check at t=10001 ms reconnects. Resetting
        // lastReceiveDataTime first stops the next check from reconnecting again before new data
        // can arrive.
        if (wsLiveData.isDisconnected() || currentTime - lastReceiveDataTime > 10000) {
            lastReceiveDataTime = System.currentTimeMillis()
            reConnectWS()
        }
    }

    fun clearData() {
        // disconnect and the value assignments below use the LiveData setter, so clearData must
        // run on the main thread.
        disconnect()
        loginStatusData.value = false
        // Null values let observers drop stale order and account state.
        uFutureOrderData.value = null
        uFutureAccountData.value = null
    }

    /**
     * 停止WS
     */
    override fun disconnect() {
        wsLiveData.disconnect()
        loginStatusData.value = false
    }


    fun getEventType(jsonObject: JsonObject): String {
        return if (jsonObject.has("e")) {
            val e = jsonObject["e"].asString
            e
        } else {
            ""
        }
    }


    fun handleUFutureAccount(jsonObject: JsonObject) {
        val uFutureAccountBean =
            JsonUtil.parseToBean(jsonObject, BNUFutureAccountWSBean::class.java)
        // postValue hands the bean to the main thread; if several posts happen before it runs,
        // observers receive only the last one.
        uFutureAccountData.postValue(uFutureAccountBean)
    }

    fun handleUFutureOrder(jsonObject: JsonObject) {
        val uFutureAccountBean =
            JsonUtil.parseToBean(jsonObject, BNUFutureOrderWSBean::class.java)
        uFutureOrderData.postValue(uFutureAccountBean)
    }

    override fun reConnectWS() {
        // Closing first makes connect open a fresh socket, whose connected event then triggers the
        // subscribe.
        wsLiveData.disconnect()
        wsLiveData.connect()
    }

    override fun reSubscribeAll() {
    }

    fun updateListenKey(listenKey: String) {
        this.wsListenKey = listenKey
        // The new key is subscribed on the current socket right away, and it is also stored for
        // later reconnects.
        subscribeAccountInfo(listenKey, true)
    }

}
