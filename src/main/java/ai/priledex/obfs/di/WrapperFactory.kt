package ai.priledex.obfs.di

import app.dialog.ConfirmDialogFactory
import app.ui.state.StringsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition; ConfirmDialogFactory takes its strings from the StringsProvider bound in the
 * same scope.
 */
internal object WrapperFactory : Function2<Scope, ParametersHolder, ConfirmDialogFactory> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ConfirmDialogFactory {
        val factory0 = ConfirmDialogFactory(stringsProvider = p1.get<StringsProvider>());
        return factory0;
    }
}
