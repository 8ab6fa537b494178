package app.repository

import app.cache.ThemeStore
import app.chat.model.ColorsConfiguration
import app.remote.ThemeSource

/**
 * Reads and writes pass straight to the store, so the theme is as durable as ThemeStore makes it.
 */
internal class ThemeRepositoryImpl(private val colorsConfigurationLocalDataSource: ThemeStore) : ThemeSource {
    override var theme: ColorsConfiguration
        get() = colorsConfigurationLocalDataSource.theme
        set(colorsConfiguration) {
            colorsConfigurationLocalDataSource.theme = colorsConfiguration
        }
}
