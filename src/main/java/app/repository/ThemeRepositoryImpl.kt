/*
 * Holds no copy of the colors configuration: every get and set goes directly to the theme property
 * of the store.
 */
package app.repository

import app.cache.ThemeStore
import app.chat.model.ColorsConfiguration
import app.remote.ThemeSource

internal class ThemeRepositoryImpl(private val colorsConfigurationLocalDataSource: ThemeStore) : ThemeSource {
    override fun getTheme(): ColorsConfiguration = colorsConfigurationLocalDataSource.theme
    override fun setTheme(colorsConfiguration: ColorsConfiguration) {
            colorsConfigurationLocalDataSource.theme = colorsConfiguration
        }
}
