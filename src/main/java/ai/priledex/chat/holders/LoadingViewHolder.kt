/*
 * Shows an indeterminate loading bar as a chat row. The bar is tinted once, at construction, with
 * the overlay color from ColorsProvider, and Factory inflates the layout into the parent.
 */
package ai.priledex.chat.holders

import ai.priledex.Priledex
import ai.priledex.binding.ChatItemLoadingBinding
import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.state.ColorsProvider
import app.coil.layoutInflater
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * ViewHolder showing a loading indicator.
 */
internal class LoadingViewHolder(
    binding: ChatItemLoadingBinding
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * The init block reads this property, so Priledex.koin must be ready before Factory creates a
     * holder.
     */
    private val colorScheme: ColorsProvider by inject()

    /**
     * Injected members resolve from the Priledex container.
     */
    override fun getKoin(): Koin = Priledex.koin

    init {
        // There is no bind method, so this tint set at construction stays with the holder through
        // every reuse.
        binding.loadingBar.indeterminateTintList = ColorStateList.valueOf(
            colorScheme.getOverlayColor()
        )
    }

    internal object Factory {
        fun create(parent: ViewGroup): LoadingViewHolder {
            return LoadingViewHolder(
                ChatItemLoadingBinding.inflate(parent.layoutInflater(), parent)
            )
        }
    }
}
