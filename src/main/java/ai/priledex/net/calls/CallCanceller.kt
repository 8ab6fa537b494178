/*
 * Cancels the wrapped OkHttp call when invoked, whatever the cause, logging any cancellation
 * failure.
 */
package ai.priledex.net.calls

import ai.priledex.PriledexLogger
import okhttp3.Call

internal class CallCanceller(
    private val call: Call?,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        runCatching { call?.cancel() }
            .onFailure { PriledexLogger.e(it) }
    }
}
