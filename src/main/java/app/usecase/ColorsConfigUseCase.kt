/*
 * Passes a ColorsConfiguration unchanged to ThemeSource.setTheme; the call is synchronous and
 * returns nothing.
 */
package app.usecase

import app.chat.model.ColorsConfiguration
import app.remote.ThemeSource

class ColorsConfigUseCase(private val colorsConfigurationRepository: ThemeSource) {
    fun setColorsConfiguration(colorsConfiguration: ColorsConfiguration) {
        colorsConfigurationRepository.setTheme(colorsConfiguration)
    }
}
