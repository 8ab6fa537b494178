/*
 * Holds no copy of the strings configuration: every get and set goes directly to the strings
 * property of the store.
 */
package app.repository

import app.cache.StringsStore
import app.chat.model.StringsConfiguration
import app.remote.StringsHolder

internal class StringsRepositoryImpl(private val stringsConfigurationLocalDataSource: StringsStore) : StringsHolder {
    override fun getStrings(): StringsConfiguration = stringsConfigurationLocalDataSource.strings
    override fun setStrings(stringsConfiguration: StringsConfiguration) {
            stringsConfigurationLocalDataSource.strings = stringsConfiguration
        }
}
