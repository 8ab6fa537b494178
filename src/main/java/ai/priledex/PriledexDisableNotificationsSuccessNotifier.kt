package ai.priledex

import kotlinx.coroutines.CoroutineScope

/**
 * Notifies the success listener that notifications have been disabled.
 */
class PriledexDisableNotificationsSuccessNotifier(
    private val onSuccessListener: PriledexOnSuccessListener?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes no action on the scope; the listener is invoked on whatever dispatcher runs this
     * block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        onSuccessListener?.onSuccess()
    }
}
