/*
 * Sends the query as a message preview from a coroutine started on the view model by
 * launchInViewModel.
 */
package ai.priledex.chat.fragment

import app.scope.CoroutineLauncher.launchInViewModel

class SearchQueryHandler(private val viewModel: ChatViewModel) {
    suspend operator fun invoke(query: String) {
        viewModel.launchInViewModel {
            viewModel.sendMessagePreviewUseCase.sendMessagePreview(query)
        }
    }
}
