/*
 * Keeps a chat conversation in step between the local ChatMessageStore and the remote service.
 * Outgoing text, button and file messages are stored at once as drafts under a generated id.
 * Background tasks then replace each draft with the server reply or mark it ERROR so resendMessage
 * can retry it. The flows wired in reset (websocket status, pushed messages, reload and last-seen
 * events) are collected only after reset runs, and each websocket connect reloads a history page.
 * Paging runs in its own scope and is keyed on lastMessageId, which becomes null once the server
 * repeats an offset.
 */
package ai.priledex.obfs.sync

import ai.priledex.PriledexLogger
import ai.priledex.obfs.flow.createEventSharedFlow
import ai.priledex.obfs.flow.launchTask
import ai.priledex.obfs.flow.launchWithProgress
import ai.priledex.message.model.ChatErrorType
import ai.priledex.message.model.ChatMessage
import ai.priledex.message.model.DownloadState
import ai.priledex.message.model.MessageStatus
import app.defaults.CoroutineScopeHolder
import app.sdk.core.dispatchers.DispatchersProvider
import app.idgen.IdGenerator
import n.a.a.mapping.toMessageModel
import n.a.a.mapping.toOptionalAttachment
import app.chat.messages.createButtonMessage
import app.chat.messages.createFileMessage
import app.chat.messages.createTextMessage
import app.chat.model.ChatParticipant
import app.chat.model.ContentUri
import app.chat.model.FileData
import app.chat.model.FileDownloadData
import app.chat.model.MessagesWithPaginationInfo
import app.chat.notify.SharedEventBus
import app.session.SessionRepository
import app.chat.ChatMessageStore
import app.usecase.SubscriptionsProvider
import app.usecase.ContentUriResolver
import app.usecase.ConversationMessageLoader
import app.usecase.ConversationUpdater
import app.usecase.FileDeleter
import app.usecase.FileNameResolver
import app.usecase.FileUploader
import app.usecase.FileUseCase
import app.usecase.SendTextMessageUseCase
import app.usecase.InternetConnectionChecker
import app.usecase.MediaTypeResolver
import app.usecase.ButtonClickSender
import app.usecase.StartConversationUseCase
import app.usecase.UpdateLastReadUseCase
import app.usecase.WebSocketStatusProvider
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Every message write in this class goes through chatProcessorMessagesHolder. Sends and loads run
 * on dispatchersProvider.io through the two scope holders declared below.
 */
class ChatRepositoryImpl(
    internal val chatProcessorMessagesHolder: ChatMessageStore,
    internal val sendTextUseCase: SendTextMessageUseCase,
    internal val subscribeToNewMessagesUseCase: SubscriptionsProvider,
    internal val sendInitialInitialReferralUseCase: StartConversationUseCase,
    internal val getConversationHistoryUseCase: ConversationMessageLoader,
    internal val sendFileUseCase: FileUploader,
    internal val sendButtonUseCase: ButtonClickSender,
    internal val createTempFileUseCase: FileUseCase,
    internal val idGenerator: IdGenerator,
    internal val getFileNameUseCase: FileNameResolver,
    internal val getFileTypeUseCase: MediaTypeResolver,
    internal val getFileDimensionsUseCase: ContentUriResolver,
    internal val removeFileUseCase: FileDeleter,
    internal val notifyMessageReadUseCase: ConversationUpdater,
    internal val notifyMessageDeliveredUseCase: UpdateLastReadUseCase,
    internal val globalNotificationNotifier: SharedEventBus,
    internal val subscribeToWebSocketConnectionStatusChangesUseCase: WebSocketStatusProvider,
    internal val checkInternetConnectionStatusUseCase: InternetConnectionChecker,
    internal val dispatchersProvider: DispatchersProvider
) : SessionRepository {

    /**
     * This is a read-only view of the store's conversation state, and observeMessages hands it
     * out. Collectors therefore see every store change made by the methods below.
     */
    internal val incomingMessages = chatProcessorMessagesHolder.conversationState
        .asStateFlow()

    internal val loading = MutableStateFlow(false)
    /**
     * loadingState is the same object as loading, so getState gives callers a handle that can also
     * write the flag.
     */
    internal val loadingState: MutableStateFlow<Boolean> = loading

    /**
     * This scope is used only for history page loads. reloadHistory and cancelHistoryReload can
     * then cancel a pending load without touching the subscriptions and sends in processingScope.
     */
    internal val scope = CoroutineScopeHolder(dispatchersProvider.io)

    /*  Flow of reload events - simply triggers reload, we don't care
        about the value emitted*/
    internal val reloadEvents = createEventSharedFlow<Unit>()
    /**
     * Carries the times passed to updateLastSeen to the collector started in reset, which forwards
     * each one to notifyMessageReadUseCase.updateLastSeen.
     */
    internal val lastIdFlow = createEventSharedFlow<Long>()

    /**
     * This value is read and written from coroutines in different scopes, so it is volatile to
     * keep it visible across threads. It starts at the current time, so the first history load
     * asks for the newest page.
     */
    @Volatile
    internal var lastMessageId: Long? = System.currentTimeMillis()
    /**
     * Runs the collectors started by reset and every send task. clear cancels this scope, but not
     * the history scope above.
     */
    internal val processingScope = CoroutineScopeHolder(dispatchersProvider.io)

    /**
     * No content uri exists yet at this stage, so null is passed with the TO_DOWNLOAD state.
     */
    override suspend fun markFileToDownload(fileId: String) {
        chatProcessorMessagesHolder.changeFileDownloadStatus(fileId, DownloadState.TO_DOWNLOAD, null)
    }

    override fun reset() {
        loading.value = true

        // This flag is shared by the offline check below and the websocket collector. A reconnect
        // posts CHAT_CONNECTION_RESTORED only if an error was posted first.
        var connectionErrorNotified = false

        fun notifyConnectionError() {
            globalNotificationNotifier.post(ChatErrorType.CHAT_CONNECTION_ERROR)
            connectionErrorNotified = true
            loading.value = false
        }

        // With no connection at start, the error is posted at once and loading is turned off
        // without waiting for the websocket to report.
        if (!checkInternetConnectionStatusUseCase.hasInternetConnection()) {
            notifyConnectionError()
        }

        processingScope.launchWithProgress(flowProvider = { subscribeToWebSocketConnectionStatusChangesUseCase.webSocketStatusFlow }) { connected ->
            if (connected) {
                if (connectionErrorNotified) {
                    connectionErrorNotified = false
                    notifyConnectionRestored()
                }
                // Every connect, including the first, starts a history load through restartJob and
                // loadConversation.
                restartJob()
            } else {
                // Any history load still running is stopped before the connection error is posted
                // and loading is turned off.
                cancelHistoryReload()
                notifyConnectionError()
            }
        }

        processingScope.launchTask {
            sendInitialReferralAsync()
        }

        processingScope.launchWithProgress(flowProvider = { reloadEvents }) {
            reloadHistory()
        }

        processingScope.launchWithProgress(
            flowProvider = { subscribeToNewMessagesUseCase.subscriptionFlow },
            onError = PriledexLogger::d
        ) {
            // Each pushed message is merged through addMissingMessages, and its timestamp becomes
            // the last-read mark. Errors from this flow go to PriledexLogger.d.
            chatProcessorMessagesHolder.addMissingMessages(listOf(it))
            notifyMessageDeliveredUseCase.updateLastRead(it.timestampMillis)
        }

        processingScope.launchWithProgress(flowProvider = { lastIdFlow }) {
            notifyMessageReadUseCase.updateLastSeen(it)
        }
    }

    override fun clear() {
        processingScope.cancel()
    }

    override fun updateLastSeen(time: Long) {
        lastIdFlow.tryEmit(time)
    }

    override suspend fun markFileDownloaded(fileId: String, contentUri: ContentUri) {
        chatProcessorMessagesHolder.changeFileDownloadStatus(fileId, DownloadState.DOWNLOAD_COMPLETED, contentUri)
    }

    /**
     * Looks the message up and returns silently if the id is unknown. checkRetry may then throw;
     * otherwise the message is moved to the newest position as uploading and sent again under the
     * same id, so the reply replaces it in place.
     */
    override suspend fun resendMessage(messageId: String) {
        val message =
            chatProcessorMessagesHolder.findMessageById(messageId) ?: return
        checkRetry(message)
        chatProcessorMessagesHolder.moveToNewestAsUploading(message.messageId)
        if (message is ChatMessage.TextMessage) {
            sendTextMessage(message.text, message.messageId)
        } else if (message is ChatMessage.ButtonMessage) {
            sendButtonMessage(message.buttonId, message.messageId)
        } else if (message is ChatMessage.FileMessage) {
            val contentUri = message.contentUri
            if (contentUri != null) {
                sendFileMessage(message.messageId, contentUri)
            }
        }
    }

    /**
     * Passes only when the author is ChatParticipant.Unknown and the status is ERROR. For example,
     * an ERROR message from another author, or an Unknown-author message in any other status, gets
     * IllegalStateException.
     */
    internal fun checkRetry(message: ChatMessage) {
        if (message.author != ChatParticipant.Unknown ||
            message.messageStatus != MessageStatus.ERROR
        ) {
            throw IllegalStateException("Retry can be performed only on not sent, user items")
        }
    }

    internal fun sendTextMessage(
        text: String,
        messageId: String,
    ) {
        // On success the draft with messageId is overwritten by the result of sendTextMessage. Any
        // failure goes to handleSendError, which logs it and sets the draft to ERROR.
        processingScope.launchTask(onError = {
            handleSendError(messageId, it)
        }) {
            chatProcessorMessagesHolder.updateTextMessage(messageId, sendTextUseCase.sendTextMessage(text))
        }
    }

    internal fun sendButtonMessage(
        buttonId: String,
        messageId: String,
    ) {
        processingScope.launchTask(onError = {
            handleSendError(messageId, it)
        }) {
            chatProcessorMessagesHolder.updateButtonMessage(messageId, sendButtonUseCase.sendButtonClick(buttonId))
        }
    }

    internal fun sendFileMessage(
        messageId: String,
        contentUri: ContentUri,
    ) {
        // The temp file is created from the uri before the task starts, on the caller's thread. A
        // missing file name is sent as an empty string.
        val temporaryFile = createTempFileUseCase.getFile(contentUri)
        val name = getFileNameUseCase.getFileName(contentUri) ?: ""

        // The temp file is removed on both paths: after the store update on success, and after the
        // error status is set on failure.
        processingScope.launchTask(onError = {
            handleSendError(messageId, it)
            removeTempFile(temporaryFile)
        }) {
            chatProcessorMessagesHolder.updateFileMessage(messageId, sendFileUseCase.uploadFile(temporaryFile, name))
            removeTempFile(temporaryFile)
        }
    }

    override suspend fun sendText(text: String) {
        // The draft is stored first under a fresh id so it can be shown at once. The network send
        // then runs in the background and refers to the draft by that id.
        val messageId = idGenerator.generateId()

        chatProcessorMessagesHolder.addMessage(
            ChatMessage.createTextMessage(draftMessageId = messageId, text = text)
        )

        sendTextMessage(text, messageId)
    }

    override fun getState(): MutableStateFlow<Boolean> {
        return loadingState
    }

    override suspend fun markFileDownloading(fileId: String) {
        chatProcessorMessagesHolder.changeFileDownloadStatus(fileId, DownloadState.DOWNLOADING, null)
    }

    override suspend fun sendButton(buttonId: String, caption: String) {
        // Follows the same draft-then-send order as sendText, with the caption stored on the draft
        // and only the buttonId sent.
        val messageId = idGenerator.generateId()

        chatProcessorMessagesHolder.addMessage(
            ChatMessage.createButtonMessage(draftMessageId = messageId, buttonId = buttonId, caption = caption)
        )

        sendButtonMessage(buttonId, messageId)
    }

    override fun observeMessages(): Flow<MessagesWithPaginationInfo> = incomingMessages

    override suspend fun toggleMessageDetails(messageId: String) {
        chatProcessorMessagesHolder.changeDetailsVisibility(messageId)
    }

    override suspend fun getFileData(fileId: String): FileData? {
        return chatProcessorMessagesHolder.findFileMessage(fileId)
            ?.toMessageModel()
    }

    /**
     * Only emits a signal. The reload collector started in reset runs reloadHistory, which returns
     * at once once lastMessageId is null.
     */
    override fun loadOlderMessages() {
        reloadEvents.tryEmit(Unit)
    }

    /**
     * Holds the job started by the latest restartJob call, so the next reconnect can cancel it
     * first.
     */
    @Volatile
    internal var retryJob: Job? = null

    override suspend fun sendFile(file: ContentUri) {
        // Two separate ids are generated: messageId names the draft message and fileId names its
        // attachment. Name, dimensions and media type are read from the uri before the draft is
        // stored.
        val messageId = idGenerator.generateId()
        val fileId = idGenerator.generateId()
        chatProcessorMessagesHolder.addMessage(
            ChatMessage.createFileMessage(
                fileId = fileId,
                draftMessageId = messageId,
                fileName = getFileNameUseCase.getFileName(file) ?: "",
                dimensions = getFileDimensionsUseCase.getFileMetadata(file),
                contentUri = file,
                fileType = getFileTypeUseCase.getMediaType(file)
            )
        )

        sendFileMessage(messageId, file)
    }

    override suspend fun getFileDownloadData(fileId: String): FileDownloadData? {
        return chatProcessorMessagesHolder.findFileMessage(fileId)
            ?.toOptionalAttachment()
    }

    internal suspend fun sendInitialReferralAsync() {
        sendInitialInitialReferralUseCase.sendInitialReferral()
    }

    internal suspend fun handleSendError(messageId: String, t: Throwable) {
        PriledexLogger.d(t)
        // A failed send marks the pending message as failed (ERROR) by its id, so it can be retried.
        chatProcessorMessagesHolder.setErrorStatus(messageId)
    }

    /** Stores the messages, flagging whether more history can be loaded */
    internal suspend fun processMessages(messages: List<ChatMessage>) {
        // The flag is true while lastMessageId is non-null, meaning another page may follow.
        // getNewMessages has already updated lastMessageId by the time this runs.
        chatProcessorMessagesHolder.prependMessages(messages, lastMessageId != null)
    }

    /**
     * Get older messages from history
     */
    internal suspend fun getNewMessages(lastId: Long) = getConversationHistoryUseCase.loadMessagesInBackground(lastId).let { history ->
        // an unchanged offset ends pagination
        lastMessageId = if (history.nextOffset == lastMessageId) null else history.nextOffset
        // The new offset is written before the page is returned, so processMessages and later
        // reloads see the updated value.
        history.messages
    }

    internal fun hideLoading() {
        loading.value = false
    }

    internal fun showLoading() {
        loading.value = true
    }

    internal fun notifyConnectionRestored() {
        globalNotificationNotifier.post(ChatErrorType.CHAT_CONNECTION_RESTORED)
    }

    /**
     * cancel is called on scope before each launch, so a new request replaces any load still
     * pending. The returned Job lets loadConversation wait for it.
     */
    internal fun reloadHistory(): Job {
        scope.cancel()
        return scope.launchTask {
            // For example, lastMessageId starts at the current time T. If a page comes back with
            // nextOffset 500, the id becomes 500 and more history is flagged. If the next load
            // with 500 gets nextOffset 500 again, the id becomes null and later reloads return
            // here.
            val lastId = lastMessageId ?: return@launchTask
            processMessages(getNewMessages(lastId))
        }
    }

    internal fun cancelHistoryReload() {
        scope.cancel()
    }

    /**
     * Turns the loading flag on at start and off after the page load finishes, or in onError if
     * the task fails.
     */
    internal fun loadConversation() {
        processingScope.launchTask(
            onStart = { showLoading() },
            onError = { hideLoading() }
        ) {
            // Waits for the page load, which ends on success, failure or cancel alike.
            reloadHistory().join()
            hideLoading()
        }
    }

    /**
     * Cancels the previous retryJob before launching a new one, so repeated reconnects do not
     * stack their restart tasks.
     */
    internal fun restartJob() {
        retryJob?.cancel()

        retryJob = processingScope.launchTask {
            loadConversation()
        }
    }

    /**
     * Called after every upload attempt, whether it succeeded or failed, so temp files created in
     * sendFileMessage are deleted.
     */
    internal fun removeTempFile(file: File) {
        removeFileUseCase.deleteFile(file)
    }
}
