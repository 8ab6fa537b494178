/*
 * Holds the current strings configuration in memory, starting from the defaults that
 * DefaultMapper.Defaults builds with the given mapper; setStrings replaces the whole object.
 */
package app.cache

import app.chat.model.StringsConfiguration
import app.mapper.DefaultMapper

class StringsHolder(configurationFactory: DefaultMapper) : StringsStore {

    private var stringsConfiguration: StringsConfiguration = DefaultMapper.Defaults.defaultStrings(configurationFactory)

    override fun getStrings(): StringsConfiguration {
        return stringsConfiguration
    }

    override fun setStrings(stringsConfiguration: StringsConfiguration) {
        this.stringsConfiguration = stringsConfiguration
    }

}
