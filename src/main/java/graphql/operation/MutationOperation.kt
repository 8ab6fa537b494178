/*
 * Declares a member-less generic interface extending Apollo's Query with the same data, result and
 * variables types.
 */
package graphql.operation

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Operation

@Suppress("EmptyClassBlock")
interface MutationOperation<D : Operation.Data, T, V : Operation.Variables> :
    Query<D, T, V>
