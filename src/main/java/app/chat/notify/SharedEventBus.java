/*
 * Exposes a mutable shared flow of chat error types and a method that posts one.
 */
package app.chat.notify;

import ai.priledex.message.model.ChatErrorType;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface SharedEventBus {
    MutableSharedFlow<ChatErrorType> events();
    void post(ChatErrorType chatErrorType);
}
