/*
 * Exposes the layout configuration kept in SettingsHolder.
 */
package app.usecase

import app.chat.model.LayoutConfiguration
import app.remote.SettingsHolder

class LayoutConfigProvider(
    private val layoutConfigurationRepository: SettingsHolder
) {

    /**
     * The getter reads the repository on every access; nothing is cached here.
     */
    val layoutConfig: LayoutConfiguration
        get() = layoutConfigurationRepository.settings
}
