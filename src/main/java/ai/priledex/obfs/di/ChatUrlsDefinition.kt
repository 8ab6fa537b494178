package ai.priledex.obfs.di

import app.text.ChatUrls
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Needs nothing from the scope; each call builds a new ChatUrls.
 */
val chatUrlsDefinition = { _: Scope, _: ParametersHolder ->
    ChatUrls()
}
