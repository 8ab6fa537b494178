package ai.priledex.obfs.di

import app.dialog.ConfirmDialogFactory
import app.ui.state.StringsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition; ConfirmDialogFactory takes its strings from the StringsProvider bound in the
 * same scope.
 */
internal object ConfirmDialogFactoryDefinition : Function2<Scope, ParametersHolder, ConfirmDialogFactory> {
    override fun invoke(scope: Scope, params: ParametersHolder): ConfirmDialogFactory {
        return ConfirmDialogFactory(stringsProvider = scope.get<StringsProvider>());
    }
}
