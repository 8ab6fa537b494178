/*
 * Builds FileUseCase with its one dependency resolved from the Koin scope.
 */
package ai.priledex.obfs.di

import org.koin.core.definition.Definition
import app.usecase.FileUseCase

internal val fileUseCaseDefinition: Definition<FileUseCase> = {
  FileUseCase(get())
}
