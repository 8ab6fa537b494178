package com.dornebex.mark.api_trade.ws

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.OKBrokerUrlUtil
import com.dornebex.mark.api_trade.model.FundLinksAccountBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXOpenOrderBean
import com.dornebex.mark.api_trade.model.ws.LoginArgsBean
import com.dornebex.mark.api_trade.model.ws.OKWSLoginBean
import com.dornebex.mark.api_trade.model.ws.OKWSPrivateSubscribeBean
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Per-sub-account business socket: logs in with subAccountInfo's keys and follows its algo orders;
 * does nothing while that account is null.
 */
class OKBusinessSubWSManager(val subAccountInfo: FundLinksAccountBean?) : BaseWSManager() {

    var wsLiveData = OKBusinessSubWSLiveData()
    val loginStatusData = MutableLiveData<Boolean>()
    val algoOrdersData = MutableLiveData<MutableList<OKXOpenOrderBean>>()

    override fun checkWSConnection() {
        if (wsLiveData.hasActiveObservers() && subAccountInfo != null) {
            if (wsLiveData.isDisconnected() || System.currentTimeMillis() - lastReceiveDataTime > 7000) {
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
        wsLiveData.disconnect()
        loginStatusData.value = false
    }

    override fun reConnectWS() {
        wsLiveData.disconnect()
        wsLiveData.connect()
    }

    override fun reSubscribeAll() {
        if (loginStatusData.value != true) {
            reConnectWS()
            return
        }
        val args = ArrayList<JsonObject>()
        val subArg = JsonObject()
        subArg.addProperty("channel", "orders-algo")
        subArg.addProperty("instType", "ANY")
        args.add(subArg)
        wsLiveData.sendEvent(Gson().toJson(OKWSPrivateSubscribeBean(OKWSSubscribeUtil.getOP(true), args)))
    }

    fun login() {
        val account = subAccountInfo ?: return
        if (loginStatusData.value == true || wsLiveData.isDisconnected()) return
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val sign = OKBrokerUrlUtil.generateWSLoginSignature(account.secretKey, timestamp)
        val loginList = arrayListOf(LoginArgsBean(account.accessKey, account.passphrase, timestamp, sign))
        wsLiveData.sendEvent(Gson().toJson(OKWSLoginBean("login", loginList)))
    }

    init {
        Handler(Looper.getMainLooper()).post {
            wsLiveData.observeForever {
                if (it == WS_CONNECTED) {
                    login()
                } else if (it == WS_OFFLINE) {
                    loginStatusData.value = false
                } else {
                    lastReceiveDataTime = System.currentTimeMillis()
                    val resObj = JsonParser.parseString(it).asJsonObject
                    val eventType = resObj["event"]
                    if (eventType != null) {
                        if (eventType.asString == "login") {
                            loginStatusData.value = resObj["code"]?.asString == "0"
                            if (loginStatusData.value == true) reSubscribeAll()
                        }
                        return@observeForever
                    }
                    val channel = resObj["arg"]?.asJsonObject?.get("channel")?.asString ?: return@observeForever
                    val data = resObj["data"]?.asJsonArray ?: return@observeForever
                    if (channel == "orders-algo") {
                        algoOrdersData.postValue(JsonUtil.jsonToList(data, OKXOpenOrderBean::class.java))
                    }
                }
            }
        }
    }
}
