/*
 * Handles a failed metadata send: logs the throwable at error and debug level, then runs a
 * PriledexSetMetadataErrorNotifier for the listener on the main dispatcher.
 */
package ai.priledex

import kotlinx.coroutines.withContext

class PriledexSetMetadataErrorHandler(
    private val onErrorListener: PriledexOnErrorListener?,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        PriledexLogger.e("sendMetadata() error", e)
        PriledexLogger.d("sendMetadata() error", e)
        withContext(Priledex.dispatchersProvider.main(), PriledexSetMetadataErrorNotifier(onErrorListener))
    }
}
