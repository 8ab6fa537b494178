package ai.priledex.obfs.di

import chat.requests.ChatRequestFactoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition returning the concrete ChatRequestFactoryImpl type; parameters passed in are
 * ignored entirely.
 */
internal object ChatRequestFactoryDefinition : Function2<Scope, ParametersHolder, ChatRequestFactoryImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChatRequestFactoryImpl {
        return ChatRequestFactoryImpl();
    }
}
