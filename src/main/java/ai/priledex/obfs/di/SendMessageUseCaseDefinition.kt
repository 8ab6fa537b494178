package ai.priledex.obfs.di

import app.usecase.SendMessageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both constructor arguments are resolved from the scope by their parameter types.
 */
val sendMessageUseCaseDefinition = { scope: Scope, _: ParametersHolder ->
    SendMessageUseCase(scope.get(), scope.get())
}
