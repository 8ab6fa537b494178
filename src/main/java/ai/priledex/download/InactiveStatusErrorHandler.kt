/*
 * Logs errors raised while setting the inactive user status, at error level.
 */
package ai.priledex.download

import ai.priledex.PriledexLogger

internal class InactiveStatusErrorHandler {

    suspend fun invoke(error: Throwable) {
        PriledexLogger.e("set inactive userStatus error", error)
    }
}
