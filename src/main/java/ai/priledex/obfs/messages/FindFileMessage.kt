/*
 * Returns the first stored file message with a matching fileId, or null after logging when nothing
 * matches.
 */
package ai.priledex.obfs.messages

import ai.priledex.PriledexLogger
import ai.priledex.message.model.ChatMessage

internal class FindFileMessage(
    private val store: MessageStore,
    private val fileId: String,
) : suspend () -> ChatMessage.FileMessage? {
    override suspend operator fun invoke(): ChatMessage.FileMessage? = runCatching {
        // On no match, first throws and runCatching turns that into the null result.
        store.messages.first {
            it is ChatMessage.FileMessage && it.fileId == fileId
        } as ChatMessage.FileMessage
    }.onFailure {
        PriledexLogger.d("Message with flleId: $fileId not found.")
    }.getOrNull()
}
