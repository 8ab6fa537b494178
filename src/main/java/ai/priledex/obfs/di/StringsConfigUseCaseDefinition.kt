/*
 * Builds StringsConfigUseCase with its one dependency resolved from the Koin scope.
 */
package ai.priledex.obfs.di

import org.koin.core.definition.Definition
import app.usecase.StringsConfigUseCase

internal val stringsConfigUseCaseDefinition: Definition<StringsConfigUseCase> = {
  StringsConfigUseCase(get())
}
