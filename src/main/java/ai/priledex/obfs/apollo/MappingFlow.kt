package ai.priledex.obfs.apollo

import ai.priledex.message.model.Message2 as Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(
    private val upstream: SubscriptionFlow,
    private val repository: ApolloChatRepository
) : Flow<Message> {
    override suspend fun collect(collector: FlowCollector<Message>) {
        upstream.collect(MappingCollector(collector, repository))
    }
}
