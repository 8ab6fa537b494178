/*
 * Shows a notification for a chat error type. The type is mapped to a style, the job stored in
 * downloadJob is cancelled, and the notification is made visible.
 */
package ai.priledex.chat.fragment

import ai.priledex.message.model.ChatErrorType
import ai.priledex.ui.view.NotificationBar
import app.scope.CoroutineLauncher.launchInViewModel
import app.chat.core.mapper.toNotificationStyle
import kotlinx.coroutines.delay

class ResponseHandler(private val viewModel: ChatViewModel) {
    suspend operator fun invoke(result: ChatErrorType) {
        val style = result.toNotificationStyle()
        // Cancelling first stops an earlier hide timer from hiding this newer notification.
        viewModel.downloadJob?.cancel()
        viewModel.notificationState.value = ChatViewModel.NotificationState.Visible(style)
        // Success notifications hide themselves after three seconds.
        if (style.type == NotificationBar.NotificationType.SUCCESS) {
            // Kept in downloadJob so that the next call can cancel this timer.
            viewModel.downloadJob = viewModel.launchInViewModel {
                delay(3000)
                viewModel.notificationState.value = ChatViewModel.NotificationState.NotificationHidden
            }
        }
    }
}
