/*
 * Turns each (previous, current) connection-state pair into either cancelling the history reload
 * or restarting the job.
 */
package ai.priledex.obfs.sync

import kotlin.jvm.internal.Ref

class ToggleHandler(private val previousFlag: Ref.BooleanRef, private val repository: ChatRepositoryImpl) {
    suspend fun handle(pair: Pair<Boolean, Boolean>) {
        val previous = pair.first
        val current = pair.second
        if (previous && !current) {
            repository.cancelHistoryReload()
        } else if (current && previousFlag.element) {
            // Also runs for true-to-true pairs, but only while previousFlag.element is true.
            repository.restartJob()
        }
    }
}
