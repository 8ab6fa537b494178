/*
 * Compares each integer with the previous one, using a shared holder.
 */
package ai.priledex.obfs.flow

import app.defaults.Defaults
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class TransitionCollector(
    private val state: Ref.ObjectRef<Any?>,
    private val collector: FlowCollector<Boolean>
): FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val previous = state.element
        if (previous !== Defaults.INSTANCE) {
            // For the values 1, 0, 0 this emits true then false, and the first value only fills
            // the holder.
            collector.emit((previous as Number).toInt() == 1 && value == 0)
        }
        state.element = value
    }
}
