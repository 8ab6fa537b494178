/*
 * Supplies an access token for remote calls, returning the token cached in the session when there
 * is one and otherwise obtaining one under a lock. Sessions without a token type sign in with
 * credentials stored per instance, creating and saving them on first use, while JWT sessions
 * exchange their token instead. A newly obtained token is written back to the session, and
 * failures give null after logging.
 */
package ai.priledex.obfs.auth

import ai.priledex.PriledexLogger
import ai.priledex.obfs.exception.MissingDataException
import app.chat.model.AuthToken.JwtToken
import app.chat.model.AuthToken.NoToken
import app.chat.model.Credentials
import app.remote.CredentialService
import app.remote.LocalStore
import app.remote.UserSession
import com.apollographql.apollo.exception.ApolloHttpException
import kotlinx.coroutines.runBlocking

class AuthTokenProvider(
    private val authenticationRepository: CredentialService,
    private val sessionDataRepository: UserSession,
    private val credentialsRepository: LocalStore
) {

    fun getAccessToken(): String? {
        // Checked again under the lock so only one caller fetches a new token
        return sessionDataRepository.token
            ?: synchronized(this) {
                runCatching {
                    sessionDataRepository.token
                        ?: run {
                            // Each of these four values must be set on the session. A missing one
                            // throws MissingDataException, which the surrounding runCatching turns
                            // into a logged error and a null result.
                            val instanceId = sessionDataRepository.user?.instanceId ?: throw MissingDataException()
                            val authenticationType = sessionDataRepository.user?.authenticationType ?: throw MissingDataException()
                            val anonymousId = sessionDataRepository.refreshToken ?: throw MissingDataException()
                            val conversationId = sessionDataRepository.userId ?: throw MissingDataException()
                            // Blocks the calling thread, still holding the lock, until the suspend
                            // calls finish.
                            runBlocking {
                                when (authenticationType) {
                                    NoToken -> loadOrFetchToken(instanceId, anonymousId)
                                    is JwtToken -> authenticationRepository.exchangeToken(
                                        instanceId,
                                        anonymousId,
                                        conversationId,
                                        authenticationType.token
                                    )
                                }
                            }
                        }.also {
                            // Caching the token here lets later callers return at the first check
                            // without taking the lock.
                            sessionDataRepository.token = it
                        }
                }.getOrElse {
                    it.logError()
                    null
                }
            }
    }

    private suspend fun loadOrFetchToken(instanceId: String, anonymousId: String): String {
        // Stored credentials are signed in directly. If none exist, new ones come from submitForm
        // and are stored before signing in. A 401 on stored credentials removes them and fails
        // this call, so the next getAccessToken call takes the submitForm path.
        return credentialsRepository.getObject(instanceId)?.let {
            refreshToken(instanceId, it)
        } ?: run {
            authenticationRepository.submitForm(instanceId, anonymousId).also {
                credentialsRepository.putObject(instanceId, it)
            }.let {
                refreshToken(instanceId, it)
            }
        }
    }

    private suspend fun refreshToken(instanceId: String, credentials: Credentials): String {
        return runCatching {
            authenticationRepository.signIn(instanceId, credentials)
        }.getOrElse {
            // Stored credentials were rejected, so drop them
            if (it is ApolloHttpException && it.code() == 401) {
                credentialsRepository.remove(instanceId)
            }
            throw it
        }
    }

    private fun Throwable.logError() {
        val msg = if (this is ApolloHttpException) {
            "HTTP ${code()} - Make sure that your configuration is correct"
        } else {
            "Unexpected Error. Make sure that your configuration is correct"
        }
        // The message is logged as an error, and the throwable itself only at debug level.
        PriledexLogger.e(msg)
        PriledexLogger.d(this)
    }
}
