/*
 * A transport that sends bytes, plus a listener for open, text, binary, close and error events.
 */
package com.jallelor.sdk.transport

interface Transport {
    fun send(bytes: ByteArray)

    interface Listener {
        fun onOpen()
        fun onText(text: String)
        fun onClose(reason: String, code: Int)
        fun onBinary(bytes: ByteArray)
        fun onError()
    }
}
