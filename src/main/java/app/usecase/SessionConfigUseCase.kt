/*
 * Stores a Configuration through UserSession.setUser; the call is synchronous and returns nothing.
 */
package app.usecase

import app.chat.model.Configuration
import app.remote.UserSession

class SessionConfigUseCase(private val sessionDataRepository: UserSession) {
    fun saveSessionConfiguration(configuration: Configuration) {
        sessionDataRepository.setUser(configuration)
    }
}
