/*
 * Holds a ToggleFlow for socket status and declares no members.
 */
package app.usecase

import app.toggle.ToggleFlow

class WebSocketStatusHolder(
    private val webSocketConnectionStatusChecker: ToggleFlow
)
