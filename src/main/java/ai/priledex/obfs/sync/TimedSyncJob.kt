/*
 * Starts a task on the manager's processing scope that updates last-seen and last-read with the
 * same timestamp, running both use cases in parallel.
 */
package ai.priledex.obfs.sync

import ai.priledex.obfs.flow.launchTask
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class TimedSyncJob(private val manager: ChatRepositoryImpl) {
    suspend operator fun invoke(timestamp: Long) {
        manager.processingScope.launchTask {
            // If either update fails, the other is cancelled and the failure is rethrown from
            // coroutineScope.
            coroutineScope {
                // Both updates run concurrently; wait until both have finished.
                awaitAll(
                    async { manager.notifyMessageReadUseCase.updateLastSeen(timestamp) },
                    async { manager.notifyMessageDeliveredUseCase.updateLastRead(timestamp) }
                )
            }
        }
    }
}
