/*
 * Declares a closeable source that exposes chat messages as a coroutine Flow.
 */
package app.events;

import ai.priledex.message.model.ChatMessage;

import kotlinx.coroutines.flow.Flow;

public interface EventSource {
	Flow<ChatMessage> events();

	void close();
}
