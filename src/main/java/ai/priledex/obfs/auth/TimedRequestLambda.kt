/*
 * Loads one page of the current conversation's messages, using the session's userId as the
 * conversation id and limiting the fetch by timeoutMillis; a missing userId throws
 * MissingDataException.
 */
package ai.priledex.obfs.auth

import ai.priledex.obfs.exception.MissingDataException
import app.chat.model.PaginatedMessages
import app.usecase.ConversationMessageLoader

internal class TimedRequestLambda(
    private val service: ConversationMessageLoader,
    private val timeoutMillis: Long
) {
    suspend operator fun invoke(): PaginatedMessages? {
        val conversationId = service.sessionDataRepository.userId ?: throw MissingDataException()
        return service.conversationRepository.fetchPage(conversationId, timeoutMillis)
    }
}
