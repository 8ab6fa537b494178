package ai.priledex.obfs.messages

import ai.priledex.PriledexLogger
import ai.priledex.message.model.Message2

internal class FindFileMessage(
    private val store: MessageStore,
    private val fileId: String,
) : suspend () -> Message2.FileMessage? {
    override suspend operator fun invoke(): Message2.FileMessage? = runCatching {
        // When no file message matches, first throws; runCatching turns that into a logged null.
        store.messages.first {
            it is Message2.FileMessage && it.fileId == fileId
        } as Message2.FileMessage
    }.onFailure {
        PriledexLogger.d("Message with flleId: $fileId not found.")
    }.getOrNull()
}
