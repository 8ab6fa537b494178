/*
 * Supplies the view model's typed-text flow debounced, so text passes only after 200 ms with no
 * newer input.
 */
package ai.priledex.chat.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

class DebouncedInputProvider(private val viewModel: ChatViewModel) :
    () -> Flow<String> {
    override fun invoke(): Flow<String> {
        return viewModel.typedTextFlow.debounce(200L)
    }
}
