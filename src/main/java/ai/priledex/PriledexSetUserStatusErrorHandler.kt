package ai.priledex

import kotlinx.coroutines.withContext

class PriledexSetUserStatusErrorHandler(
    private val onErrorListener: PriledexOnErrorListener?,
) : suspend (Throwable) -> Unit {

    /**
     * Any failure from setActive() reaches the listener as PriledexError.UNKNOWN, on the main
     * dispatcher; a null listener only logs.
     */
    override suspend fun invoke(e: Throwable) {
        PriledexLogger.e("setActive() error", e)
        PriledexLogger.d("setActive() error", e)
        withContext(Priledex.dispatchersProvider.main()) {
            onErrorListener?.onError(PriledexError.UNKNOWN)
        }
    }
}
