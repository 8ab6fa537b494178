/*
 * Collects one inner flow into the producer channel, then clears the shared flag so a later flow
 * can start.
 */
package ai.priledex.obfs.flow

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

class ProducerCollectJob(
    private val flow: Flow<Any>,
    private val running: AtomicBoolean,
    private val scope: ProducerScope<Any>
) {
    suspend fun run() {
        try {
            flow.collect(SendingCollector(scope))
            // Reached only on normal completion; after cancellation or another exception the flag
            // stays set.
            running.set(false)
        } catch (e: CancellationException) {
            scope.cancel(e)
        }
    }
}
