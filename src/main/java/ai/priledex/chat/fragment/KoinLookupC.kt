/*
 * Each call fetches a StringsProvider from the Koin scope attached to the component, passing no
 * qualifier or parameters. If nothing is declared, Koin throws; whether calls return one shared
 * instance depends on the declaration.
 */
package ai.priledex.chat.fragment

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import app.ui.state.StringsProvider
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope

@OptIn(KoinInternalApi::class)
internal class KoinLookupC(
    private val callbacks: ComponentCallbacks
) : Function0<StringsProvider> {
    override fun invoke(): StringsProvider {
        return callbacks.getKoinScope().get(
            StringsProvider::class,
            qualifier = null,
            parameters = null
        )
    }
}
