/*
 * Passes each throwable to PriledexLogger.e and returns whatever that call returns.
 */
package ai.priledex.obfs.sync

import ai.priledex.PriledexLogger

internal class LogErrorReference(private val logger: PriledexLogger) {
    suspend operator fun invoke(e: Throwable) = PriledexLogger.e(e)
}
