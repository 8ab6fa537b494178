package ai.priledex

import kotlinx.coroutines.withContext

class PriledexSetContextErrorHandler(
    val onErrorListener: PriledexOnErrorListener?
) : suspend (Throwable) -> Unit {
    /**
     * The throwable is logged at error and debug level, while the listener only receives
     * PriledexError.UNKNOWN.
     */
    override suspend fun invoke(e: Throwable) {
        PriledexLogger.e("setContext() error", e)
        PriledexLogger.d("setContext() error", e)
        // The listener is notified on the main dispatcher
        withContext(Priledex.dispatchersProvider.main()) {
            onErrorListener?.onError(PriledexError.UNKNOWN)
        }
    }
}
