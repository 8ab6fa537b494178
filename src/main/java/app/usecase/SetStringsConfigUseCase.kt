/*
 * Passes a StringsConfiguration unchanged to StringsHolder.setStrings; the call is synchronous and
 * returns nothing.
 */
package app.usecase

import app.chat.model.StringsConfiguration
import app.remote.StringsHolder

class SetStringsConfigUseCase(private val stringsConfigurationRepository: StringsHolder) {
    fun setStringsConfiguration(stringsConfiguration: StringsConfiguration) {
        stringsConfigurationRepository.setStrings(stringsConfiguration)
    }
}
