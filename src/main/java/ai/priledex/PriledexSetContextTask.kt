package ai.priledex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class PriledexSetContextTask(
    val contextId: String,
    val onSuccessListener: PriledexOnSuccessListener?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Success is logged and reported only after sendContext(contextId) returns; an exception
     * skips both.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        Priledex.sendContextUseCase.sendContext(contextId)
        PriledexLogger.i("setContext() success")
        // The listener is notified on the main dispatcher
        withContext(Priledex.dispatchersProvider.main()) {
            onSuccessListener?.onSuccess()
        }
    }
}
