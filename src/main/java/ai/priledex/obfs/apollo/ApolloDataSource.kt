/*
 * Fetches the widget configuration over GraphQL for ConfigFetcher. The request factory builds the
 * query, the client held by apolloClientProvider runs it through queryAwait, and the mapper turns
 * the result into a WidgetConfig.
 */
package ai.priledex.obfs.apollo

import app.lifecycle.ScopeHolder
import app.sdk.core.dispatchers.DispatchersProvider
import message.mapper.ApolloObjectsMapper
import app.chat.model.WidgetConfig
import app.remote.ConfigFetcher
import chat.requests.ApolloRequestFactory
import kotlinx.coroutines.withContext

internal class ApolloDataSource(
    private val apolloClientProvider: ScopeHolder,
    private val apolloRequestFactory: ApolloRequestFactory,
    private val apolloObjectsMapper: ApolloObjectsMapper,
    private val dispatchersProvider: DispatchersProvider
) : ConfigFetcher {

    /**
     * Runs on the io dispatcher, and any Throwable from queryAwait propagates to the caller.
     */
    override suspend fun fetchConfig(): WidgetConfig = withContext(dispatchersProvider.io) {
        val query = apolloRequestFactory.createWidgetConfigQuery()
        apolloObjectsMapper.mapWidgetConfig(
            apolloClientProvider.scope.queryAwait(query)
        )
    }
}
