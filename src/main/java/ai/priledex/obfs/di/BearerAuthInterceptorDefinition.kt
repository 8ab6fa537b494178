/*
 * Koin definition that wraps the scope's AuthTokenProvider in a BearerAuthInterceptor, naming that
 * type explicitly for the lookup.
 */
package ai.priledex.obfs.di

import ai.priledex.obfs.auth.AuthTokenProvider
import auth.interceptor.BearerAuthInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val bearerAuthInterceptorDefinition = { scope: Scope, _: ParametersHolder ->
    BearerAuthInterceptor(scope.get<AuthTokenProvider>())
}
