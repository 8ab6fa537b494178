/*
 * Koin definition that resolves StartStopLifecycle with no qualifier or parameters and wraps it in
 * a new UserStatusIntervalUseCase on each call.
 */
package ai.priledex.obfs.di

import app.events.StartStopLifecycle
import app.usecase.UserStatusIntervalUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * UserStatusIntervalUseCase gets StartStopLifecycle, which is the single ConversationController instance.
 */
object UserStatusIntervalUseCaseFactory :
    Function2<Scope, ParametersHolder, UserStatusIntervalUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): UserStatusIntervalUseCase {
        // The use cases differ per call, but ServiceModuleSetup binds this type with single, so
        // all of them share one lifecycle object.
        val lifecycle = scope.get<StartStopLifecycle>(
            qualifier = null,
            parameters = null
        )
        return UserStatusIntervalUseCase(lifecycle)
    }
}
