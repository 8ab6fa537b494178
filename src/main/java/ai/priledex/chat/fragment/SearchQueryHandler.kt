package ai.priledex.chat.fragment

import app.scope.CoroutineLauncher.launchInViewModel as launch

class SearchQueryHandler(private val viewModel: ChatViewModel) {
    /**
     * Returns at once; the edit runs in a coroutine launched on the view model.
     */
    suspend operator fun invoke(query: String) {
        viewModel.launch {
            viewModel.updateMessagePreviewUseCase.sendMessagePreview(query)
        }
    }
}
