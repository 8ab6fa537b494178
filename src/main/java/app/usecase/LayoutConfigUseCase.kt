/*
 * Passes a LayoutConfiguration unchanged to SettingsHolder.setSettings; the call is synchronous
 * and returns nothing.
 */
package app.usecase

import app.chat.model.LayoutConfiguration
import app.remote.SettingsHolder

class LayoutConfigUseCase(private val layoutConfigurationRepository: SettingsHolder) {
    fun setLayoutConfiguration(layoutConfiguration: LayoutConfiguration) {
        layoutConfigurationRepository.setSettings(layoutConfiguration)
    }
}
