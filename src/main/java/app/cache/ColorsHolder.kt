/*
 * Holds the current colors theme in memory, starting from the defaults that DefaultMapper.Defaults
 * builds with the given mapper until setTheme replaces it.
 */
package app.cache

import app.chat.model.ColorsConfiguration
import app.mapper.DefaultMapper

class ColorsHolder(configurationFactory: DefaultMapper) : ThemeStore {

    private var colorsConfiguration: ColorsConfiguration = DefaultMapper.Defaults.defaultColors(configurationFactory)

    override fun getTheme(): ColorsConfiguration {
        return colorsConfiguration
    }

    override fun setTheme(colorsConfiguration: ColorsConfiguration) {
        this.colorsConfiguration = colorsConfiguration
    }

}
