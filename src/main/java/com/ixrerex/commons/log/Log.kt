package com.ixrerex.commons.log

/**
 * The SDK's logger, writing to the Android log.
 */
object Log {
    @JvmStatic
    fun d(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }

    @JvmStatic
    fun i(tag: String, message: String) {
        android.util.Log.i(tag, message)
    }

    @JvmStatic
    @JvmOverloads
    fun w(tag: String, message: String, throwable: Throwable? = null) {
        android.util.Log.w(tag, message, throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, message: String, throwable: Throwable? = null) {
        android.util.Log.e(tag, message, throwable)
    }

    @JvmStatic
    fun printStackTrace(throwable: Throwable) {
        android.util.Log.w("Ixrerex", throwable)
    }
}
