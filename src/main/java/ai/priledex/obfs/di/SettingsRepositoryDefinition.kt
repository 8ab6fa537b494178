/*
 * Builds SettingsRepositoryImpl, bound under its concrete type, with one Koin-resolved dependency.
 */
package ai.priledex.obfs.di

import org.koin.core.definition.Definition
import app.repository.SettingsRepositoryImpl
internal val settingsRepositoryDefinition: Definition<SettingsRepositoryImpl> = {
  SettingsRepositoryImpl(get())
}
