/*
 * Checks whether the device has internet and passes that result to the view model's
 * connection-error handling.
 */
package ai.priledex.chat.fragment

private suspend fun ConnectionStateRefresher(viewModel: ChatViewModel, e: Throwable) {
    val isConnected = viewModel.checkInternetConnectionStatusUseCase.hasInternetConnection()
    viewModel.handleConnectionError(isConnected)
}
