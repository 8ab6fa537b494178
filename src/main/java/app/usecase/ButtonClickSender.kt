/*
 * Sends the id of a pressed button for the session's user and returns the ButtonMessage that the
 * remote API gives back. If the user id is missing, MissingDataException is thrown before anything
 * is sent.
 */
package app.usecase

import ai.priledex.obfs.exception.MissingDataException
import ai.priledex.message.model.ChatMessage
import app.remote.RemoteApi
import app.remote.UserSession

class ButtonClickSender(
    private val conversationRepository: RemoteApi,
    private val sessionDataRepository: UserSession
) {

    /**
     * Sends a button click
     *
     * @param buttonId the button that was pressed
     */
    suspend fun sendButtonClick(buttonId: String): ChatMessage.ButtonMessage {
        val instanceId = sessionDataRepository.userId ?: throw MissingDataException()
        return conversationRepository.sendButtonClick(instanceId, buttonId)
    }
}
