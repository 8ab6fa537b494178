/*
 * Koin definition that builds a FileSizeCheckUseCase from one dependency resolved by type from the
 * scope.
 */
package ai.priledex.obfs.di

import app.usecase.FileSizeCheckUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val fileSizeCheckUseCaseDefinition = { scope: Scope, _: ParametersHolder ->
    FileSizeCheckUseCase(scope.get())
}
