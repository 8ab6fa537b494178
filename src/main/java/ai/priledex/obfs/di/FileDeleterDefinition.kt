/*
 * Koin definition that builds a FileDeleter from one dependency resolved from the calling scope.
 */
package ai.priledex.obfs.di

import app.usecase.FileDeleter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val fileDeleterDefinition = { scope: Scope, _: ParametersHolder ->
    FileDeleter(scope.get())
}
