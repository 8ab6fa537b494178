package ai.priledex.obfs.di

import app.usecase.MessageDeleter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The api and session are each resolved from the scope by declared type.
 */
val messageDeleterDefinition = { scope: Scope, _: ParametersHolder ->
    MessageDeleter(
        conversationRepository = scope.get(),
        sessionDataRepository = scope.get()
    )
}
