/*
 * Forwards every call to android.util.Log under one fixed tag, so module code needs no tag of its
 * own; each method returns Log's int result.
 */
package ai.priledex

import android.util.Log

internal object PriledexLogger {
    private const val LOG_TAG = "PriledexSdk"

    fun d(message: String) = Log.d(LOG_TAG, message)
    fun d(message: String, throwable: Throwable) = Log.d(LOG_TAG, message, throwable)
    /**
     * The message comes from throwable.message and may be null, unlike w(throwable), which uses
     * Log's tag-and-throwable overload.
     */
    fun d(throwable: Throwable) = Log.d(LOG_TAG, throwable.message, throwable)
    fun e(message: String) = Log.e(LOG_TAG, message)
    fun e(message: String, throwable: Throwable) = Log.e(LOG_TAG, message, throwable)
    fun e(throwable: Throwable) = Log.e(LOG_TAG, throwable.message, throwable)
    fun i(message: String) = Log.i(LOG_TAG, message)
    fun i(message: String, throwable: Throwable) = Log.i(LOG_TAG, message, throwable)
    fun i(throwable: Throwable) = Log.i(LOG_TAG, throwable.message, throwable)
    fun w(message: String) = Log.w(LOG_TAG, message)
    fun w(message: String, throwable: Throwable) = Log.w(LOG_TAG, message, throwable)
    fun w(throwable: Throwable) = Log.w(LOG_TAG, throwable)
}
