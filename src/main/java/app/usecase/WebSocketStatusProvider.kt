/*
 * Exposes the web socket connection status as a Flow of Booleans.
 */
package app.usecase

import app.toggle.ToggleFlow
import kotlinx.coroutines.flow.Flow

class WebSocketStatusProvider(
    private val webSocketConnectionStatusChecker: ToggleFlow
) {

    /**
     * observeActive() is called on every access of this property.
     */
    val webSocketStatusFlow: Flow<Boolean>
        get() = webSocketConnectionStatusChecker.observeActive()
}
