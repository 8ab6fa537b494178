package app.chat.provider

import app.cache.SessionStore
import app.lifecycle.LifecycleScoped
import app.text.TextTransformer
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import okhttp3.OkHttpClient
import com.apollographql.apollo.ApolloClient as a_2

/**
 * Same lazy, lock-guarded caching as the authenticated provider, but with no websocket transport
 * and with the unauthenticated HTTP client.
 */
class UnauthenticatedApolloClientProvider(
    private val graphqlNotAuthenticatedOkHttpClient: OkHttpClient,
    private val sessionDataLocalDataSource: SessionStore,
    private val networkUtils: TextTransformer
) : LifecycleScoped {

    @Volatile
    private var cachedClient: a_2? = null
    private val lock = ReentrantLock()

    override fun getScope(): a_2 = lock.withLock {
            // Built on first access under the lock, so concurrent callers share one instance.
            cachedClient ?: createClient().also { cachedClient = it }
        }

    override fun release() = lock.withLock {
        // This only drops the reference. The next access to scope builds a new client from the
        // chat host stored at that moment.
        cachedClient = null
    }

    private fun createClient(): a_2 {
        val serverUrl = networkUtils.escape(
            sessionDataLocalDataSource.getUser()?.chatHost ?: DEFAULT_CHAT_HOST
        )
        return a_2.builder()
            .serverUrl(serverUrl)
            .okHttpClient(graphqlNotAuthenticatedOkHttpClient)
            .build()
    }

    private companion object {
        const val DEFAULT_CHAT_HOST = "gateway.service.example"
    }
}
