package ai.priledex.chat.fragment

import ai.priledex.message.model.ChatErrorType
import app.config.ConfigResult

private suspend fun ChatConnectionLoader(
    viewModel: ChatViewModel,
    isReconnect: Boolean
) {
    // Loading stays true on ERROR or other statuses; only SUCCESS clears it.
    viewModel.isLoading.value = true

    val widgetConfig = viewModel.widgetConfigUseCase.getWidgetConfig()
    when (widgetConfig.status) {
        ConfigResult.Status.SUCCESS -> {
            viewModel.isLoading.value = false
            if (isReconnect) {
                // The restored notice only appears on reconnects, never on the first successful
                // load.
                viewModel.notificationNotifier.show(ChatErrorType.CHAT_CONNECTION_RESTORED)
            }

            viewModel.chatProcessor.start()
        }
        // Retry is requested only for ERROR; any other non-success status is ignored.
        ConfigResult.Status.ERROR -> viewModel.handleConnectionError(shouldRetry = true)
        else -> Unit
    }

    // Runs for every status, so visibility follows the whitelabel flag even after a failed load.
    viewModel.isChatVisible.value = !widgetConfig.whitelabel
}
