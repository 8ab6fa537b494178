/*
 * Builds FileNameResolver with its one dependency resolved from the Koin scope.
 */
package ai.priledex.obfs.di

import org.koin.core.definition.Definition
import app.usecase.FileNameResolver

internal val fileNameResolverDefinition: Definition<FileNameResolver> = {
  FileNameResolver(get())
}
