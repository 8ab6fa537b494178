package ai.priledex.obfs.di

import ai.priledex.download.DownloadManagerImpl
import android.content.Context
import app.sdk.core.dispatchers.DispatchersProvider
import app.toggle.Toggle
import app.toggle.ToggleState
import app.ui.state.StringsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds DownloadManagerImpl, which is bound below as FileUploader, so it is the instance returned
 * whenever FileUploader is requested.
 */
object DownloadManagerDefinition : Function2<Scope, ParametersHolder, DownloadManagerImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): DownloadManagerImpl {
        // Requires an Android Context registered in the Koin graph.
        val context = scope.get<Context>(
            qualifier = null,
            parameters = null
        )
        val toggle = scope.get<Toggle>(
            qualifier = null,
            parameters = null
        )
        val stringsProvider = scope.get<StringsProvider>(
            qualifier = null,
            parameters = null
        )
        val toggleState = scope.get<ToggleState>(
            qualifier = null,
            parameters = null
        )
        val dispatchersProvider = scope.get<DispatchersProvider>(
            qualifier = null,
            parameters = null
        )
        // Argument order follows the constructor: context, toggle, stringsProvider, toggleState,
        // dispatchersProvider.
        return DownloadManagerImpl(
            context,
            toggle,
            stringsProvider,
            toggleState,
            dispatchersProvider
        )
    }
}
