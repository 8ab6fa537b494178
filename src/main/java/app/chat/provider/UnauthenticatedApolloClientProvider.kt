/*
 * Lazily builds one ApolloClient for GraphQL calls over the unauthenticated OkHttpClient, with no
 * subscription transport. getScope and release both hold one ReentrantLock, so callers share a
 * single instance until release, and the next getScope reads the chat host again.
 */
package app.chat.provider

import app.cache.SessionStore
import app.lifecycle.LifecycleScoped
import app.text.ChatUrlProvider
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import okhttp3.OkHttpClient
import com.apollographql.apollo.ApolloClient

class UnauthenticatedApolloClientProvider(
    private val graphqlNotAuthenticatedOkHttpClient: OkHttpClient,
    private val sessionDataLocalDataSource: SessionStore,
    private val chatUrlProvider: ChatUrlProvider
) : LifecycleScoped {

    @Volatile
    private var cachedClient: ApolloClient? = null
    private val lock = ReentrantLock()

    override fun getScope(): ApolloClient = lock.withLock {
            cachedClient ?: createClient().also { cachedClient = it }
        }

    /**
     * Only drops the reference; there is no subscription manager to stop, because this client is
     * built without a websocket transport.
     */
    override fun release() = lock.withLock {
        cachedClient = null
    }

    private fun createClient(): ApolloClient {
        // When the session has no user or no chatHost, DEFAULT_CHAT_HOST is used, so a client can
        // be built before sign-in.
        val serverUrl = chatUrlProvider.getGraphQlUrl(
            sessionDataLocalDataSource.getUser()?.chatHost ?: DEFAULT_CHAT_HOST
        )
        return ApolloClient.builder()
            .serverUrl(serverUrl)
            .okHttpClient(graphqlNotAuthenticatedOkHttpClient)
            .build()
    }

    private companion object {
        const val DEFAULT_CHAT_HOST = "gateway.service.example"
    }
}
