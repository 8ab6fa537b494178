/*
 * Wraps a plain callback as a FlowCollector that runs it once per emitted value.
 */
package ai.priledex.chat.fragment

import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorAdapter<T>(
    val block: (T) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        block(value)
    }
}
