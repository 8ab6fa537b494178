/*
 * Shows a video-file chat message as a RecyclerView row: a bubble sized to the media's aspect
 * ratio, a thumbnail with a play action, a delivery-status view with retry, and an upload spinner.
 * Each bind aligns the bubble to its author's side and applies the ratio, corner radii and
 * gradient. It then wires the thumbnail only when the message has a file URL, and shows the
 * spinner only while the message uploads. The helpers are resolved lazily from Priledex.koin.
 * Factory passes in the parent's context, which is later used to build the spinner.
 */
package ai.priledex.obfs.videomessage

import ai.priledex.Priledex
import ai.priledex.binding.ChatItemVideoFileBinding
import ai.priledex.obfs.ui.MessageState
import app.chat.core.mapper.MessageContentBinder.applyMediaRatio
import ai.priledex.obfs.layout.ChatLayoutHelper
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.item.ChatItem
import app.ui.state.ColorsProvider
import app.chat.core.mapper.MessageContentBinder
import app.coil.layoutInflater
import app.coil.setVisibleOrInvisible
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal data class VideoFileItemViewHolder(
    private val context: Context,
    private val binding: ChatItemVideoFileBinding,
    private val onPlayVideoButtonClick: (ChatItem.Content, String) -> Unit,
    private val onRetryButtonClick: (ChatItem.Content) -> Unit
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    private val settings: ColorsProvider by inject()
    private val renderer: ChatLayoutHelper by inject()


    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun getKoin(): Koin = Priledex.koin

    fun bind(message: ChatItem.Content.VideoFile) {
        renderer.applyVerticalPadding(binding.rootLayout)
        renderer.alignToAuthor(message.author, binding.rootLayout, binding.messageBubbleView)
        binding.messageBubbleView.applyMediaRatio(
            message.mediaRatio,
            binding.rootLayout
        )
        renderer.applyGroupCornerRadii(
            binding.messageBubbleView,
            message.author,
            message.groupPosition
        )
        binding.messageBubbleView.setBackgroundColorType(settings.getAuthorGradient(message.author))

        val videoThumbnailView = binding.videoThumbnailView
        // Without a URL, the thumbnail is hidden and its play action is replaced with a no-op.
        // This keeps a recycled holder from playing an earlier message's video.
        message.fileUrl?.let { fileUrl ->
            videoThumbnailView.onPlayVideoAction = {
                onPlayVideoButtonClick.invoke(message, fileUrl)
            }
            videoThumbnailView.setVisibleOrInvisible(true)
        } ?: run {
            videoThumbnailView.onPlayVideoAction = {}
            videoThumbnailView.setVisibleOrInvisible(false)
        }
        // The status view is driven by messageStatus, and a retry hands back this message item.
        ChatLayoutHelper.bindDeliveryStatus(
            item = message,
            processingStatus = message.messageStatus,
            messageDeliveryStatusView = binding.messageDeliveryStatusView,
            onRetryButtonClick = onRetryButtonClick,
        )
        // Only the upload state shows a spinner; every other status clears the container, so a
        // recycled holder never shows a stale spinner.
        when (message.messageStatus) {
            MessageState.UPLOADING -> {
                // The spinner is tinted with the overlay color and built from the holder's stored
                // context.
                ChatLayoutHelper.wrapViewInContainer(
                    ChatLayoutHelper.createLoadingSpinner(context, settings.getOverlayColor()),
                    binding.uploadingLoadingViewContainer
                )
            }
            else -> {
                binding.uploadingLoadingViewContainer.removeAllViews()
            }
        }

    }

    object Factory {
        fun create(
            parent: ViewGroup,
            onPlayVideoButtonClick: (ChatItem.Content, String) -> Unit,
            onRetryButtonClick: (ChatItem.Content) -> Unit
        ): VideoFileItemViewHolder {
            val binding = ChatItemVideoFileBinding.inflate(
                parent.layoutInflater(),
                parent
            )
            // The parent's context is kept for building the upload spinner inside bind.
            return VideoFileItemViewHolder(parent.context, binding, onPlayVideoButtonClick, onRetryButtonClick)
        }
    }
}
