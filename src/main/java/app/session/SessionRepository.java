/*
 * Chat session operations: observeMessages streams messages with pagination info and getState
 * exposes mutable state. Sends, resends, detail toggling and file lookups are suspend calls
 * resumed through continuations. File downloads are tracked by id through three marker calls, to
 * download, downloading and downloaded, and the last also takes the content uri.
 */
package app.session;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.chat.model.ContentUri;
import app.chat.model.FileData;
import app.chat.model.FileDownloadData;
import app.chat.model.MessagesWithPaginationInfo;

public interface SessionRepository {
    Object markFileToDownload(String fileId, Continuation<? super Unit> continuation);

    /**
     * Returned as a raw MutableStateFlow, so its element type is unchecked at compile time and any
     * holder can write to it.
     */
    MutableStateFlow getState();

    Flow<MessagesWithPaginationInfo> observeMessages();

    Object getFileData(String fileId, Continuation<? super FileData> continuation);

    Object resendMessage(String messageId, Continuation<? super Unit> continuation);

    Object toggleMessageDetails(String messageId, Continuation<? super Unit> continuation);

    Object sendText(String text, Continuation<? super Unit> continuation);

    Object markFileDownloaded(String fileId, ContentUri contentUri, Continuation<? super Unit> continuation);

    /**
     * Not suspending; the time is handed on to the last-seen notification.
     */
    void updateLastSeen(long time);

    Object sendFile(ContentUri contentUri, Continuation<? super Unit> continuation);

    Object sendButton(String buttonId, String caption, Continuation<? super Unit> continuation);

    Object markFileDownloading(String fileId, Continuation<? super Unit> continuation);

    Object getFileDownloadData(String fileId, Continuation<? super FileDownloadData> continuation);

    void loadOlderMessages();

    void reset();

    void clear();
}
