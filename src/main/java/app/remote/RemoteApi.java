/*
 * Declares chat backend calls for a conversation as Kotlin suspend functions. Java sees each as a
 * method taking a trailing Continuation and returning Object, which is either the result or a
 * marker that the call suspended. Incoming messages come separately as a Flow from
 * observeMessages, which does not suspend.
 */
package app.remote;

import ai.priledex.message.model.ChatMessage;
import ai.priledex.message.model.MimeType;

import app.chat.model.PaginatedMessages;
import app.chat.model.Metadata;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface RemoteApi {
    Object markMessagesRead(String conversationId, long time, Continuation<? super Unit> continuation);
    Object sendMessagePreview(String conversationId, String previewText, Continuation<? super Unit> continuation);
    Object registerPushToken(String conversationId, String deviceToken, Continuation<? super Unit> continuation);
    Object sendTextMessage(String conversationId, String text, Continuation<? super ChatMessage.TextMessage> continuation);
    Object fetchPage(String conversationId, long value, Continuation<? super PaginatedMessages> continuation);
    Object sendButtonClick(String conversationId, String buttonId, Continuation<? super ChatMessage.ButtonMessage> continuation);
    Object disableNotifications(String conversationId, Continuation<? super Unit> continuation);
    Flow<ChatMessage> observeMessages(String conversationId);
    Object sendContext(String conversationId, String contextId, Continuation<? super Unit> continuation);
    Object markMessagesDelivered(String conversationId, long time, Continuation<? super Unit> continuation);
    Object sendReferral(String conversationId, String referralId, Continuation<? super Unit> continuation);
    /**
     * Unlike the other methods, the conversation id does not come first here; the enabled flag
     * precedes it.
     */
    Object setEnabled(boolean enabled, String conversationId, Continuation<? super Unit> continuation);
    Object sendMetadata(String conversationId, Metadata userMetadata, Continuation<? super Unit> continuation);
    /**
     * This is the only call that also needs the instance id; the conversation id is the third
     * argument, and the call resumes with a FileMessage.
     */
    Object uploadAttachment(MimeType mimeType, File file, String conversationId, String instanceId, String fileName, Continuation<? super ChatMessage.FileMessage> continuation);
}
