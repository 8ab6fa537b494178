/*
 * Builds the unauthenticated client provider; only the first argument is resolved by the
 * GRAPHQL_NOT_AUTHENTICATED qualifier, the other two by type.
 */
package ai.priledex.obfs.di

import org.koin.core.definition.Definition
import org.koin.core.qualifier.qualifier
import app.chat.provider.UnauthenticatedApolloClientProvider

internal val unauthenticatedApolloClientProviderDefinition: Definition<UnauthenticatedApolloClientProvider> = {
  UnauthenticatedApolloClientProvider(
    get(qualifier(QualifierNames.GRAPHQL_NOT_AUTHENTICATED)),
    get(),
    get(),
  )
}
