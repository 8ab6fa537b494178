/*
 * Builds the WebSocketClient for a URL from session network settings. A non-empty certificatePins
 * list selects a builder from SocketUtils.enableCertificatePinning; otherwise a plain
 * OkHttpClient.Builder is used. The connect timeout and ping interval are then applied, and the
 * client is paired with a GET request for the URL.
 */
package com.jallelor.sdk.socket

import android.content.Context
import com.jallelor.sdk.capture.SessionConnection.Settings
import com.jallelor.sdk.websocket.WebSocketClient
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

internal object OkHttpClientFactory {

    fun createHttpClient(
        url: String,
        context: Context,
        networkOptions: Settings
    ): WebSocketClient {
        val clientBuilder = createClientBuilder(context, networkOptions)
        // connectTimeout is read as seconds. The 5-second ping interval makes OkHttp send
        // WebSocket pings, and a missing pong fails the socket.
        val httpClient = clientBuilder
            .connectTimeout(networkOptions.connectTimeout, TimeUnit.SECONDS)
            .pingInterval(5, TimeUnit.SECONDS)
            .build()

        return WebSocketClient(httpClient, buildRequest(url))
    }

    private fun createClientBuilder(
        context: Context,
        networkOptions: Settings
    ): OkHttpClient.Builder {
        return if (networkOptions.certificatePins.isNotEmpty()) {
            SocketUtils.enableCertificatePinning(context, networkOptions)
        } else {
            OkHttpClient.Builder()
        }
    }

    private fun buildRequest(url: String): Request {
        return Request.Builder().url(url).build()
    }

}
