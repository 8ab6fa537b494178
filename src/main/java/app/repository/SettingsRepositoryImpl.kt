/*
 * Holds no copy of the layout configuration: every get and set goes directly to the settings
 * property of the store.
 */
package app.repository

import app.cache.SettingsStore
import app.chat.model.LayoutConfiguration
import app.remote.SettingsHolder

internal class SettingsRepositoryImpl(private val layoutConfigurationLocalDataSource: SettingsStore) : SettingsHolder {
    override fun getSettings(): LayoutConfiguration = layoutConfigurationLocalDataSource.settings
    override fun setSettings(layoutConfiguration: LayoutConfiguration) {
            layoutConfigurationLocalDataSource.settings = layoutConfiguration
        }
}
