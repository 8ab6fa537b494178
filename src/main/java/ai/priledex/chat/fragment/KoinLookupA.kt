/*
 * On each invoke, resolves a ConfirmDialogFactory from the Koin scope of the given component, with
 * no qualifier or parameters. Koin throws if no definition exists, and whether repeated calls
 * share an instance depends on the definition.
 */
package ai.priledex.chat.fragment

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import app.dialog.ConfirmDialogFactory
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope

@OptIn(KoinInternalApi::class)
internal class KoinLookupA(
    private val callbacks: ComponentCallbacks
) : Function0<ConfirmDialogFactory> {
    override fun invoke(): ConfirmDialogFactory {
        return callbacks.getKoinScope().get(
            ConfirmDialogFactory::class,
            qualifier = null,
            parameters = null
        )
    }
}
