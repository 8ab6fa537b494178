package ai.priledex.obfs.di

import org.koin.core.definition.Definition
import sdk.chat.core.repository.SettingsRepository

/**
 * Resolves its single dependency by type from the Koin graph.
 */
internal val settingsRepositoryDefinition: Definition<SettingsRepository> = {
  SettingsRepository(get())
}
