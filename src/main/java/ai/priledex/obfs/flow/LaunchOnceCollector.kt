/*
 * Starts collecting each incoming flow in its own coroutine unless one is still active, guarded by
 * a shared flag that the launched job clears.
 */
package ai.priledex.obfs.flow

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LaunchOnceCollector<T>(
    private val running: AtomicBoolean,
    private val launcher: ProducerScope<T>,
    private val scope: ProducerScope<Any>
) : FlowCollector<Flow<Any>> {
    override suspend fun emit(value: Flow<Any>) {
        // New flows are ignored while a previous one is still being collected.
        if (running.compareAndSet(false, true)) {
            // launch returns at once, so the upstream keeps emitting and later flows meet the flag
            // check.
            launcher.launch {
                ProducerCollectJob(value, running, scope).run()
            }
        }
    }
}
