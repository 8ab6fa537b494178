/*
 * Disables notifications via the shared use case, then logs success and runs the success notifier
 * on the main dispatcher.
 */
package ai.priledex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class PriledexDisableNotificationsTask(
    val onSuccessListener: PriledexOnSuccessListener?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If this throws, neither the log nor the listener runs.
        Priledex.disableNotificationsUseCase.disableNotifications()
        PriledexLogger.i("disableNotifications() success")
        // The listener is notified on the main dispatcher
        withContext(Priledex.dispatchersProvider.main(), PriledexDisableNotificationsSuccessNotifier(onSuccessListener))
    }
}
