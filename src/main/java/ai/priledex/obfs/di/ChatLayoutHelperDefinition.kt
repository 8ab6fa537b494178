package ai.priledex.obfs.di

import ai.priledex.obfs.layout.ChatLayoutHelper
import app.ui.state.ColorsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatLayoutHelperDefinition : Function2<Scope, ParametersHolder, ChatLayoutHelper> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChatLayoutHelper {
        // Koin definition; ChatLayoutHelper depends on the ColorsProvider bound in the scope,
        // which must resolve first.
        return ChatLayoutHelper(
      colorsProvider = scope.get<ColorsProvider>(),
    );
    }
}
