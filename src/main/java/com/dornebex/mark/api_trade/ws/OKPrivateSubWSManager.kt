/*
 * Runs one private websocket session for a single sub-account. It logs in with that account's keys
 * and turns pushed account, position and order messages into LiveData. On construction it posts to
 * the main thread to observe wsLiveData forever. A connected signal calls login(), an offline
 * signal clears login status, and any other string is parsed as JSON. A login reply with code "0"
 * marks the session logged in and subscribes to the account, positions and orders channels, and
 * later data messages are routed by arg.channel to the handle methods. checkWSConnection restarts
 * the socket when it is down or silent, and the restart leads back through login and
 * resubscription.
 */
package com.dornebex.mark.api_trade.ws

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.OKBrokerUrlUtil
import com.dornebex.mark.api_trade.model.FundLinksAccountBean
import com.dornebex.mark.api_trade.model.ok_broker.OKPositionBean
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeAccountBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXOpenOrderBean
import com.dornebex.mark.api_trade.model.ws.LoginArgsBean
import com.dornebex.mark.api_trade.model.ws.OKWSLoginBean
import com.dornebex.mark.api_trade.model.ws.OKWSPrivateSubscribeBean

class OKPrivateSubWSManager(val subAccountInfo: FundLinksAccountBean?) : BaseWSManager() {

    /**
     * Each manager builds its own socket holder instead of sharing OKPrivateWSLiveData, so its
     * connection and login state belong to this sub-account alone.
     */
    var wsLiveData = OKPrivateSubWSLiveData()
    /**
     * isLogin() reads this value. It is set directly in some paths and posted in others, so a
     * posted value shows up only after the main thread runs it.
     */
    val loginStatusData = MutableLiveData<Boolean>()
    val tradeAccountData = MutableLiveData<OKTradeAccountBean>()
    val positionsData = MutableLiveData<List<OKPositionBean>>()
    val ordersData = MutableLiveData<List<OKXOpenOrderBean>>()


    ///检查ws连接
    override fun checkWSConnection() {
        // Checks run only while something observes the socket and subscriptions are recorded. For
        // example, with the last data at 10000 ms, a check at 17001 ms gives 7001 > 7000 and
        // reconnects, while a check at 17000 ms does not.
        if (wsLiveData.hasActiveObservers()) {
            if (!subscribeMap.isNullOrEmpty()) {
                val currentTime = System.currentTimeMillis()

                if (wsLiveData.isDisconnected() || currentTime - lastReceiveDataTime > 7000) {
                    // Resetting the timestamp first keeps the next check from firing again until
                    // another 7000 ms pass without data.
                    lastReceiveDataTime = System.currentTimeMillis()
                    reConnectWS()
                }
            }
        }
    }

    /**
     * Closes the socket and resets every published value so observers see an empty state. It uses
     * value rather than postValue, so it must be called on the main thread.
     */
    fun clearData() {
        disconnect()
        loginStatusData.value = false
        ordersData.value = ArrayList()
        positionsData.value = ArrayList()
        tradeAccountData.value = null
    }

    override fun disconnect() {
        wsLiveData.disconnect()
        loginStatusData.value = false
    }

    /**
     * Closes before opening so only one connection is live. The connected signal that follows
     * drives login().
     */
    override fun reConnectWS() {
        wsLiveData.disconnect()
        wsLiveData.connect()
    }

    override fun reSubscribeAll() {
        subscribePrivateAccountRelated()
    }

    /**
     * Code "0" marks the session logged in and subscribes. Any other code marks it logged out. A
     * reply with no code leaves the status unchanged.
     */
    fun handleLoginStatus(jsonObject: JsonObject) {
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
            // Only the first account entry is published. An empty array leaves the previous
            // account in place.
            if (accountBean.size > 0) {
                tradeAccountData.postValue(accountBean[0])
            }
        }
    }

    fun handleOrders(jsonArray: JsonArray?) {
        if (jsonArray != null) {
            val ordersBean = JsonUtil.jsonToList(jsonArray, OKXOpenOrderBean::class.java)
            // The whole list replaces the previous one, so an empty array publishes an empty order
            // list.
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
        return loginStatusData.value == true
    }

    fun login() {
        // Login is sent only when the session is not yet logged in and the socket is connected.
        // With no sub-account it returns without sending anything.
        if (!isLogin() && !wsLiveData.isDisconnected()) {

            val okBrokerBean = subAccountInfo ?: return

            if (isLogin()) {
                loginStatusData.postValue(true)
                return
            }

            // 准备签名参数
            val timestamp = (System.currentTimeMillis() / 1000).toString()// 获取当前时间戳
            val sign = OKBrokerUrlUtil.generateWSLoginSignature(
                okBrokerBean.secretKey,
                timestamp
            )

            //构建登录的参数
            val loginList = ArrayList<LoginArgsBean>()

            loginList.add(
                LoginArgsBean(
                    okBrokerBean.accessKey,
                    okBrokerBean.passphrase,
                    timestamp,
                    sign
                )
            )

            val loginBean = OKWSLoginBean("login", loginList)
            // The login op and its single argument entry are serialized with Gson and sent as one
            // frame.
            wsLiveData.sendEvent(Gson().toJson(loginBean))
        }
    }

    init {
        // observeForever must be called on the main thread, so posting to the main looper lets the
        // manager be constructed from any thread.
        Handler(Looper.getMainLooper()).post {
            wsLiveData.observeForever {
                if (it == WS_CONNECTED) {
                    //连接ws成功，进行登录
                    login()
                } else if(it== WS_OFFLINE){
                    loginStatusData.value = false
                }
                else {
                    //收到数据
                    lastReceiveDataTime = System.currentTimeMillis()
                    // Every string other than the two control signals is treated as a JSON object
                    // and also counts as fresh traffic for checkWSConnection.
                    val resObj = JsonParser.parseString(it).asJsonObject

                    // Messages carrying "event" (login replies, errors and other acknowledgements)
                    // never reach the data handlers. Unknown events are dropped.
                    val eventType = resObj["event"]
                    if (eventType != null) {
                        when (eventType.asString) {
                            "login" -> handleLoginStatus(resObj)
                            "error" -> {
                                // An error event with code "60011" marks the session logged out.
                                // Other error codes change nothing.
                                if (resObj["code"].asString == "60011") {
                                    loginStatusData.postValue(false)
                                }
                            }
                        }
                        return@observeForever
                    }

                    // Messages missing arg.channel or data are ignored, and channels other than
                    // the three subscribed ones fall through the when.
                    val channel = resObj["arg"]?.asJsonObject?.get("channel")?.asString ?: return@observeForever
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

    private fun subscribePrivateAccountRelated() {
        // Rather than subscribing while logged out, it restarts the socket. The connected signal
        // then calls login(), and a successful reply calls back here.
        if (!isLogin()) {
            reConnectWS()
            return
        }

        val argList = ArrayList<JsonObject>()


        val argsObj1 = JsonObject()
        argsObj1.addProperty("channel", "account")
        // All three channel args use instType "ANY" and are sent together in one message.
        argsObj1.addProperty("instType", "ANY")
        argList.add(argsObj1)

        val argsObj2 = JsonObject()
        argsObj2.addProperty("channel", "positions")
        argsObj2.addProperty("instType", "ANY")
        argList.add(argsObj2)

        val argsObj3 = JsonObject()
        argsObj3.addProperty("channel", "orders")
        argsObj3.addProperty("instType", "ANY")
        argList.add(argsObj3)

        // getOP(true) supplies the operation string, and the three args go out in a single frame.
        val opBean = OKWSPrivateSubscribeBean(OKWSSubscribeUtil.getOP(true), argList)
        wsLiveData.sendEvent(Gson().toJson(opBean))
    }
}
