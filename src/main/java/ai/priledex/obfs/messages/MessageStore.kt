/*
 * Keeps a chat conversation's message list and its "more pages" flag in one MutableStateFlow. Each
 * change copies the current list, edits the copy and emits a new snapshot, so collectors never see
 * a list being changed in place. Every suspend operation runs through runWithMutex, so they run
 * one at a time on the IO dispatcher. Failures such as a missing id or an unexpected message type
 * are caught, logged and leave the state as it was. Several operations hand a callable built with
 * this store to the same mutex runner.
 */
package ai.priledex.obfs.messages

import ai.priledex.PriledexLogger
import ai.priledex.message.model.DownloadState
import ai.priledex.message.model.ChatMessage
import ai.priledex.message.model.MessageStatus
import app.sdk.core.dispatchers.DispatchersProvider
import app.chat.messages.withShowDetails
import app.chat.messages.withStatus
import app.chat.model.ContentUri
import app.chat.model.MessagesWithPaginationInfo
import app.chat.ChatMessageStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class MessageStore(private val dispatchersProvider: DispatchersProvider) : ChatMessageStore {
    private val mutableState = MutableStateFlow(MessagesWithPaginationInfo.empty())
    /**
     * The same MutableStateFlow instance is exposed, so collectors of conversationState receive
     * every snapshot that emitMessages or emitMessagesWithPagination publishes.
     */
    override val conversationState = mutableState
    private val state get() = mutableState
    private val mutex = Mutex()

    /**
     * Reads the latest snapshot. Assigning to it publishes a new snapshot through emitMessages and
     * keeps the current hasMorePages value.
     */
    internal var messages: List<ChatMessage>
        get() = state.value.messages
        set(value) { emitMessages(value) }

    /**
     * Carries hasMorePages over from the current state. If create throws, the failure is only
     * logged and the previous snapshot stays.
     */
    private fun emitMessages(list: List<ChatMessage>) = runCatching {
        mutableState.value =
            MessagesWithPaginationInfo.create(messages = list, hasMorePages = state.value.hasMorePages)
    }.onFailure { PriledexLogger.d("emitNewMessages failed") }

    // A trailing typing indicator is replaced by the new message; a second typing indicator is not added.
    internal fun replaceWithNewest(list: MutableList<ChatMessage>, message: ChatMessage) {
        // Case trace: [A] + TypingOn gives [A, TypingOn]; [A, TypingOn] + B gives [A, B]; [A,
        // TypingOn] + TypingOn leaves the list unchanged, because no branch matches.
        val isNewMessageTyping = message is ChatMessage.TypingOn
        val isListEmptyOrLastNotTyping = list.lastOrNull() !is ChatMessage.TypingOn
        if (isNewMessageTyping && isListEmptyOrLastNotTyping) {
            list.add(message)
        } else if (isListEmptyOrLastNotTyping) {
            list.add(message)
        } else if (!isNewMessageTyping) {
            val allButLastTypingMessage = list.dropLast(1).toMutableList()
            allButLastTypingMessage.add(message)
            list.clear()
            list.addAll(allButLastTypingMessage)
        }
    }


    /**
     * A null hasMorePages keeps the current flag, while a non-null value replaces it.
     */
    private fun emitMessagesWithPagination(messages: List<ChatMessage>, hasMorePages: Boolean?) =
        runCatching {
            val currentState = mutableState.value

            mutableState.value =
                MessagesWithPaginationInfo.create(
                    messages = messages,
                    hasMorePages = hasMorePages ?: currentState.hasMorePages
                )
        }.onFailure {
            PriledexLogger.d("emitNewMessages failed")
        }


    // Runs the block on the IO dispatcher while holding the store mutex.
    private suspend fun <T> runWithMutex(block: suspend () -> T): T {
        // The kotlinx Mutex is not reentrant. A block that calls another method of this store that
        // also takes the mutex would suspend forever.
        mutex.lock()

        return try {
            withContext(dispatchersProvider.io) { block() }
        } finally {
            mutex.unlock()
        }
    }

    override suspend fun changeDetailsVisibility(messageId: String) {
        runWithMutex {
            runCatching {
                val result = messages
                    .map {

                        // Toggles the target message and clears showDetails on all others, so at
                        // most one message shows details. For example, [A(shown), B] with B's id
                        // becomes [A(hidden), B(shown)].
                        if (it.messageId == messageId) {
                            it.withShowDetails(!it.showDetails)
                        } else if (it.showDetails) {
                            it.withShowDetails(false)
                        } else {
                            it
                        }
                    }

                emitMessages(result)
            }.onFailure {
                PriledexLogger.d("changeDetailsVisibility failed")
            }
        }
    }


    override suspend fun setErrorStatus(messageId: String) {
        runWithMutex {
            runCatching {
                val allMessages = messages.toMutableList()
                // first throws NoSuchElementException when no message has this id. runCatching
                // logs it, and nothing is emitted.
                val indexedValue: IndexedValue<ChatMessage> =
                    allMessages.withIndex().first { it.value.messageId == messageId }

                allMessages[indexedValue.index] =
                    indexedValue.value.withStatus(MessageStatus.ERROR)
                emitMessages(allMessages)
            }.onFailure {
                PriledexLogger.d(
                    "Could not update message status. messageId: $messageId"
                )
            }
        }
    }

    override suspend fun fetchLatestMessage() = runWithMutex {
        runCatching {
            // Searches from the end, so it returns the newest message that is neither a typing
            // indicator nor sent from a draft. It returns null when the list is empty or no
            // message qualifies.
            messages.lastOrNull { it !is ChatMessage.TypingOn && !it.isSentFromDraft }
        }.onFailure {
            PriledexLogger.d("Could not find newest not draft message")
        }.getOrNull()
    }

    override suspend fun updateFileMessage(
        messageId: String,
        fileMessage: ChatMessage.FileMessage
    ) {
        runWithMutex {
            runCatching {
                val allMessages = messages.toMutableList()
                val indexedValue: IndexedValue<ChatMessage> =
                    allMessages.withIndex().first { it.value.messageId == messageId }
                // The cast throws if the matching message is not a FileMessage. That failure is
                // logged like a missing id.
                val message = indexedValue.value as ChatMessage.FileMessage

                // The incoming message supplies the other fields. The stored draftId, showDetails,
                // fileName and contentUri are kept, and the download state is set to completed.
                allMessages[indexedValue.index] = fileMessage.copy(
                    draftId = message.draftId,
                    showDetails = message.showDetails,
                    fileName = message.fileName,
                    contentUri = message.contentUri,
                    fileDownloadStatus = DownloadState.DOWNLOAD_COMPLETED
                )
                emitMessages(allMessages)
            }.onFailure {
                PriledexLogger.d(
                    "Could not update file after successful upload. messageId: $messageId"
                )
            }
        }
    }

    override suspend fun updateTextMessage(
        messageId: String,
        textMessage: ChatMessage.TextMessage
    ) {
        runWithMutex {
            runCatching {
                val allMessages = messages.toMutableList()
                val indexedValue: IndexedValue<ChatMessage> =
                    allMessages.withIndex().first { it.value.messageId == messageId }
                // Same lookup-and-cast pattern as updateFileMessage. Only draftId and showDetails
                // are kept from the stored text message.
                val message = indexedValue.value as ChatMessage.TextMessage

                allMessages[indexedValue.index] = textMessage.copy(
                    draftId = message.draftId,
                    showDetails = message.showDetails
                )
                emitMessages(allMessages)
            }.onFailure {
                PriledexLogger.d(
                    "Could not update text after successful upload. messageId: $messageId"
                )
            }
        }
    }

    override suspend fun findFileMessage(fileId: String) =
        runWithMutex(FindFileMessage(this, fileId))

    override suspend fun prependMessages(messages: List<ChatMessage>, hasMorePages: Boolean) {
        runWithMutex {
            runCatching {
                // this.messages is the stored list, not the parameter of the same name. The
                // incoming batch keeps its order at the front, so [C, D] with [A, B] becomes [A,
                // B, C, D].
                val updatedMessages = this.messages.toMutableList()
                updatedMessages.addAll(0, messages)

                emitMessagesWithPagination(updatedMessages, hasMorePages)
            }.onFailure { PriledexLogger.d("addMessagesToTheBack failed") }
        }
    }

    override suspend fun findMessageById(messageId: String) =
        runWithMutex(FindMessageById(this, messageId))


    override suspend fun changeFileDownloadStatus(
        fileId: String,
        downloadStatus: DownloadState,
        contentUri: ContentUri?
    ) {
        runWithMutex {
            runCatching {
                val allMessages = messages.toMutableList()
                // Matches by fileId rather than messageId. Only a FileMessage can match, so any
                // other type is skipped.
                val indexedValue: IndexedValue<ChatMessage> =
                    allMessages.withIndex().first { (_, message) ->
                        message is ChatMessage.FileMessage && message.fileId == fileId
                    }
                val message = indexedValue.value as ChatMessage.FileMessage

                // contentUri is always overwritten, so passing null clears a URI that was stored
                // earlier.
                allMessages[indexedValue.index] = message.copy(
                    contentUri = contentUri,
                    fileDownloadStatus = downloadStatus
                )
                emitMessages(allMessages)
            }.onFailure {

                PriledexLogger.d(
                    "Could not change file download status. fileId: $fileId"
                )
            }
        }
    }

    override suspend fun moveToNewestAsUploading(messageId: String) {
        // MoveToNewestUploading runs while the store mutex is held.
        runWithMutex(MoveToNewestUploading(this, messageId)) }

    override suspend fun addMessage(message: ChatMessage) {
        runWithMutex {
            runCatching {

                val allMessages = messages.toMutableList()
                // replaceWithNewest decides whether the message is appended, replaces a trailing
                // typing indicator or is dropped.
                replaceWithNewest(allMessages, message)

                emitMessages(allMessages)
            }
                .onFailure {
                    PriledexLogger.d(
                        "addMessageOnStart failed"
                    )
                }
        }
    }

    override suspend fun removeTypingOnIfNeeded() {
        runWithMutex {
            runCatching {
                val currentMessages = messages.toMutableList()
                if (currentMessages.lastOrNull() is ChatMessage.TypingOn) {
                    // Only a trailing typing indicator is removed. A new snapshot is emitted
                    // either way, even when the list did not change.
                    currentMessages.removeLast()
                }
                emitMessages(currentMessages)
            }.onFailure {
                PriledexLogger.d("removeTypingOnIfNeeded failed")
            }
        }
    }

    override suspend fun addMissingMessages(messages: List<ChatMessage>) {
        // AddMissingMessages receives this store and the incoming list and runs under the mutex.
        runWithMutex(AddMissingMessages(this, messages))
    }

    override suspend fun updateButtonMessage(
        messageId: String,
        button: ChatMessage.ButtonMessage
    ) {
        runWithMutex {
            runCatching {
                val allMessages = messages.toMutableList()

                val indexedValue: IndexedValue<ChatMessage> =
                    allMessages.withIndex().first { it.value.messageId == messageId }
                // The cast throws if the matching message is not a ButtonMessage, so the update is
                // logged and skipped. The stored draftId and showDetails are copied onto the
                // incoming button.
                val message = indexedValue.value as ChatMessage.ButtonMessage

                allMessages[indexedValue.index] =
                    button.copy(
                        draftId = message.draftId,
                        showDetails = message.showDetails,
                    )

                emitMessages(allMessages)
            }.onFailure {
                PriledexLogger.d(
                    "Could not update button after successful upload. messageId: $messageId"
                )
            }
        }
    }
}
