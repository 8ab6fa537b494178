/*
 * Reports any failure as a chat-history download error on the manager's global notifier, without
 * inspecting the throwable.
 */
package ai.priledex.obfs.sync

import ai.priledex.message.model.ChatErrorType

internal class ChatErrorLambda(
    private val manager: ChatRepositoryImpl
) {
    suspend operator fun invoke(
        throwable: Throwable
    ) {
        manager.globalNotificationNotifier.post(ChatErrorType.CHAT_HISTORY_DOWNLOAD_ERROR)
    }
}
