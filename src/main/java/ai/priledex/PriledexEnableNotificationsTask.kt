package ai.priledex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class PriledexEnableNotificationsTask(
    val fcmToken: String,
    val onSuccessListener: PriledexOnSuccessListener?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The success log and listener run only after registerPushToken returns; if it throws,
     * neither is reached.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        Priledex.enableNotificationsUseCase.registerPushToken(fcmToken)
        PriledexLogger.i("enableNotifications() success")
        // The listener is notified on the main dispatcher
        withContext(Priledex.dispatchersProvider.main()) {
            onSuccessListener?.onSuccess()
        }
    }
}
