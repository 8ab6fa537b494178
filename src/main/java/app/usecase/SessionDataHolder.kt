/*
 * Holds a UserSession and declares no members of its own.
 */
package app.usecase

import app.remote.UserSession

class SessionDataHolder(private val sessionDataRepository: UserSession)
