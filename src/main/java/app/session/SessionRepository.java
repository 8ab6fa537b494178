package app.session;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.chat.model.ContentUri;
import app.chat.model.FileData;
import app.chat.model.FileDownloadData;
import app.chat.model.MessagesWithPaginationInfo;

/**
 * Coroutine-style repository: methods returning Object take a Continuation and may suspend,
 * returning either the result or a suspension marker.
 */
public interface SessionRepository {
    Object connect(String fileId, Continuation<? super Unit> continuation);

    /**
     * Current session state as a state flow, so collectors always see the latest value first.
     */
    MutableStateFlow getState();

    Flow<MessagesWithPaginationInfo> observeEvents();

    Object loadConfig(String fileId, Continuation<? super FileData> continuation);

    Object markRead(String messageId, Continuation<? super Unit> continuation);

    Object register(String messageId, Continuation<? super Unit> continuation);

    Object retry(String text, Continuation<? super Unit> continuation);

    Object sendMessage(String fileId, ContentUri contentUri, Continuation<? super Unit> continuation);

    /**
     * Plain setter, not suspending; the timeout unit is not fixed by this interface.
     */
    void setTimeout(long timeout);

    Object submit(ContentUri contentUri, Continuation<? super Unit> continuation);

    Object updateField(String buttonId, String caption, Continuation<? super Unit> continuation);

    Object verify(String fileId, Continuation<? super Unit> continuation);

    Object fetchSession(String fileId, Continuation<? super FileDownloadData> continuation);

    void stop();

    void reset();

    void clear();
}
