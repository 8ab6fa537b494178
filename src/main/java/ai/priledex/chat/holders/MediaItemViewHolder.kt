/*
 * Binds a media template message into a RecyclerView row. The row holds either an image or a video
 * thumbnail, plus optional action buttons. bind sets padding, fills the media through
 * bindMediaContent and shows the action buttons or clears them. It then applies corner radii and
 * an author gradient to the bubble. Each click is reported to a callback together with the item,
 * and colors and layout helpers come from Priledex.koin.
 */
package ai.priledex.chat.holders

import ai.priledex.Priledex
import ai.priledex.binding.ChatItemMediaBinding
import ai.priledex.obfs.layout.ChatLayoutHelper
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.ButtonAction
import app.chat.item.Media
import app.chat.item.ChatItem
import app.chat.core.mapper.MessageContentBinder
import app.chat.core.mapper.MessageContentBinder.applyMediaRatio
import app.ui.state.ColorsProvider
import app.coil.layoutInflater
import app.coil.setVisibleOrGone
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class MediaItemViewHolder(
    context: Context,
    private val binding: ChatItemMediaBinding,
    private val onPlayVideoButtonClick: (ChatItem.Content, String) -> Unit,
    private val onImageClick: (ChatItem.Content, String) -> Unit,
    internal val onActionButtonClick: (ChatItem.Content, ButtonAction) -> Unit,
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    private val colorScheme: ColorsProvider by inject()
    private val renderer: ChatLayoutHelper by inject()

    /**
     * Injected members resolve from the Priledex container.
     */
    override fun getKoin(): Koin = Priledex.koin

    /**
     * Every bind overwrites the button state and the media listeners, so a recycled holder keeps
     * no callbacks from its previous item.
     */
    fun bind(item: ChatItem.Content.MediaTemplate) {
        renderer.applyVerticalPadding(binding.rootLayout)
        bindMediaContent(item)

        val hasActionButtons = item.buttons.isNotEmpty()
        binding.actionButtonsContainerView.setVisibleOrGone(hasActionButtons)

        if (hasActionButtons) {
            with(binding.actionButtonsContainerView) {
                setActionButtons(item.buttons, replaceInvisible = false)
                // The listener is reassigned each bind to capture the current item;
                // this@MediaItemViewHolder reaches the holder's callback, which the container's
                // property of the same name hides inside with.
                onActionButtonClick = { action -> this@MediaItemViewHolder.onActionButtonClick(item, action) }
            }
        } else {
            // Without buttons, the container is hidden and its old buttons are reset, so they
            // cannot come back on a later bind.
            binding.actionButtonsContainerView.resetButtons()
        }

        renderer.applyGroupCornerRadii(binding.messageBubbleView, item.author, item.groupPosition)

        val authorTheme = colorScheme.getAuthorGradient(item.author)
        binding.messageBubbleView.setBackgroundColorType(authorTheme)
    }

    /**
     * Both media views are hidden first, and then only the one matching mediaType is shown. For
     * example, VideoMedia leaves the image gone and the thumbnail visible, while any other media
     * type returns early with both views gone.
     */
    private fun bindMediaContent(item: ChatItem.Content.MediaTemplate) {
        binding.imageWithLoadingView.setVisibleOrGone(false)
        binding.videoThumbnailView.setVisibleOrGone(false)

        val mediaView = when (item.mediaType) {
            is Media.ImageMedia -> {
                binding.imageWithLoadingView.apply {
                    setScaleType(ImageView.ScaleType.CENTER_CROP)

                    setOnClickListener {
                        onImageClick(item, item.mediaType.url)
                    }
                    setBackgroundColor(colorScheme.getAuthorLinkColor(item.author))
                    setLoadingViewColorTint(colorScheme.getAuthorHighlightColor(item.author))

                    // Here the ratio is measured against bubbleContentConstraintLayout, the layout
                    // inside the bubble.
                    applyMediaRatio(item.mediaRatio, binding.bubbleContentConstraintLayout)

                    loadImage(item.mediaType.url)
                }
            }

            is Media.VideoMedia -> {
                binding.videoThumbnailView.apply {
                    // Replaced on each bind, so the play action reports the url of the item
                    // currently shown.
                    onPlayVideoAction = {
                        onPlayVideoButtonClick(
                            item,
                            item.mediaType.url
                        )
                    }

                    applyMediaRatio(item.mediaRatio, binding.bubbleContentConstraintLayout)
                }
            }

            else -> return
        }

        // mediaView is whichever view the matching branch configured, since apply returns its
        // receiver.
        mediaView.setVisibleOrGone(true)
    }

    internal object Factory {
        fun create(
            parent: ViewGroup,
            onPlayVideoButtonClick: (ChatItem.Content, String) -> Unit,
            onImageClick: (ChatItem.Content, String) -> Unit,
            onActionButtonClick: (ChatItem.Content, ButtonAction) -> Unit,
        ): MediaItemViewHolder {
            // The holder takes its context from the parent RecyclerView, and the three callbacks
            // are passed through unchanged.
            return MediaItemViewHolder(
                context = parent.context,
                binding = ChatItemMediaBinding.inflate(parent.layoutInflater(), parent),
                onPlayVideoButtonClick = onPlayVideoButtonClick,
                onImageClick = onImageClick,
                onActionButtonClick = onActionButtonClick,
            )
        }
    }
}
