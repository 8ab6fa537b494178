package ai.priledex.obfs.di

import app.events.Lifecycle2
import app.usecase.UserStatusIntervalUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * UserStatusIntervalUseCase gets Lifecycle2, which is the single ConversationController instance.
 */
object UserStatusIntervalUseCaseFactory :
    Function2<Scope, ParametersHolder, UserStatusIntervalUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): UserStatusIntervalUseCase {
        val lifecycle = scope.get<Lifecycle2>(
            qualifier = null,
            parameters = null
        )
        return UserStatusIntervalUseCase(lifecycle)
    }
}
