package ai.priledex.obfs.di

import app.cache.AuthStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating an AuthStore with no dependencies; parameters passed in are ignored.
 */
internal object DefaultStoreSingleton : Function2<Scope, ParametersHolder, AuthStore> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AuthStore {
        val factory0 = AuthStore();
        return factory0;
    }
}
