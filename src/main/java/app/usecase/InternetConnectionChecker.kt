/*
 * Exposes internet connectivity from a ToggleState, both as a Flow of changes and as a one-off
 * check.
 */
package app.usecase

import app.toggle.ToggleState
import kotlinx.coroutines.flow.Flow

class InternetConnectionChecker(
    private val internetConnectionStatusChecker: ToggleState
) {

    /**
     * Returns if the device is connected to internet
     */
    fun observe(): Flow<Boolean> = internetConnectionStatusChecker.observeEnabled()

    /**
     * Reads the current state once; use observe to follow changes.
     */
    fun hasInternetConnection(): Boolean {
        return internetConnectionStatusChecker.isEnabled()
    }
}
