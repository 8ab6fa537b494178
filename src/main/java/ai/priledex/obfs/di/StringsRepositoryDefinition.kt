/*
 * Builds StringsRepositoryImpl, bound under its concrete type, with one Koin-resolved dependency.
 */
package ai.priledex.obfs.di

import org.koin.core.definition.Definition
import app.repository.StringsRepositoryImpl
internal val stringsRepositoryDefinition: Definition<StringsRepositoryImpl> = {
  StringsRepositoryImpl(get())
}
