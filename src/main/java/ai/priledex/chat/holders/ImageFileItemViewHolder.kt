/*
 * Binds a chat message carrying an image file into a RecyclerView row. bind lays out and themes
 * the bubble by author through the injected ChatLayoutHelper and ColorsProvider, then loads the
 * image and shows the delivery status. It finishes by adding or clearing an upload overlay.
 * bindImage picks the image source in a fixed order: local contentUri, then remote fileUrl, else
 * an empty invisible placeholder. Factory inflates the binding into the parent and passes the
 * click callbacks through.
 */
package ai.priledex.chat.holders

import ai.priledex.Priledex
import ai.priledex.binding.ChatItemImageFileBinding
import ai.priledex.obfs.layout.ChatLayoutHelper
import ai.priledex.obfs.ui.MessageState
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.chat.item.ChatItem
import app.chat.core.mapper.MessageContentBinder
import app.chat.core.mapper.MessageContentBinder.applyMediaRatio
import app.ui.state.ColorsProvider
import app.coil.layoutInflater
import app.coil.setVisibleOrInvisible
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * As a data class, its equals and hashCode compare all four constructor values, the two callback
 * lambdas included.
 */
internal data class ImageFileItemViewHolder(
    private val context: Context,
    private val binding: ChatItemImageFileBinding,
    private val onImageClick: (ChatItem.Content, String) -> Unit,
    private val onRetryButtonClick: (ChatItem.Content) -> Unit
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Resolved lazily through inject on first use, from the container returned by getKoin.
     */
    private val colorScheme: ColorsProvider by inject()
    private val renderer: ChatLayoutHelper by inject()

    /**
     * Injected members resolve from the Priledex container, not a global Koin instance.
     */
    override fun getKoin(): Koin = Priledex.koin

    /**
     * Each step sets or resets the views it touches, so a recycled holder carries nothing over
     * from the item it showed before.
     */
    fun bind(item: ChatItem.Content.ImageFile) {
        renderer.applyVerticalPadding(binding.rootLayout)
        renderer.alignToAuthor(item.author, binding.rootLayout, binding.messageBubble)
        // The bubble is sized from mediaRatio before the image loads, so the row has its final
        // height even while the image is empty.
        binding.messageBubble.applyMediaRatio(item.mediaRatio, binding.rootLayout)
        renderer.applyGroupCornerRadii(binding.messageBubble, item.author, item.groupPosition)

        val authorTheme = colorScheme.getAuthorGradient(item.author)
        binding.messageBubble.setBackgroundColorType(authorTheme)

        bindImage(item)

        // The retry callback goes to the status view so a retry there is reported with this item.
        ChatLayoutHelper.bindDeliveryStatus(
            item,
            item.messageStatus,
            binding.deliveryStatusView,
            onRetryButtonClick
        )

        // The upload overlay is shown only while the message is uploading.
        if (item.messageStatus == MessageState.UPLOADING) {
            // A new overlay view is created on every bind whose status is UPLOADING.
            val loadingView = renderer.createImageLoadingOverlay(context)
            ChatLayoutHelper.wrapViewInContainer(loadingView, binding.uploadingLoadingContainer)
        } else {
            // Any other status empties the container, removing an overlay left by an earlier item
            // or by an upload that has finished.
            binding.uploadingLoadingContainer.removeAllViews()
        }
    }

    /**
     * contentUri is checked first, so an item with both values shows the local copy: with
     * contentUri and fileUrl set, the uri is loaded and a tap still opens fileUrl.
     */
    private fun bindImage(item: ChatItem.Content.ImageFile) {
        when {
            // If locally stored version is available:
            item.contentUri != null -> {
                // Until fileUrl is set, a tap on this local image does nothing, because the
                // listener's let skips the callback.
                with(binding.imageView) {
                    loadImageFromUri(item.contentUri)
                    setScaleType(ImageView.ScaleType.CENTER_CROP)

                    // The highlight color tints the loading indicator and the link color fills the
                    // background behind the image while it loads.
                    setLoadingViewColorTint(colorScheme.getAuthorHighlightColor(item.author))
                    setBackgroundColor(colorScheme.getAuthorLinkColor(item.author))

                    // The image viewer gets the remote url, not the local uri
                    setOnClickListener { item.fileUrl?.let { onImageClick(item, it) } }

                    setVisibleOrInvisible(true)
                }
            }
            // If only images remote url is available:
            item.fileUrl != null -> {
                with(binding.imageView) {
                    loadImage(item.fileUrl)
                    setScaleType(ImageView.ScaleType.CENTER_CROP)

                    setLoadingViewColorTint(colorScheme.getAuthorHighlightColor(item.author))
                    setBackgroundColor(colorScheme.getAuthorLinkColor(item.author))

                    // The when condition has already ruled out a null fileUrl in this branch, so
                    // it is passed straight to the callback.
                    setOnClickListener { onImageClick(item, item.fileUrl) }

                    setVisibleOrInvisible(true)
                }
            }

            // Create image view placeholder without a url/uri:
            else -> {
                with(binding.imageView) {
                    // Clearing drops the picture a recycled view may still hold from another
                    // message.
                    clearImage()

                    // With no url to open, the listener is removed so a tap cannot fire a callback
                    // bound to an earlier item.
                    setOnClickListener(null)

                    // Invisible rather than gone keeps the bubble's size set by applyMediaRatio, so the
                    // layout does not jump when a url arrives.
                    setVisibleOrInvisible(false)
                }
            }
        }
    }

    internal object Factory {
        fun create(
            parent: ViewGroup,
            onImageClick: (ChatItem.Content, String) -> Unit,
            onRetryButtonClick: (ChatItem.Content) -> Unit
        ): ImageFileItemViewHolder {
            // The holder takes its context from the parent RecyclerView.
            return ImageFileItemViewHolder(
                context = parent.context,
                binding = ChatItemImageFileBinding.inflate(parent.layoutInflater(), parent),
                onImageClick = onImageClick,
                onRetryButtonClick = onRetryButtonClick
            )
        }
    }
}
