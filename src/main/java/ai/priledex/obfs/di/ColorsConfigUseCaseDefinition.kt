/*
 * Builds ColorsConfigUseCase with its one dependency resolved from the Koin scope.
 */
package ai.priledex.obfs.di

import org.koin.core.definition.Definition
import app.usecase.ColorsConfigUseCase

internal val colorsConfigUseCaseDefinition: Definition<ColorsConfigUseCase> = {
  ColorsConfigUseCase(get())
}
