/*
 * Exposes the StringsHolder through a public property and adds no behaviour.
 */
package app.usecase

import app.remote.StringsHolder

class StringsConfigUseCase(val stringsConfigurationRepository: StringsHolder)
