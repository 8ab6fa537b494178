/*
 * Supplies a Koin definition function that builds a new CaptionStore on each call, ignoring the
 * scope and any parameters passed in.
 */
package ai.priledex.obfs.di

import app.cache.CaptionStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private typealias CaptionStoreFactory = (
    Scope,
    ParametersHolder,
) -> CaptionStore

internal enum class CaptionStoreDefinition : CaptionStoreFactory {
    INSTANCE;

    override fun invoke(scope: Scope, holder: ParametersHolder): CaptionStore {
        return CaptionStore()
    }
}
