/*
 * Wraps a flow of message pages so that each page is turned into a list of chat items by the view
 * model's mapper before it reaches the collector. Collecting this flow collects the upstream flow
 * and emits one mapped list for each upstream value.
 */
package ai.priledex.chat.fragment

import app.chat.item.ChatItem
import app.chat.model.MessagesWithPaginationInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedResultFlow(
    private val flow: Flow<MessagesWithPaginationInfo>,
    private val viewModel: ChatViewModel
) : Flow<List<ChatItem>> {
    override suspend fun collect(collector: FlowCollector<List<ChatItem>>) {
        flow.collect(ResultCollector(collector, viewModel))
    }

    private class ResultCollector<T>(
        private val collector: FlowCollector<List<T>>,
        private val viewModel: ChatViewModel
    ) : FlowCollector<MessagesWithPaginationInfo> {
        override suspend fun emit(value: MessagesWithPaginationInfo) {
            // T is inferred as ChatItem from collect, so the cast list matches the outer flow's
            // element type.
            collector.emit(viewModel.chatItemsMapper.fetchItems(value) as List<T>)
        }
    }
}
