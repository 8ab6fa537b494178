/*
 * Runs one private BNSpotSubWSLiveData connection for a sub-account's user-data stream, identified
 * by a listen key. A main-thread observer handles incoming messages. WS_CONNECTED triggers
 * reSubscribeAll. Any other message except WS_OFFLINE stamps lastReceiveDataTime, and a JSON
 * object whose "e" is "executionReport" is parsed and posted to openOrderData. updateListenKey
 * stores a key and sends a SUBSCRIBE for it, while checkWSConnection reconnects when the socket is
 * down or silent for over 10 seconds. clearData and disconnect close the socket and reset
 * loginStatusData to false.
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
import com.dornebex.mark.api_trade.model.bn_link.BNSpotOpenOrderWSBean
import com.dornebex.mark.api_trade.model.ws.BinanceWSSubscribeBean

class BNSpotSubWSManager(val subAccountInfo: FundLinksAccountBean?, listenKey: String) :
    BaseWSManager() {
    var wsLiveData: BNSpotSubWSLiveData = BNSpotSubWSLiveData()

    var wsListenKey = ""

    init {
        this.wsListenKey = listenKey
        // The observer is registered through the main looper because LiveData.observeForever must
        // be called on the main thread, and the constructor may run on any thread.
        Handler(Looper.getMainLooper()).post {
            wsLiveData.observeForever { wsMsg ->

                if (wsMsg == WS_CONNECTED) {
                    reSubscribeAll()
                } else if (wsMsg != WS_OFFLINE) {
                    lastReceiveDataTime = System.currentTimeMillis()

                    // parseString throws on malformed text, and a top-level value that is not an
                    // object is ignored.
                    val json = JsonParser.parseString(wsMsg)
                    if (json.isJsonObject) {
                        val jsonObject = json.asJsonObject
                        // A message without "e" yields "", which matches no branch and is dropped.
                        val eventType = getEventType(jsonObject)

                        when (eventType) {
                            "executionReport" -> handleOpenOrders(jsonObject)
                        }
                    }
                }
            }
        }
    }

    val loginStatusData = MutableLiveData<Boolean>()

    val openOrderData = MutableLiveData<BNSpotOpenOrderWSBean>()

    private fun subscribeAccountInfo(listenKey: String, isSubscribe: Boolean) {

        val subAccountInfo = subAccountInfo

        // Nothing is sent unless a sub-account with a non-empty id is present, and the listen key
        // is the only param in the request.
        if (subAccountInfo != null && !TextUtils.isEmpty(subAccountInfo.id)) {

            val list: ArrayList<String> = arrayListOf()
            list.add(listenKey)
            // The id is read through CryptoUtil.getDecryptData, and toInt throws
            // NumberFormatException if that value is not numeric.
            val wsSubscribeBean = BinanceWSSubscribeBean(
                if (isSubscribe) "SUBSCRIBE" else "UNSUBSCRIBE",
                list,
                CryptoUtil.getDecryptData("mark_user_data", "userId", "1001").toInt()
            )
            wsLiveData.sendEvent(Gson().toJson(wsSubscribeBean))
        }
    }

    override fun checkWSConnection() {

        if (wsLiveData.hasActiveObservers()) {

            // A reconnect is only considered while the live data has active observers and the base
            // subscribeMap is non-empty.
            val needReconnect = !subscribeMap.isNullOrEmpty()

            if (needReconnect) {

                val currentTime = System.currentTimeMillis()

                // For example, with the last message at t=0, a check at t=10001 ms calls
                // connect(), while a check at exactly 10000 ms does not.
                if (wsLiveData.isDisconnected() || (currentTime - lastReceiveDataTime > 10000L)) {

                    wsLiveData.connect()
                }
            }
        }
    }

    override fun reSubscribeAll() {

    }

    fun clearData() {
        disconnect()
        // Setting value directly must happen on the main thread, unlike the postValue used in
        // handleOpenOrders.
        loginStatusData.value = false
        openOrderData.value = null
    }

    /*
     * 主动断开连接
     */
    override fun disconnect() {
        wsLiveData.disconnect()
        loginStatusData.value = false
    }



    fun getEventType(jsonObject: JsonObject): String {
        // Returns the "e" field as a string, or "" when the key is absent.
        return if (jsonObject.has("e")) {
            jsonObject.get("e").asString
        } else ""
    }

    fun handleOpenOrders(jsonObject: JsonObject) {
        val openOrderBean = JsonUtil.parseToBean(jsonObject, BNSpotOpenOrderWSBean::class.java)
        // postValue is safe off the main thread, and several posts before dispatch collapse to the
        // last bean.
        openOrderData.postValue(openOrderBean)
    }

    override fun reConnectWS() {
        // Reconnects by closing first and then opening, in that order.
        wsLiveData.disconnect()
        wsLiveData.connect()
    }

    /**
     * Stores the new key, then sends a SUBSCRIBE request for it.
     */
    fun updateListenKey(listenKey: String) {
        this.wsListenKey = listenKey
        subscribeAccountInfo(listenKey, true)
    }
}
