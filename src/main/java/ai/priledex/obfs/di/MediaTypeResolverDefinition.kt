/*
 * Koin definition that builds a MediaTypeResolver from one dependency resolved by type from the
 * scope.
 */
package ai.priledex.obfs.di

import app.usecase.MediaTypeResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val mediaTypeResolverDefinition = { scope: Scope, _: ParametersHolder ->
    MediaTypeResolver(scope.get())
}
