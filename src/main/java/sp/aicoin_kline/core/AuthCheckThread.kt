/*
 * Runs the authorization on a background thread, then posts the result to the manager's handler so
 * the optional callback runs on that handler's thread.
 */
package sp.aicoin_kline.core

import android.content.Context

import sp.aicoin_kline.auth.KLineAuthenticator

/**
 * 在后台线程执行授权检查, 并在主线程回调结果
 */
class AuthCheckThread(
    private val context: Context,
    private val manager: KLineManager,
    private val callback: ((Boolean) -> Unit)?,
) : Thread() {
    override fun run() {
        val authorized = KLineAuthenticator.isAuthorized()
        // Only this result reaches the callback.
        val authResult = KLineAuthenticator.authorize(context)

        manager.internalHandler.post {
            notifyResult(callback, authResult)
        }
    }

    internal companion object Util {
        private fun notifyResult(callback: ((Boolean) -> Unit)?, result: Boolean) {
            callback?.invoke(result)
        }
    }
}
