/*
 * A suspend function object that collects the given flow and hands each emitted value to block;
 * invoking it suspends until the flow completes.
 */
package ai.priledex.chat.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class FlowCollectLambda(
    private val flow: Flow<Any?>,
    private val block: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.collect(
        collector = FlowCollectorAdapter(
            block = block
        )
    )
}
