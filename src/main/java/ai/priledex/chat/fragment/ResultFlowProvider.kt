/*
 * Builds the chat item stream. Messages observed from the chat processor are mapped to items by
 * MappedResultFlow, and the mapping runs on the IO dispatcher.
 */
package ai.priledex.chat.fragment

import app.chat.item.ChatItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class ResultFlowProvider(private val viewModel: ChatViewModel) :
    () -> Flow<List<ChatItem>> {
    override fun invoke(): Flow<List<ChatItem>> {
        val flow = viewModel.chatProcessor.observeMessages()
        val mappedFlow = MappedResultFlow(flow, viewModel)
        val ioDispatcher = viewModel.dispatchersProvider.io
        // flowOn moves only the upstream observation and mapping; the collector keeps its own
        // context.
        return mappedFlow.flowOn(ioDispatcher)
    }
}
