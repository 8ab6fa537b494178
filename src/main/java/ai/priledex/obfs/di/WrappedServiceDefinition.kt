/*
 * Supplies a Koin definition that wraps the container's AuthTokenProvider in a new
 * AccessTokenInterceptor; the lookup happens on each invocation and fails if no AuthTokenProvider
 * is bound.
 */
package ai.priledex.obfs.di

import ai.priledex.obfs.auth.AuthTokenProvider
import auth.interceptor.AccessTokenInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private typealias AuthInterceptorFactory = (
    Scope,
    ParametersHolder,
) -> AccessTokenInterceptor

internal enum class WrappedServiceDefinition : AuthInterceptorFactory {
    INSTANCE;

    override fun invoke(scope: Scope, holder: ParametersHolder): AccessTokenInterceptor {
        return AccessTokenInterceptor(scope.get<AuthTokenProvider>())
    }
}
