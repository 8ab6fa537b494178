/*
 * Runs the chat screen's state. It maps the repository's message stream into chat items, forwards
 * typed text as message previews, and retries initialization when the device comes back online
 * before the chat has ever shown. Simple UI actions become `ChatEvent`s on `eventChannel` for the
 * screen to act on, and sending actions launch repository calls. Opening a file checks
 * permissions, then shows the local copy or starts a cancellable download whose result updates the
 * file's state and posts error notifications. A missing permission is stored in
 * `pendingFileAction` and signalled through `fileActionChannel`, so the screen can ask for
 * permission and retry the same file.
 */
package ai.priledex.chat.fragment

import ai.priledex.PriledexLogger
import ai.priledex.obfs.base.BaseViewModel
import ai.priledex.obfs.flow.createChannel
import ai.priledex.obfs.flow.createEventSharedFlow
import ai.priledex.obfs.flow.signal
import ai.priledex.message.model.ChatErrorType
import ai.priledex.message.model.DownloadState
import ai.priledex.message.model.MimeType
import ai.priledex.ui.view.NotificationBar
import app.scope.CoroutineLauncher.collectInViewModel
import app.scope.CoroutineLauncher.launchInViewModel
import app.sdk.core.dispatchers.DispatchersProvider
import app.events.FileDownloader.DownloadResult
import app.events.FileDownloader.FailureReason
import app.chat.item.ChatItem
import app.chat.item.User
import app.chat.model.ContentUri
import app.chat.notify.SharedEventBus
import app.chat.sections.ItemsProvider
import app.session.SessionRepository
import app.usecase.ContentUriChecker
import app.usecase.DownloadUseCase
import app.usecase.FileSizeCheckUseCase
import app.usecase.InternetConnectionChecker
import app.usecase.MessagePreviewSender
import app.usecase.OutOfOrderErrorUseCase
import app.usecase.SystemPermissionsChecker
import app.usecase.UserStatusIntervalHolderUseCase
import app.usecase.UserStatusIntervalUseCase
import app.usecase.WidgetConfigUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class ChatViewModel(
    internal val chatProcessor: SessionRepository,
    internal val chatItemsMapper: ItemsProvider,
    internal val downloadFileUseCase: DownloadUseCase,
    internal val checkReadAndWritePermissionsUseCase: SystemPermissionsChecker,
    internal val checkIfFileExistsUseCase: ContentUriChecker,
    internal val isAttachmentFileSizeCorrectUseCase: FileSizeCheckUseCase,
    internal val sendMessagePreviewUseCase: MessagePreviewSender,
    internal val globalNotificationNotifier: SharedEventBus,
    internal val getWidgetConfigUseCase: WidgetConfigUseCase,
    internal val notifyInitializationErrorOccurredUseCase: OutOfOrderErrorUseCase,
    internal val checkInternetConnectionStatusUseCase: InternetConnectionChecker,
    internal val startActiveUserStatusIntervalUseCase: UserStatusIntervalUseCase,
    internal val stopActiveUserStatusIntervalUseCase: UserStatusIntervalHolderUseCase,
    internal val dispatchersProvider: DispatchersProvider
) : BaseViewModel() {

    /**
     * Replaced as a whole list on every emission of `observeMessages()`; the mapping to items runs
     * on the IO dispatcher.
     */
    internal val chatItems = MutableStateFlow<List<ChatItem>>(emptyList())
    internal val isLoading = MutableStateFlow(false)
    internal val isConnected = MutableStateFlow(false)
    internal val isChatVisible = MutableStateFlow(false)
    /**
     * In this class it is only ever reset to hidden, when a download ends or is cancelled.
     */
    internal val notificationState = MutableStateFlow<NotificationState>(NotificationState.NotificationHidden)

    /**
     * Carries no payload: receivers must read `pendingFileAction`, which `setPendingFileAction`
     * assigns before signalling.
     */
    internal val fileActionChannel = createChannel<Unit>()
    internal val eventChannel = createChannel<ChatEvent>()
    internal val refreshChannel = createChannel<Unit>()
    internal val attachmentErrorChannel = createChannel<AttachmentError>()
    val closeChannel = createChannel<Unit>()

    internal val scrollToBottomChannel = createChannel<Unit>()

    /**
     * Each getter returns a read-only view, so the screen can observe but not write the backing
     * flows.
     */
    val chatItemsStateFlow: StateFlow<List<ChatItem>> get() = chatItems.asStateFlow()
    val isLoadingStateFlow: StateFlow<Boolean> get() = isLoading.asStateFlow()
    val notificationStateFlow: StateFlow<NotificationState> get() = notificationState.asStateFlow()
    val isConnectedFlow: StateFlow<Boolean> get() = isConnected.asStateFlow()
    val isChatVisibleFlow: StateFlow<Boolean> get() = isChatVisible.asStateFlow()

    internal var pendingFileAction: FileAction? = null

    internal val typedTextFlow = createEventSharedFlow<String>()
    /**
     * Starts true. `disableAutoScroll` turns it off, and inserting a content item from
     * `User.UnknownUser` turns it back on.
     */
    internal var autoScrollEnabled: Boolean = true

    /**
     * Holds only the latest download's job, so a second download overwrites it and
     * `cancelDownload` reaches only that one. It is written inside the download coroutine and read
     * from `cancelDownload`.
     */
    @Volatile
    internal var downloadJob: Job? = null

    /**
     * Starts the three collectors, then the first initialization. `isChatVisible` turns true only
     * after a successful initialization, so the connectivity collector reloads only while that has
     * never succeeded.
     */
    override fun onStart() {
        collectInViewModel({ chatProcessor.observeMessages() }) { messages ->
            chatItems.value = withContext(dispatchersProvider.io) { chatItemsMapper.fetchItems(messages) }
        }
        collectInViewModel({ typedTextFlow }) { text ->
            sendMessagePreviewUseCase.sendMessagePreview(text)
        }
        collectInViewModel({ checkInternetConnectionStatusUseCase.observe() }) { isOnline ->
            if (isOnline && !isChatVisible.value) {
                initializeChat(isReload = true)
            }
        }
        initializeChat(isReload = false)
    }

    fun openVideoApp(url: String) {
        eventChannel.trySend(ChatEvent.VideoApp(url))
    }

    fun openWebBrowser(url: String) {
        eventChannel.trySend(ChatEvent.WebBrowser(url))
    }

    fun showGalleryImage(imageUrl: String) {
        eventChannel.trySend(ChatEvent.Gallery(imageUrl))
    }


    /**
     * Limits the picker to five types and sends their raw MIME strings rather than the enum
     * values.
     */
    fun pickAttachment() {
        val mimeTypes = listOf(
            MimeType.IMAGE_JPEG,
            MimeType.IMAGE_PNG,
            MimeType.IMAGE_GIF,
            MimeType.VIDEO_MP4,
            MimeType.APPLICATION_PDF,
        ).map { it.mimeType }
        eventChannel.trySend(ChatEvent.AttachmentPicker(mimeTypes))
    }

    /**
     * An attachment that fails the size check is never sent; the screen learns of it only through
     * `attachmentErrorChannel`.
     */
    fun sendAttachment(contentUri: ContentUri) {
        launchInViewModel {
            if (isAttachmentFileSizeCorrectUseCase.isWithinSizeLimit(contentUri)) {
                chatProcessor.sendFile(contentUri)
            } else {
                attachmentErrorChannel.trySend(AttachmentError.TOO_LARGE_ATTACHMENT_FILE)
            }
        }
    }

    fun resendMessage(item: ChatItem.Content) {
        launchInViewModel {
            chatProcessor.resendMessage(item.messageId)
        }
    }

    /**
     * Example: after `disableAutoScroll`, a new item by another author does not scroll. A content
     * item by `User.UnknownUser` re-enables scrolling and scrolls in the same call.
     */
    fun onItemInserted(item: ChatItem) {
        if (item is ChatItem.Content && item.author is User.UnknownUser) {
            autoScrollEnabled = true
        }
        if (autoScrollEnabled) {
            scrollToBottomChannel.signal()
        }
    }

    fun disableAutoScroll() {
        autoScrollEnabled = false
    }

    fun openProviderWebsite() {
        eventChannel.trySend(ChatEvent.WebBrowser("https://www.chat-vendor.example"))
    }

    fun onButtonClicked(buttonId: String, buttonCaption: String) {
        launchInViewModel {
            chatProcessor.sendButton(buttonId, buttonCaption)
        }
    }

    fun openAppSettings() {
        eventChannel.trySend(ChatEvent.OpenAppSettings)
    }

    fun closeChat() {
        eventChannel.trySend(ChatEvent.CloseChat)
    }

    /**
     * Clears the repository before the base class tears down the view model's scope.
     */
    override fun onCleared() {
        chatProcessor.clear()
        super.onCleared()
    }

    fun toggleMessageDetails(item: ChatItem.Content) {
        launchInViewModel {
            chatProcessor.toggleMessageDetails(item.messageId)
        }
    }

    fun callPhoneNumber(phoneNumber: String) {
        eventChannel.trySend(ChatEvent.PhoneApp(phoneNumber))
    }

    fun sendMessage(text: String) {
        launchInViewModel {
            chatProcessor.sendText(text)
        }
    }

    /**
     * Cancels the tracked download, if any, and hides the notification even when no download is
     * running.
     */
    fun cancelDownload() {
        downloadJob?.cancel()
        notificationState.value = NotificationState.NotificationHidden
    }

    fun acknowledgeMessage(messageId: Long) {
        chatProcessor.updateLastSeen(messageId)
    }

    fun updateTypedText(text: String) {
        typedTextFlow.tryEmit(text)
    }

    /**
     * Without permissions, stores the file for retry and stops. Otherwise it picks a branch:
     * `TO_DOWNLOAD` status downloads; an accessible local URI previews; everything else downloads,
     * including unknown file data, a null URI or a URI that can no longer be reached.
     */
    fun openOrDownloadFile(fileId: String) {
        launchInViewModel {
            if (!checkReadAndWritePermissionsUseCase.hasSystemPermissions()) {
                setPendingFileAction(FileAction.DownloadOrOpenFile(fileId))
                return@launchInViewModel
            }

            val fileData = chatProcessor.getFileData(fileId)
            val fileStatus = fileData?.fileDownloadStatus
            val contentUri = fileData?.contentUri

            if (fileStatus == DownloadState.TO_DOWNLOAD) {
                downloadFile(fileId)
            } else if (contentUri != null &&
                checkIfFileExistsUseCase.isContentUriAccessible(contentUri)
            ) {
                // `contentUri` is non-null only when `fileData` is, so the `!!` here holds.
                showFilePreview(contentUri, fileData!!.fileMimeType.mimeType)
            } else {
                downloadFile(fileId)
            }
        }
    }

    /**
     * Starts the download in its own launched coroutine, so its job can be cancelled on its own.
     * If that coroutine throws, a download error is posted and the file goes back to
     * `TO_DOWNLOAD`. Missing download data only logs.
     */
    private suspend fun downloadFile(fileId: String) {
        chatProcessor.getFileDownloadData(fileId)?.let { data ->
            launchInViewModel(
                onError = {
                    globalNotificationNotifier.post(ChatErrorType.FILE_DOWNLOAD_ERROR)
                    chatProcessor.markFileToDownload(fileId)
                }
            ) {
                // Captures this coroutine's own job so `cancelDownload` can stop it.
                downloadJob = coroutineContext[Job]
                chatProcessor.markFileDownloading(fileId)
                handleFileResult(downloadFileUseCase.download(data))
                // Runs after every returned result, success or failure, but not when the download
                // throws.
                notificationState.value = NotificationState.NotificationHidden
            }
        } ?: PriledexLogger.d("Cannot get file download data - aborting file download")
    }

    /**
     * Success records the downloaded URI. Each failure cause maps to its own notification, except
     * `NoPermission`, which posts none.
     */
    internal suspend fun handleFileResult(result: DownloadResult) {
        when (result) {
            is DownloadResult.Success -> chatProcessor.markFileDownloaded(result.fileId, result.contentUri)
            is DownloadResult.Failure -> {
                when (result.cause) {
                    FailureReason.Unknown ->
                        globalNotificationNotifier.post(ChatErrorType.CHAT_CONNECTION_ERROR)
                    FailureReason.Error ->
                        globalNotificationNotifier.post(ChatErrorType.FILE_DOWNLOAD_ERROR)
                    FailureReason.Cancelled ->
                        globalNotificationNotifier.post(ChatErrorType.UNEXPECTED_ERROR)
                    // remembered so the file can be opened again once permissions are granted
                    FailureReason.NoPermission ->
                        setPendingFileAction(FileAction.DownloadOrOpenFile(result.fileId))
                }
                // Every failure cause, including `NoPermission`, resets the file so a later open
                // downloads it again.
                chatProcessor.markFileToDownload(result.fileId)
            }
        }
    }

    private fun showFilePreview(contentUri: ContentUri, mimeType: String) {
        eventChannel.trySend(ChatEvent.FilePreviewApp(contentUri, mimeType))
    }

    /**
     * Shows loading while it fetches the widget config and resets the repository. If either step
     * throws, the error handler treats it as an initialization error only while the chat has never
     * become visible.
     */
    internal fun initializeChat(isReload: Boolean) {
        launchInViewModel(onError = { handleConnectionError(isInitialization = !isChatVisible.value) }) {
            isLoading.value = true
            getWidgetConfigUseCase.getWidgetConfig()
            chatProcessor.reset()
            isChatVisible.value = true
            isLoading.value = false
        }
    }

    /**
     * The out-of-order notice goes out only for initialization failures; a connection error is
     * posted in every case. The loading flag is cleared inside a launched coroutine, not directly.
     */
    internal fun handleConnectionError(isInitialization: Boolean) {
        if (isInitialization) {
            notifyInitializationErrorOccurredUseCase.notifyOutOfOrder()
        }
        globalNotificationNotifier.post(ChatErrorType.CHAT_CONNECTION_ERROR)
        launchInViewModel {
            isLoading.value = false
        }
    }

    fun stopActiveUserStatus() {
        stopActiveUserStatusIntervalUseCase.userStatusIntervalManager.stop()
    }

    fun startActiveUserStatus() {
        startActiveUserStatusIntervalUseCase.userStatusIntervalManager.start()
    }

    /**
     * The field must be set before the signal, since receivers read it on signal.
     */
    private fun setPendingFileAction(action: FileAction.DownloadOrOpenFile) {
        pendingFileAction = action
        fileActionChannel.signal()
    }

    enum class AttachmentError {
        TOO_LARGE_ATTACHMENT_FILE
    }

    /**
     * Requests the screen performs; the view model only emits them on `eventChannel`.
     */
    sealed class ChatEvent {
        object CloseChat : ChatEvent()
        object ReloadChat : ChatEvent()
        object OpenAppSettings : ChatEvent()
        data class WebBrowser(val url: String) : ChatEvent()
        data class PhoneApp(val phoneNumber: String) : ChatEvent()
        data class FilePreviewApp(val contentUri: ContentUri, val mimeType: String) : ChatEvent()
        data class Gallery(val imageUrl: String) : ChatEvent()
        data class AttachmentPicker(val rawMimeTypes: List<String>) : ChatEvent()
        data class VideoApp(val url: String) : ChatEvent()
    }

    /**
     * Hidden is the default, and `cancelDownload` and finished downloads restore it.
     */
    sealed class NotificationState {
        object NotificationHidden : NotificationState()
        data class Visible(val notification: NotificationBar.Notification) : NotificationState()
    }

    sealed class FileAction {
        data class DownloadOrOpenFile(val fileId: String) : FileAction()
    }
}
