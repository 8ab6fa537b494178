/*
 * Adapts Apollo client calls to coroutines. Queries and mutations are awaited and unwrapped to
 * their data, and a subscription call becomes a SubscriptionFlow. Both awaiting helpers throw a
 * plain Throwable when a response has errors or no data, so callers see one failure path.
 */
package ai.priledex.obfs.apollo

import ai.priledex.obfs.notifications.NewMessageSubscription
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.coroutines.toFlow

/**
 * Response data is unwrapped by SubscriptionFlow's collector only when this flow is collected.
 */
internal fun ApolloClient.subscribeFlow(subscription: NewMessageSubscription): SubscriptionFlow {
    val call = subscribe(subscription)
    val flow = call.toFlow()
    return SubscriptionFlow(flow)
}

internal suspend fun <D : Operation.Data, T, V : Operation.Variables> ApolloClient.mutateAwait(
    mutation: Mutation<D, T, V>
): T {
    val response = mutate(mutation).await()
    // Errors are checked before data, so a partial response that carries both data and errors
    // still fails.
    if (response.hasErrors()) {
        throw Throwable("Response has errors")
    }
    return response.data ?: throw Throwable("Response has no data")
}

internal suspend fun <D : Operation.Data, T, V : Operation.Variables> ApolloClient.queryAwait(
    query: Query<D, T, V>
): T {
    val response = query(query).await()
    if (response.hasErrors()) {
        throw Throwable("Response has errors")
    }
    return response.data ?: throw Throwable("Response has no data")
}
