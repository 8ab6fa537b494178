/*
 * Keeps token and user configuration in the session store and derives ids from the stored
 * configuration's authentication type. With a JWT token the ids come from the token. Without one,
 * a generated id is saved per instance in the local store, so repeated calls return the same id.
 */
package app.repository

import app.cache.SessionStore
import app.chat.model.AuthToken.JwtToken
import app.chat.model.AuthToken.NoToken
import app.chat.model.Configuration
import app.idgen.UserIdGenerator
import app.remote.LocalStore
import app.remote.UserSession

internal class UserSessionImpl(
    private val sessionDataLocalDataSource: SessionStore,
    private val credentialsRepository: LocalStore,
    private val userIdGenerator: UserIdGenerator,
) : UserSession {

    /**
     * With NoToken the id is read from the local store and, if absent, generated and saved under
     * the instance id, so the first call fixes it for later ones; no stored user gives null.
     */
    override fun getRefreshToken(): String? = sessionDataLocalDataSource.getUser()?.let { user ->
            when (val authType = user.authenticationType) {
                NoToken -> {
                    val id = user.instanceId
                    credentialsRepository.getUserId(id) ?: userIdGenerator.generateUserId().also {
                        credentialsRepository.putUserId(id, it)
                    }
                }

                is JwtToken -> authType.userId
            }
        }

    /**
     * For a JWT token this returns the token's conversation id, whereas getRefreshToken returns
     * its user id; no stored user gives null.
     */
    override fun getUserId(): String? = sessionDataLocalDataSource.getUser()?.let { user ->
            when (val authType = user.authenticationType) {
                is JwtToken -> user.authenticationType.conversationId
                NoToken -> refreshToken
            }
        }

    override fun clear() = sessionDataLocalDataSource.clear()

    override fun setToken(authToken: String) =
        sessionDataLocalDataSource.saveToken(authToken)

    override fun setUser(configuration: Configuration) = sessionDataLocalDataSource.saveUser(configuration)

    override fun getUser(): Configuration? = sessionDataLocalDataSource.getUser()

    override fun getToken(): String? = sessionDataLocalDataSource.getToken()
}
