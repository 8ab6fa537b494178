/*
 * Keeps the session's auth token and user configuration in memory for the SessionStore contract.
 * Every read and write takes the same ReentrantLock, and both fields are also volatile.
 */
package app.cache

import app.chat.model.Configuration
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class AuthStore : SessionStore {

    @Volatile
    private var authToken: String? = null

    @Volatile
    private var configuration: Configuration? = null

    private val lock = ReentrantLock()

    override fun saveToken(authToken: String) {
        lock.withLock {
            this.authToken = authToken
        }
    }

    override fun saveUser(configuration: Configuration) {
        lock.withLock {
            this.configuration = configuration
        }
    }

    /**
     * Resets only the token; the saved configuration stays until saveUser replaces it.
     */
    override fun clear() {
        lock.withLock {
            authToken = null
        }
    }

    override fun getToken(): String? {
        lock.withLock {
            return authToken
        }
    }

    override fun getUser(): Configuration? {
        lock.withLock {
            return configuration
        }
    }

}
