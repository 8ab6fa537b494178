/*
 * Holds a ToggleState for connectivity and declares no members.
 */
package app.usecase

import app.toggle.ToggleState

class InternetConnectionHolder(
    private val internetConnectionStatusChecker: ToggleState
)
