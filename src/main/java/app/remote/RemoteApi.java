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
    Object cancelTask(String str, long value, Continuation<? super Unit> continuation);
    Object createItem(String str, String str2, Continuation<? super Unit> continuation);
    Object deleteItem(String str, String str2, Continuation<? super Unit> continuation);
    Object fetchDetails(String str, String str2, Continuation<? super Message2.TextMessage> continuation);
    /**
     * The long argument selects which page of messages to fetch.
     */
    Object fetchPage(String str, long value, Continuation<? super PaginatedMessages> continuation);
    Object fetchProfile(String str, String str2, Continuation<? super Message2.ButtonMessage> continuation);
    Object logout(String str, Continuation<? super Unit> continuation);
    /**
     * Not suspending: returns a cold stream of incoming messages for the given key.
     */
    Flow<Message2> observeMessages(String str);
    Object renameItem(String str, String str2, Continuation<? super Unit> continuation);
    Object scheduleTask(String str, long value, Continuation<? super Unit> continuation);
    Object sendReport(String str, String str2, Continuation<? super Unit> continuation);
    Object setEnabled(boolean enabled, String str, Continuation<? super Unit> continuation);
    Object updateSettings(String str, Metadata userMetadata, Continuation<? super Unit> continuation);
    /**
     * Upload with an untyped continuation, so the result type is not fixed here.
     */
    Object uploadAttachment(MimeType mimeType, File file, String str, String str2, String str3, Continuation<? super Message2.FileMessage> continuation);
}
