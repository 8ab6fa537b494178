/*
 * Koin definition lambda that builds an AuthTokenProvider, resolving its authentication, session
 * data and credentials repositories from the calling scope.
 */
package ai.priledex.obfs.di

import ai.priledex.obfs.auth.AuthTokenProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val authTokenProviderDefinition = { scope: Scope, _: ParametersHolder ->
    AuthTokenProvider(
        authenticationRepository = scope.get(),
        sessionDataRepository = scope.get(),
        credentialsRepository = scope.get()
    )
}
