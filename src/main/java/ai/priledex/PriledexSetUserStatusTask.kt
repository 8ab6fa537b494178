/*
 * Sets the user's active flag as a suspend task: passes isActive to setUserStatusUseCase, logs,
 * then calls the success listener on the main dispatcher. If the use case throws, both are
 * skipped.
 */
package ai.priledex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class PriledexSetUserStatusTask(
    private val isActive: Boolean,
    private val onSuccessListener: PriledexOnSuccessListener?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Priledex.setUserStatusUseCase.setUserStatus(
            isActive
        )
        PriledexLogger.i("setActive() success")

        withContext(Priledex.dispatchersProvider.main()) {
            onSuccessListener?.onSuccess()
        }
    }
}
