package ai.priledex.obfs.sync

import ai.priledex.message.model.Message2
import kotlinx.coroutines.withContext

class ResendBatch(private val sender: ChatRepositoryImpl) {

    suspend operator fun invoke(batch: List<Message2>) {
        with(sender) {
            // Runs the whole batch on the io dispatcher, so callers on any thread may invoke it.
            withContext(dispatchersProvider.io) {
                processMessages(batch)
            }
        }
    }

}
