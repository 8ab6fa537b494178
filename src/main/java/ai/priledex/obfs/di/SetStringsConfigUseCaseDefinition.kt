/*
 * Koin definition that builds a SetStringsConfigUseCase from one dependency resolved by type from
 * the scope.
 */
package ai.priledex.obfs.di

import app.usecase.SetStringsConfigUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val setStringsConfigUseCaseDefinition = { scope: Scope, _: ParametersHolder ->
    SetStringsConfigUseCase(scope.get())
}
