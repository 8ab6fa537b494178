package com.ixrerex.commons.log

/**
 * The SDK's logger, writing to the Android log.
 */
object Log {
    @JvmStatic
    fun e(tag: String, message: String, throwable: Throwable? = null) {
        android.util.Log.e(tag, message, throwable)
    }

    @JvmStatic
    fun i(tag: String, message: String) {
        android.util.Log.i(tag, message)
    }

    @JvmStatic
    fun printStackTrace(throwable: Throwable) {
        android.util.Log.w("Ixrerex", throwable)
    }
}
