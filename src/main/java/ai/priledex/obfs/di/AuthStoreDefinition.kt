package ai.priledex.obfs.di

import app.cache.AuthStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating an AuthStore with no dependencies; parameters passed in are ignored.
 */
internal object AuthStoreDefinition : Function2<Scope, ParametersHolder, AuthStore> {
    override fun invoke(scope: Scope, params: ParametersHolder): AuthStore {
        return AuthStore();
    }
}
