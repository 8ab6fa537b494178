/*
 * Koin definition that builds a ContentUriResolver from one dependency resolved by type from the
 * scope.
 */
package ai.priledex.obfs.di

import app.usecase.ContentUriResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val contentUriResolverDefinition = { scope: Scope, _: ParametersHolder ->
    ContentUriResolver(scope.get())
}
