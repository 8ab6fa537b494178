/*
 * Declares a member-less generic interface extending Apollo's Subscription, passing its data,
 * result and variables types straight through.
 */
package graphql.operation

import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.Operation

@Suppress("EmptyClassBlock")
interface SubscriptionOperation<D : Operation.Data, T, V : Operation.Variables> :
    Subscription<D, T, V>
