/*
 * Looks up a ColorsProvider from the component's Koin scope every time it is invoked, without
 * qualifier or parameters. A missing definition makes Koin throw, and instance sharing follows the
 * definition's kind.
 */
package ai.priledex.chat.fragment

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import app.ui.state.ColorsProvider
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope

@OptIn(KoinInternalApi::class)
internal class KoinLookupB(
    private val callbacks: ComponentCallbacks
) : Function0<ColorsProvider> {
    override fun invoke(): ColorsProvider {
        return callbacks.getKoinScope().get(
            ColorsProvider::class,
            qualifier = null,
            parameters = null
        )
    }
}
