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

    enum class LogLevel(val priority: Int) {
        VERBOSE(android.util.Log.VERBOSE), DEBUG(android.util.Log.DEBUG), INFO(android.util.Log.INFO),
        WARN(android.util.Log.WARN), ERROR(android.util.Log.ERROR)
    }

    /** Whether the Android log is set to show the SDK's messages of [level]. */
    @JvmStatic
    fun isLogEnabledForLevel(level: LogLevel): Boolean = android.util.Log.isLoggable("Ixrerex", level.priority)
}
