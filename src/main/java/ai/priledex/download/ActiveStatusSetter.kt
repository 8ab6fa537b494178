package ai.priledex.download

import ai.priledex.PriledexLogger
import ai.priledex.obfs.flow.launchTask
import n.a.a.conversation.ConversationController

internal class ActiveStatusSetter(
    private val userStatusRepository: ConversationController
) {

    /**
     * The Unit argument is ignored; the sync runs inside launchTask on the
     * controller's loadScope, so failures are logged, not thrown.
     */
    suspend fun invoke(unit: Unit) {
        userStatusRepository.loadScope.launchTask(
            onError = { error -> PriledexLogger.e("set active userStatus error", error) },
            onSuccess = {
                userStatusRepository.syncConversation(enabled = true)

                PriledexLogger.d("set active userStatus success")
            }
        )
    }
}
