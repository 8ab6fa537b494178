/*
 * Wraps one OkHttp WebSocket built from a fixed request; connect must run before send or close, or
 * the lateinit socket throws.
 */
package com.jallelor.sdk.websocket

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString.Companion.toByteString

internal class WebSocketClient(private val okHttpClient: OkHttpClient, private val httpRequest: Request) {

    private lateinit var webSocket: WebSocket

    fun connect(listener: WebSocketListener) {
        webSocket = okHttpClient.newWebSocket(httpRequest, listener)
    }

    fun close(reason: String?) {
        webSocket.close(1000, reason)
        // This stops the dispatcher of the given OkHttpClient, which affects all its other calls
        // too.
        okHttpClient.dispatcher.executorService.shutdown()
    }

    fun send(bytes: ByteArray) {
        webSocket.send(bytes.toByteString())
    }

    companion object
}
