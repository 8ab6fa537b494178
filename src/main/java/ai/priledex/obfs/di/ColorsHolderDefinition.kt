/*
 * Koin definition that builds a ColorsHolder, taking its configurationFactory from the calling
 * scope.
 */
package ai.priledex.obfs.di

import app.cache.ColorsHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val colorsHolderDefinition = { scope: Scope, _: ParametersHolder ->
    ColorsHolder(configurationFactory = scope.get())
}
