package ai.priledex.obfs.di

import app.remote.RemoteApi
import app.remote.UserSession
import app.usecase.UpdateConversationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Same Koin definition shape as the others; the returned use case is built from two scope lookups.
 */
private typealias PairedDependencyFactory = (
    Scope,
    ParametersHolder,
) -> UpdateConversationUseCase

internal enum class UpdateConversationUseCaseDefinition : PairedDependencyFactory {
    INSTANCE;

    /**
     * Both dependencies must be registered in the scope, or the lookup throws when this factory
     * runs.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): UpdateConversationUseCase {
        // RemoteApi and UserSession are not declared in AppModuleConfig, so another loaded module
        // must provide them.
        return UpdateConversationUseCase(scope.get<RemoteApi>(), scope.get<UserSession>())
    }
}
