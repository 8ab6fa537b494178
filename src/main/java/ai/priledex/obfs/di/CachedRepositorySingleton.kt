package ai.priledex.obfs.di

import ai.priledex.obfs.layout.ChatLayoutHelper
import app.ui.state.ColorsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CachedRepositorySingleton : Function2<Scope, ParametersHolder, ChatLayoutHelper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ChatLayoutHelper {
        // Koin definition; ChatLayoutHelper depends on the ColorsProvider bound in the scope,
        // which must resolve first.
        val factory0 = ChatLayoutHelper(
      colorsProvider = p1.get<ColorsProvider>(),
    );
        return factory0;
    }
}
