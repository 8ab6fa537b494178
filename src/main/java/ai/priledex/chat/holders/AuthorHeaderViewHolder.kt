/*
 * Binds the header shown above a group of chat messages: side margins from the layout helper,
 * vertical padding chosen by case, then the author row, avatar and timestamp. A system author
 * yields no name or avatar and hides the author row, while a user author shows its name and loads
 * its avatar. Coil loads the avatar asynchronously, so the image can arrive after bind returns.
 * The time text is formatted on every bind. Theme colours are read from the injected
 * ColorsProvider on each bind.
 */
package ai.priledex.chat.holders

import ai.priledex.Priledex
import ai.priledex.binding.ChatItemMessageAuthorHeaderBinding
import ai.priledex.obfs.layout.ChatLayoutHelper
import android.view.ViewGroup
import app.chat.item.ChatItem
import app.coil.DimensionUtils.dpToPx
import app.coil.layoutInflater
import app.defaults.toTimeString
import app.ui.state.ColorsProvider
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class AuthorHeaderViewHolder(
    private val binding: ChatItemMessageAuthorHeaderBinding,
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    private val helper: ChatLayoutHelper by inject()
    private val theme: ColorsProvider by inject()

    fun bind(item: ChatItem.SectionHeader) {
        val root = binding.root
        // The cast requires the root to carry margin layout params; any other type throws
        // ClassCastException. Assigning the params back makes the view apply the new margins.
        val lp = root.layoutParams as ViewGroup.MarginLayoutParams
        val lateral = helper.getSideMargin()
        lp.marginStart = lateral
        lp.marginEnd = lateral
        root.layoutParams = lp

        // A shown date or a user author gets 10dp above and 6dp below; any other header
        // gets 8dp above and none below.
        val (topPadding, bottomPadding) = if (item.showDateTime || item.authorData is ChatItem.SectionHeader.AuthorData.UserAuthor) {
            dpToPx(10) to dpToPx(6)
        } else {
            dpToPx(8) to 0
        }
        binding.root.setPadding(0, topPadding, 0, bottomPadding)

        // Because this when is an expression with no else branch, these two branches must cover
        // every AuthorData case.
        val (title, avatar, showAuthor) = when (val author = item.authorData) {
            ChatItem.SectionHeader.AuthorData.SystemAuthor -> Triple(null, null, false)
            is ChatItem.SectionHeader.AuthorData.UserAuthor -> Triple(author.name, author.avatar, true)
        }

        binding.authorLinearLayout.isVisible = showAuthor

        with(binding.nameTextView) {
            text = title
            setTextColor(theme.getTheme().messageAuthorNameTextColor)
        }

        with(binding.imageView) {
            // A null or blank avatar hides the image, but the request is still built and enqueued
            // with that data.
            isVisible = !avatar.isNullOrBlank()
            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(avatar)
                .target(this)
                .apply {
                    crossfade(true)
                    transformations(CircleCropTransformation())
                }
                .build()

            imageLoader.enqueue(request)
        }

        with(binding.dateTimeTextView) {
            // The time is set on every bind, but it is shown only when showDateTime is true.
            isVisible = item.showDateTime
            text = item.timestampMillis.toTimeString()
            setTextColor(theme.getTheme().sectionDateTimeTextColor)
        }
    }

    override fun getKoin(): Koin = Priledex.koin

    companion object Factory {

        const val viewType = 0

        fun create(parent: ViewGroup): AuthorHeaderViewHolder {
            val binding = ChatItemMessageAuthorHeaderBinding
                .inflate(parent.layoutInflater(), parent)

            return AuthorHeaderViewHolder(binding)
        }
    }
}
