/*
 * Builds LayoutConfigUseCase with its one dependency resolved from the Koin scope.
 */
package ai.priledex.obfs.di

import org.koin.core.definition.Definition
import app.usecase.LayoutConfigUseCase

internal val layoutConfigUseCaseDefinition: Definition<LayoutConfigUseCase> = {
  LayoutConfigUseCase(get())
}
