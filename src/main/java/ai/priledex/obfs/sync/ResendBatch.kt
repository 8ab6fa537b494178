/*
 * Runs processMessages on the sender's IO dispatcher for the given batch of chat messages,
 * suspending the caller until it completes.
 */
package ai.priledex.obfs.sync

import ai.priledex.message.model.ChatMessage
import kotlinx.coroutines.withContext

class ResendBatch(private val sender: ChatRepositoryImpl) {

    suspend operator fun invoke(batch: List<ChatMessage>) {
        with(sender) {
            withContext(dispatchersProvider.io) {
                processMessages(batch)
            }
        }
    }

}
