package ai.priledex.obfs.di

import org.koin.core.definition.Definition
import app.repository.ImageLoader2 as StringsRepository
/**
 * Resolves its single dependency by type from the Koin graph.
 */
internal val stringsRepositoryDefinition: Definition<StringsRepository> = {
  StringsRepository(get())
}
