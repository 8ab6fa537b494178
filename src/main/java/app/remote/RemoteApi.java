package app.remote;

import ai.priledex.message.model.Message2;
import ai.priledex.message.model.MimeType;

import app.chat.model.PaginatedMessages;
import app.chat.model.Metadata;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Remote chat operations; every Object-returning method suspends through its trailing
 * Continuation.
 */
public interface RemoteApi {
    Object cancelTask(String conversationId, long time, Continuation<? super Unit> continuation);
    Object createItem(String conversationId, String previewText, Continuation<? super Unit> continuation);
    Object deleteItem(String conversationId, String deviceToken, Continuation<? super Unit> continuation);
    Object fetchDetails(String conversationId, String text, Continuation<? super Message2.TextMessage> continuation);
    /**
     * The long argument selects which page of messages to fetch.
     */
    Object fetchPage(String conversationId, long value, Continuation<? super PaginatedMessages> continuation);
    Object fetchProfile(String conversationId, String buttonId, Continuation<? super Message2.ButtonMessage> continuation);
    Object logout(String conversationId, Continuation<? super Unit> continuation);
    /**
     * Not suspending: returns a cold stream of incoming messages for the given key.
     */
    Flow<Message2> observeMessages(String conversationId);
    Object renameItem(String conversationId, String contextId, Continuation<? super Unit> continuation);
    Object scheduleTask(String conversationId, long time, Continuation<? super Unit> continuation);
    Object sendReport(String conversationId, String referralId, Continuation<? super Unit> continuation);
    Object setEnabled(boolean enabled, String conversationId, Continuation<? super Unit> continuation);
    Object updateSettings(String conversationId, Metadata userMetadata, Continuation<? super Unit> continuation);
    Object uploadAttachment(MimeType mimeType, File file, String conversationId, String instanceId, String fileName, Continuation<? super Message2.FileMessage> continuation);
}
