package app.events;

import ai.priledex.message.model.Message2;

import kotlinx.coroutines.flow.Flow;

/**
 * A stream of incoming messages that the holder must close when finished with it.
 */
public interface EventSource {
	Flow<Message2> events();

	/**
	 * Ends the source; callers should not collect events after this.
	 */
	void close();
}
