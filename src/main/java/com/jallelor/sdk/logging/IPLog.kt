package com.jallelor.sdk.logging

import android.util.Log

/**
 * The SDK's log: warnings and errors go to the device log under the caller's tag.
 */
internal object IPLog {
    fun w(tag: String, message: String?) {
        Log.w(tag, message ?: "")
    }

    fun e(tag: String, message: String?) {
        Log.e(tag, message ?: "")
    }
}
