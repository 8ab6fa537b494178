package ai.priledex.obfs.di

import ai.priledex.credentials.CredentialStore
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition building a CredentialStore from the Context resolved in the scope; resolution
 * fails without a bound Context.
 */
internal object CredentialStoreDefinition : Function2<Scope, ParametersHolder, CredentialStore> {
    override fun invoke(scope: Scope, params: ParametersHolder): CredentialStore {
        return CredentialStore(context = scope.get<Context>());
    }
}
