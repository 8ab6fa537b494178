package ai.priledex

import kotlinx.coroutines.withContext

class PriledexEnableNotificationsErrorHandler(
    val onErrorListener: PriledexOnErrorListener?
) : suspend (Throwable) -> Unit {
    /**
     * Every failure is reported to the listener as PriledexError.UNKNOWN; the cause goes only to the
     * logs.
     */
    override suspend fun invoke(e: Throwable) {
        PriledexLogger.e("enableNotifications() error", e)
        PriledexLogger.d("enableNotifications() error", e)
        // The listener is notified on the main dispatcher
        withContext(Priledex.dispatchersProvider.main()) {
            onErrorListener?.onError(PriledexError.UNKNOWN)
        }
    }
}
