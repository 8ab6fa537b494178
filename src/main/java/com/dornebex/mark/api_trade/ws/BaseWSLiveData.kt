/*
 * Exposes one OkHttp WebSocket as LiveData<String>: observers get each non-empty text frame,
 * WS_CONNECTED on open, and WS_OFFLINE when the current socket closes, is closing or fails.
 * observe and onActive call connect and onInactive calls disconnect, so the socket follows whether
 * any observer is active. The disconnected flag lets connect open a socket only while the flag is
 * true, and listener callbacks from a replaced socket are ignored.
 */
package com.dornebex.mark.api_trade.ws

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dornebex.frame.util.LogUtils
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

abstract class BaseWSLiveData : LiveData<String>() {
    var lastTriggerConnectTime: Long = 0
    val WS_CONNECTED = "ws_connected"
    val WS_OFFLINE = "ws_offline"
    abstract val isPrintLog: Boolean
    abstract val LOG_TAG: String
    abstract val webSocketUrl:String
    var webSocket: WebSocket? = null
    /**
     * Starts true so the first connect opens a socket; connect sets it to false before building
     * the request, and callbacks or disconnect set it back.
     */
    val disconnected = AtomicBoolean(true)

    /**
     * 防止并发创建连接
     */
    @Synchronized
    fun connect() {
        try {
            val curTime = System.currentTimeMillis()
            // Calls within 1.1 s of the last accepted one return without connecting, even while
            // offline. For example, a sendEvent 500 ms after a failed connect does not retry, and
            // its send goes to the old socket.
            if (curTime - lastTriggerConnectTime < 1_100) return
            lastTriggerConnectTime = curTime
            (isPrintLog)
            if (disconnected.compareAndSet(true, false)) {
                if (isPrintLog) LogUtils.d(LOG_TAG, "Connecting...")
                val wsUrl = webSocketUrl
                if (isPrintLog) LogUtils.d(LOG_TAG, "WS URL:$wsUrl")
                val request = Request.Builder()
                    .url(wsUrl)
                    .build()
                // Once the field points to the new socket, callbacks from the closed one fail the
                // identity checks in WSListener.
                webSocket?.close(1000, "Done using")
                webSocket = OkHttpClient().newWebSocket(request, WSListener())
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * The flag is set at once. The closed socket is still the current one, so its onClosing and
     * onClosed still post WS_OFFLINE.
     */
    fun disconnect() {
        webSocket?.close(1000, "Done using")
        disconnected.set(true)
    }

    fun isDisconnected():Boolean{
        return disconnected.get()
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in String>) {
        super.observe(owner, observer)
        if (isPrintLog) LogUtils.d(LOG_TAG, "Observing")
        connect()
    }

    @Synchronized
    override fun onActive() {
        super.onActive()
        connect()
    }

    override fun onInactive() {
        super.onInactive()
        disconnect()
        if (isPrintLog) LogUtils.d(LOG_TAG, "Inactive. Has observers observers? ${hasActiveObservers()}")
    }

    /**
     * A null message sends nothing and returns false. Otherwise it reconnects if needed and
     * returns OkHttp's send result, which is false when no socket exists.
     */
    fun sendEvent(message: String?): Boolean {
        if (isPrintLog) LogUtils.d(LOG_TAG, "sendEvent($message)")
        var sentResult = false
        if (message != null) {
            if (isDisconnected()) {
                connect()
            }
            sentResult = webSocket?.send(message) ?: false
        }
        return sentResult
    }

    inner class WSListener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            if (isPrintLog) LogUtils.d(LOG_TAG, "onOpen")
            disconnected.set(false)
            postValue(WS_CONNECTED)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (TextUtils.isEmpty(text)) return
            if (isPrintLog) LogUtils.d(LOG_TAG, "onMessage")
            if (isPrintLog) LogUtils.d(LOG_TAG, text)
            // Any frame marks the connection as live again.
            disconnected.set(false)
            postValue(text)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            // Ignores a socket that connect has since replaced, so its close cannot mark the new
            // connection offline.
            if (webSocket !== this@BaseWSLiveData.webSocket) return
            if (isPrintLog) LogUtils.d(LOG_TAG, "onClosed")
            disconnected.set(true)
            postValue(WS_OFFLINE)
        }


        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            if (webSocket !== this@BaseWSLiveData.webSocket) return
            disconnected.set(true)

            // With no HTTP response the logged code defaults to 400 and the message comes from the
            // Throwable; both are used only for logging.
            val code = response?.code ?: 400
            val message = response?.message ?: t.message
            if (isPrintLog) LogUtils.d(LOG_TAG, String.format("On Failure. Code: %s, message: %s", code, message))

            postValue(WS_OFFLINE)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosing(webSocket, code, reason)
            if (webSocket !== this@BaseWSLiveData.webSocket) return
            if (isPrintLog) LogUtils.d(LOG_TAG, "onClosing")
            disconnected.set(true)
            postValue(WS_OFFLINE)
        }
    }
}
