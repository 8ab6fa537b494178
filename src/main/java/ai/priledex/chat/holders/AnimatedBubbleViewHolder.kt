/*
 * Shows a typing-indicator chat item, which is a bubble holding a Lottie animation. The factory
 * inflates the binding and wraps it. Then bind takes padding and corner radii from the injected
 * layout helper, keyed on author and group position. It recolours the animation and sets the
 * bubble background from the theme's author gradient. Both injected objects are lazily resolved
 * from the container that getKoin returns, so they are first looked up during bind.
 */
package ai.priledex.chat.holders

import ai.priledex.Priledex
import ai.priledex.binding.ChatItemTypingOnBinding
import ai.priledex.obfs.layout.ChatLayoutHelper
import android.view.ViewGroup
import app.chat.item.ChatItem
import app.coil.layoutInflater
import app.ui.state.ColorsProvider
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class AnimatedBubbleViewHolder(
    private val binding: ChatItemTypingOnBinding,
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    private val theme: ColorsProvider by inject()
    private val helper: ChatLayoutHelper by inject()

    // Hides the animation's base layer and tints the dots with the theme colour
    private fun applyAnimationColors() {
        val elevation = theme.getTypingIndicatorColor()

        val keyPath1 = KeyPath("Base", "**")
        val keyPath2 = KeyPath("**", "Ellipse 1", "Fill 1")

        // The "**" globstar matches any depth, so every layer under Base gets opacity 0 and every
        // "Ellipse 1" fill gets the colour; these callbacks are added again on each bind.
        binding.animationView.addValueCallback(keyPath1, LottieProperty.OPACITY) { 0 }
        binding.animationView.addValueCallback(keyPath2, LottieProperty.COLOR) { elevation }
    }

    fun bind(item: ChatItem.Content.TypingOn) = with(binding) {
        helper.applyVerticalPadding(rootLayout)
        helper.applyGroupCornerRadii(messageBubbleView, item.author, item.groupPosition)
        applyAnimationColors()

        val colorType = theme.getAuthorGradient(item.author)
        messageBubbleView.setBackgroundColorType(colorType)
    }

    override fun getKoin(): Koin = Priledex.koin

    companion object Factory {

        const val viewType = 0

        fun create(parent: ViewGroup): AnimatedBubbleViewHolder {
            val binding = ChatItemTypingOnBinding
                .inflate(parent.layoutInflater(), parent)

            return AnimatedBubbleViewHolder(binding)
        }
    }
}
