package ai.priledex.obfs.di

import app.text.ChatUrls as TextHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Needs nothing from the scope; each call builds a new TextHolder.
 */
val textHolderDefinition = { _: Scope, _: ParametersHolder ->
    TextHolder()
}
