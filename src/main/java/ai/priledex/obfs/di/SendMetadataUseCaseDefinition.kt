/*
 * Koin definition that builds a SendMetadataUseCase from two dependencies, each resolved by its
 * parameter type.
 */
package ai.priledex.obfs.di

import app.usecase.SendMetadataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val sendMetadataUseCaseDefinition = { scope: Scope, _: ParametersHolder ->
    SendMetadataUseCase(scope.get(), scope.get())
}
