/*
 * Produces the Koin ViewModelProvider.Factory for ChatViewModel. The store owner comes from
 * ownerProducer and the dependency scope comes from the fragment's Koin scope; the three optional
 * arguments are left null.
 */
package ai.priledex.chat.fragment

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.android.ext.android.getKoinScope

@OptIn(KoinInternalApi::class)
internal class ViewModelFactoryProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is produced only when the factory is requested, not when this object is
        // constructed, so it may be resolved after construction.
        val owner = ownerProducer()
        val scope = fragment.getKoinScope()
        return getViewModelFactory(
            owner,
            ChatViewModel::class,
            null,
            null,
            null,
            scope
        )
    }
}
