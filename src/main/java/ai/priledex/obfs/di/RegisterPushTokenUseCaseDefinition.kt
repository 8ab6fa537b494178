/*
 * Supplies a Koin definition that builds RegisterPushTokenUseCase from the container's RemoteApi
 * and UserSession, looked up by type on every call; the parameters holder is not read.
 */
package ai.priledex.obfs.di

import app.remote.RemoteApi
import app.remote.UserSession
import app.usecase.RegisterPushTokenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private typealias PairedDependencyFactory = (
    Scope,
    ParametersHolder,
) -> RegisterPushTokenUseCase

internal enum class RegisterPushTokenUseCaseDefinition : PairedDependencyFactory {
    INSTANCE;

    override fun invoke(scope: Scope, holder: ParametersHolder): RegisterPushTokenUseCase {
        return RegisterPushTokenUseCase(scope.get<RemoteApi>(), scope.get<UserSession>())
    }
}
