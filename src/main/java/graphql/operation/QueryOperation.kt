/*
 * Declares a member-less generic interface extending Apollo's Mutation, passing its data, result
 * and variables types through.
 */
package graphql.operation

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation

@Suppress("EmptyClassBlock")
interface QueryOperation<D : Operation.Data, T, V : Operation.Variables> :
    Mutation<D, T, V>
