package ai.priledex.obfs.apollo

import ai.priledex.message.model.Message2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(
    private val upstream: SubscriptionFlow,
    private val repository: ApolloChatRepository
) : Flow<Message2> {
    override suspend fun collect(collector: FlowCollector<Message2>) {
        upstream.collect(MappingCollector(collector, repository))
    }
}
