/*
 * Koin definition that builds a StringsHolder, taking its configurationFactory from the calling
 * scope.
 */
package ai.priledex.obfs.di

import app.cache.StringsHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val stringsHolderDefinition = { scope: Scope, _: ParametersHolder ->
    StringsHolder(configurationFactory = scope.get())
}
