package app.repository

import app.cache.StringsStore
import app.chat.model.StringsConfiguration
import app.remote.StringsHolder

/**
 * Passes strings straight through to the StringsStore.
 */
internal class ImageLoader2(private val stringsConfigurationLocalDataSource: StringsStore) : StringsHolder {
    override var strings: StringsConfiguration
        get() = stringsConfigurationLocalDataSource.strings
        set(stringsConfiguration) {
            stringsConfigurationLocalDataSource.strings = stringsConfiguration
        }
}
