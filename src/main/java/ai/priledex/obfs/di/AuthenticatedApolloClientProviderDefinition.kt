package ai.priledex.obfs.di

import org.koin.core.definition.Definition
import org.koin.core.qualifier.qualifier
import app.chat.provider.AuthenticatedApolloClientProvider

// Separate OkHttp clients for plain requests and for the web socket, picked by qualifier.
internal val authenticatedApolloClientProviderDefinition: Definition<AuthenticatedApolloClientProvider> = {
  AuthenticatedApolloClientProvider(
    get(qualifier(QualifierNames.GRAPHQL_AUTHENTICATED)),
    get(qualifier(QualifierNames.GRAPHQL_AUTHENTICATED_WEB_SOCKET)),
    get(),
    get(),
  )
}
