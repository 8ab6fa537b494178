/*
 * Lazily builds one ApolloClient for authenticated GraphQL queries and websocket subscriptions,
 * and returns that same instance until release drops it. getScope and release run under the same
 * ReentrantLock, so concurrent callers share one client and cannot create two between releases.
 * The next getScope after release builds a fresh client and rereads the user's chat host from the
 * session store, so a host change takes effect only after a release.
 */
package app.chat.provider

import app.cache.SessionStore
import app.lifecycle.ScopeHolder
import app.text.ChatUrlProvider
import com.apollographql.apollo.subscription.WebSocketSubscriptionTransport
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import okhttp3.OkHttpClient
import com.apollographql.apollo.ApolloClient

class AuthenticatedApolloClientProvider(
    private val graphqlAuthenticatedOkHttpClient: OkHttpClient,
    private val graphqlWebSocketAuthenticatedOkHttpClient: OkHttpClient,
    private val sessionDataLocalDataSource: SessionStore,
    private val chatUrlProvider: ChatUrlProvider
) : ScopeHolder {

    /**
     * Null before the first getScope and again after release; every read and write in this class
     * happens while holding the lock.
     */
    @Volatile
    private var cachedClient: ApolloClient? = null
    private val lock = ReentrantLock()

    override fun getScope(): ApolloClient = lock.withLock {
            cachedClient ?: createClient().also { cachedClient = it }
        }

    override fun release() = lock.withLock {
        // Stop the client's subscriptions before dropping it
        cachedClient?.subscriptionManager?.stop()
        cachedClient = null
    }

    private fun createClient(): ApolloClient {
        // The host is read once, so the HTTP and websocket URLs always point at the same host.
        val chatHost = sessionDataLocalDataSource.getUser()?.chatHost ?: DEFAULT_CHAT_HOST
        val serverUrl = chatUrlProvider.getGraphQlUrl(
            chatHost
        )
        val webSocketFactory = chatUrlProvider.getWebSocketUrl(
            chatHost
        ).let {
            // Subscriptions go through their own OkHttpClient, separate from the one used for HTTP
            // queries below, so each can carry its own configuration.
            WebSocketSubscriptionTransport.Factory(it, graphqlWebSocketAuthenticatedOkHttpClient)
        }
        return ApolloClient.builder()
            .serverUrl(serverUrl)
            .subscriptionTransportFactory(webSocketFactory)
            .okHttpClient(graphqlAuthenticatedOkHttpClient)
            .build()
    }

    private companion object {
        const val DEFAULT_CHAT_HOST = "gateway.service.example"
    }
}
