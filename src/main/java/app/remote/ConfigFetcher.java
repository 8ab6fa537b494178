/*
 * Fetches the widget configuration as a suspend call, resumed through the continuation.
 */
package app.remote;

import app.chat.model.WidgetConfig;

import kotlin.coroutines.Continuation;

public interface ConfigFetcher {
    Object fetchConfig(Continuation<? super WidgetConfig> continuation);
}
