/*
 * Shows a file attachment in a chat bubble with its name, a type icon, a download-state indicator,
 * the delivery status and an upload spinner. bind styles the bubble from the author's colors and
 * group position. It then resets every download indicator before showing the one that matches the
 * item's download state, so a recycled holder keeps no stale indicator. bindClickListener makes
 * the bubble tappable only in the states where it can be opened or downloaded. Colors, fallback
 * strings and the layout helper are injected from the Priledex Koin container.
 */
package ai.priledex.chat.holders

import ai.priledex.R
import ai.priledex.Priledex
import ai.priledex.binding.ChatItemGenericFileBinding
import ai.priledex.obfs.layout.ChatLayoutHelper
import ai.priledex.obfs.ui.AttachmentDownloadState
import ai.priledex.obfs.ui.MediaKind
import ai.priledex.obfs.ui.MessageState
import app.chat.item.ChatItem.Content
import app.chat.item.ChatItem.Content.GenericFile
import app.coil.layoutInflater
import app.coil.setVisibleOrGone
import app.ui.state.ColorsProvider
import app.ui.state.StringsProvider
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Takes two callbacks, one to retry a failed delivery and one to open or download the file; each
 * is invoked with the bound item.
 */
internal data class GenericFileItemViewHolder(
    private val context: Context,
    private val binding: ChatItemGenericFileBinding,
    private val onRetryButtonClick: (Content) -> Unit,
    private val onOpenOrDownloadGenericFileButtonClick: (GenericFile) -> Unit,
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    private val styleProvider: ColorsProvider by inject()

    private val fallbackTextProvider: StringsProvider by inject()

    private val renderer: ChatLayoutHelper by inject()

    fun bind(item: GenericFile) {
        renderer.applyVerticalPadding(
            rootView = binding.rootLayout,
        )
        renderer.alignToAuthor(item.author, binding.rootLayout, binding.messageBubble)
        renderer.alignToAuthor(item.author, binding.rootLayout, binding.messageBubble)
        renderer.applyGroupCornerRadii(binding.messageBubble, item.author, item.groupPosition)
        binding.messageBubble.setBackgroundColorType(styleProvider.getAuthorGradient(item.author))
        // Falls back to a placeholder name when the item carries no file name.
        binding.nameView.text = item.fileName ?: fallbackTextProvider.getAttachmentPlaceholderName()
        binding.nameView.setTextColor(styleProvider.getAuthorSecondaryColor(item.author))
        bindClickListener(item)
        binding.fileIconView.setVectorDrawableResourceId(
            when (item.fileIconType) {
                // PDF has no dedicated icon and shares the default icon with UNKNOWN.
                MediaKind.IMAGE -> R.drawable.priledex_icon_file_type_image
                MediaKind.GIF -> R.drawable.priledex_icon_file_type_gif
                MediaKind.VIDEO -> R.drawable.priledex_icon_file_type_video
                MediaKind.AUDIO -> R.drawable.priledex_icon_file_type_audio
                MediaKind.PDF -> R.drawable.priledex_icon_file_type_default
                MediaKind.UNKNOWN -> R.drawable.priledex_icon_file_type_default
            }
        )
        binding.fileIconView.setFillColorType(styleProvider.getAuthorBackground(item.author))
        // All three download indicators are hidden or emptied first, and the when below turns on
        // at most one of them. Switching from DOWNLOADING to DOWNLOAD_COMPLETED therefore leaves
        // no spinner behind.
        binding.downloadView.setVisibleOrGone(false)
        binding.downloadingLoadingContainer.removeAllViews()
        binding.downloadCompletedView.setVisibleOrGone(false)
        when (item.fileDownloadStatus) {
            AttachmentDownloadState.TO_DOWNLOAD -> {
                binding.downloadView.setVisibleOrGone(true)
                binding.downloadView.setFillColorType(styleProvider.getAuthorTextColor(item.author))
            }

            AttachmentDownloadState.DOWNLOADING -> {
                // A new spinner is created on every bind in this state; its container was emptied
                // just above.
                ChatLayoutHelper.createLoadingSpinner(
                    context = context,
                    color = styleProvider.getAuthorIconColor(item.author)
                ).also { loadingSpinner ->
                    ChatLayoutHelper.wrapViewInContainer(loadingSpinner, binding.downloadingLoadingContainer)
                }
            }

            AttachmentDownloadState.DOWNLOAD_COMPLETED -> {
                binding.downloadCompletedView.setVisibleOrGone(true)
                binding.downloadCompletedView.setFillColorType(styleProvider.getAuthorBubbleColor(item.author))
            }

            // No indicator is shown, since everything was already reset above.
            AttachmentDownloadState.NONE -> Unit
        }
        ChatLayoutHelper.bindDeliveryStatus(item, item.messageStatus, binding.deliveryStatusView, onRetryButtonClick)
        // The upload spinner follows the delivery state, not the download state. Any other state
        // clears its container, so a recycled holder drops an old spinner.
        if (item.messageStatus == MessageState.UPLOADING) {
            ChatLayoutHelper.createLoadingSpinner(
                context = context,
                color = styleProvider.getAuthorIconColor(item.author)
            ).also { loadingSpinner ->
                ChatLayoutHelper.wrapViewInContainer(loadingSpinner, binding.uploadLoadingContainer)
            }
        } else {
            binding.uploadLoadingContainer.removeAllViews()
        }
    }

    /**
     * Every branch sets the listener, including to null, so a recycled bubble never keeps a
     * handler from an item in another state. During DOWNLOADING or NONE, taps do nothing.
     */
    private fun bindClickListener(item: GenericFile) {
        when (item.fileDownloadStatus) {
            AttachmentDownloadState.TO_DOWNLOAD,
            AttachmentDownloadState.DOWNLOAD_COMPLETED,
            -> binding.messageBubble.setOnClickListener {
                onOpenOrDownloadGenericFileButtonClick.invoke(item)
            }

            AttachmentDownloadState.DOWNLOADING, AttachmentDownloadState.NONE, -> binding.messageBubble.setOnClickListener(null)
        }
    }

    /**
     * Resolves the injected providers and helper from the Priledex container.
     */
    override fun getKoin(): Koin = Priledex.koin

    companion object {
        const val viewType = 0
    }

    object GenericFileFactory {
        /**
         * Inflates the file item layout against the parent and takes the holder's context from the
         * parent.
         */
        fun create(
            parent: ViewGroup,
            onOpenOrDownloadGenericFileButtonClick: (GenericFile) -> Unit,
            onRetryButtonClick: (Content) -> Unit,
        ): GenericFileItemViewHolder {
            val binding = ChatItemGenericFileBinding.inflate(
                parent.layoutInflater(),
                parent
            )

            return GenericFileItemViewHolder(
                context = parent.context,
                binding = binding,
                onRetryButtonClick = onRetryButtonClick,
                onOpenOrDownloadGenericFileButtonClick = onOpenOrDownloadGenericFileButtonClick
            )
        }
    }
}
