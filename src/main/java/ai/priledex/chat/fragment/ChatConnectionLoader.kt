/*
 * Raises isLoading, fetches the widget configuration, and then acts on the channel status; the
 * restored-connection notice is posted only when isReconnect is true. Chat visibility is then set
 * from the whitelabel flag.
 */
package ai.priledex.chat.fragment

import ai.priledex.message.model.ChatErrorType
import ai.priledex.message.model.ChannelStatus

private suspend fun ChatConnectionLoader(
    viewModel: ChatViewModel,
    isReconnect: Boolean
) {
    viewModel.isLoading.value = true

    val widgetConfig = viewModel.getWidgetConfigUseCase.getWidgetConfig()
    when (widgetConfig.status) {
        ChannelStatus.ACTIVE -> {
            viewModel.isLoading.value = false
            if (isReconnect) {
                viewModel.globalNotificationNotifier.post(ChatErrorType.CHAT_CONNECTION_RESTORED)
            }

            // The processor is reset only for an active channel, after any restored-connection
            // notice has been posted.
            viewModel.chatProcessor.reset()
        }
        // On OUT_OF_ORDER or any other status, this function does not clear isLoading.
        ChannelStatus.OUT_OF_ORDER -> viewModel.handleConnectionError(isInitialization = true)
        else -> Unit
    }

    // This runs for every status. For example, whitelabel true hides the chat.
    viewModel.isChatVisible.value = !widgetConfig.whitelabel
}
