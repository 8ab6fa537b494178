/*
 * Emits, for each integer after the first, whether it is a step down from 1 to 0.
 */
package ai.priledex.obfs.flow

import app.defaults.Defaults
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChangeDetectFlow(
    private val source: Flow<Int>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Defaults marks that no value has been seen yet.
        val state = Ref.ObjectRef<Any?>()
        state.element = Defaults.INSTANCE
        source.collect(TransitionCollector(state, collector))
    }
}
