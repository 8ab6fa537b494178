/*
 * Exposes the ThemeSource through a public property and adds no behaviour.
 */
package app.usecase

import app.remote.ThemeSource

class ColorsConfigHolderUseCase(val colorsConfigurationRepository: ThemeSource)
