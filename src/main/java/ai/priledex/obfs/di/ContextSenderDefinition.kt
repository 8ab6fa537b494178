/*
 * Koin definition that builds a ContextSender, resolving its conversation and session data
 * repositories from the calling scope.
 */
package ai.priledex.obfs.di

import app.usecase.ContextSender
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val contextSenderDefinition = { scope: Scope, _: ParametersHolder ->
    ContextSender(
        conversationRepository = scope.get(),
        sessionDataRepository = scope.get()
    )
}
